package com.hy.gb.happyplanet

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start (README): Robolectric creates the app from its manifest, and this prints that it
 * started.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        println("Started ${RuntimeEnvironment.getApplication().javaClass.name}")
    }
}
