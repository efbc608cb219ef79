// Stand-in for the analytics service (not rebuilt here): it keeps and logs each event it is given.
package analytics

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

object AnalyticsLogger {
    /** Every (name, value) logged, oldest first. */
    val events = CopyOnWriteArrayList<Pair<String, String>>()

    fun logEvent(name: String, value: String) {
        events.add(name to value)
        Log.i("AnalyticsLogger", "$name: $value")
    }
}
