package com.hy.record

import android.content.Context
import apputil.AppContextHolder
import com.google.gson.Gson

enum class RecordScope {
    APK
}

/**
 * One value kept for the app under a key, in the SharedPreferences file of its scope, as JSON.
 * get() gives null while nothing is stored.
 */
class Record<T>(
    private val scope: RecordScope,
    private val key: String,
    private val type: Class<T>
) {
    private val preferences
        get() = AppContextHolder.getContext()
            .getSharedPreferences("record_" + scope.name.lowercase(), Context.MODE_PRIVATE)

    fun get(): T? = preferences.getString(key, null)?.let { gson.fromJson(it, type) }

    fun set(value: T?) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    private companion object {
        val gson = Gson()
    }
}
