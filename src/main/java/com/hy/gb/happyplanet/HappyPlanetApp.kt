package com.hy.gb.happyplanet

import android.app.Application
import apputil.AppContextHolder

/**
 * The start: named in AndroidManifest.xml. It hands its context to AppContextHolder, where Record
 * and the local game database take it from.
 */
class HappyPlanetApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
    }
}
