// Stand-in for the ad postback service (not rebuilt here): it keeps the durations it is given
// and, on flush, moves them to what it would have sent.
package com.hy.gb.happyplanet.postback

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

object AdPostbackManager {
    val pending = CopyOnWriteArrayList<Long>()
    val flushed = CopyOnWriteArrayList<List<Long>>()

    fun reportDuration(ms: Long) {
        pending.add(ms)
        Log.i("AdPostbackManager", "duration $ms")
    }

    @Synchronized
    fun flush() {
        flushed.add(pending.toList())
        pending.clear()
        Log.i("AdPostbackManager", "flush ${flushed.last()}")
    }
}
