// Stand-in for the ad attribution service (not rebuilt here): it keeps and logs each report.
package com.hy.gb.happyplanet.ascribe

import android.util.Log
import com.hy.adlibs.AdType
import java.util.concurrent.CopyOnWriteArrayList

object AttributionTracker {
    /** Every report as (kind, values), oldest first. */
    val reports = CopyOnWriteArrayList<Pair<String, List<Any>>>()

    fun reportAdShow(adType: AdType, revenue: Double) = keep("ad_show", adType, revenue)

    fun reportAppDuration(ms: Long) = keep("app_duration", ms)

    fun reportGameLaunch(count: Int) = keep("game_launch", count)

    private fun keep(kind: String, vararg values: Any) {
        reports.add(kind to values.toList())
        Log.i("AttributionTracker", "$kind ${values.toList()}")
    }
}
