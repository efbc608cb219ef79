/*
 * Writes error-level log lines, all under one fixed tag.
 */
package com.hy.gb.happyplanet.utils

import android.util.Log

object Logger {
    private const val TAG = "HappyPlanet"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
