/*
 * Display events: onReady gives the activity and a load flag; onDismiss follows.
 */
package com.hy.adlibs

import android.app.Activity

interface AdDisplayListener {
    fun onReady(activity: Activity, load: Boolean)
    fun onDismiss()
}
