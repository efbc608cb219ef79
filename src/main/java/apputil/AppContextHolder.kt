package apputil

import android.content.Context

/**
 * Holds the application context, set once by the Application at start.
 */
object AppContextHolder {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun getContext(): Context = context
}
