/*
 * Gates a cached value by use count and age, both kept in APK-scoped records keyed by name. set
 * stores it via record, zeroes the count and stamps the time; get counts each limited read and
 * returns null once a limit is hit.
 */
package com.hy.gb.happyplanet.game

import com.hy.record.Record
import com.hy.record.RecordScope
import kotlin.math.abs

abstract class CacheStrategy<T>(
    val name: String,
    private val maxEffectCount: Int,
    private val effectDuration: Long
) {
    protected abstract suspend fun fetch(): T?
    protected abstract suspend fun record(t: T)

    private val usedTimesRecord by lazy {
        Record(
            RecordScope.APK,
            "CacheCategory_${name}_use_time",
            Int::class.java
        )
    }

    private val effectTsRecord by lazy {
        Record(
            RecordScope.APK,
            "CacheCategory_${name}_birth_ts",
            Long::class.java
        )
    }

    private fun isEffectNow(): Boolean {
        if (maxEffectCount > 0 && (usedTimesRecord.get() ?: 0) >= maxEffectCount) {
            return false
        }
        // A limit of zero or less is off; an unset stamp counts from 0, so a positive duration
        // stays expired until set is called.
        if (effectDuration > 0 && abs(System.currentTimeMillis() - (effectTsRecord.get() ?: 0L)) >= effectDuration) {
            return false
        }
        return true
    }

    suspend fun get(ignoreLimit: Boolean = false): T? = if (ignoreLimit) {
        fetch()
    } else if (isEffectNow()) {
        usedTimesRecord.set((usedTimesRecord.get() ?: 0) + 1)
        fetch()
    } else {
        null
    }

    suspend fun set(t: T) {
        record(t)
        usedTimesRecord.set(0)
        effectTsRecord.set(System.currentTimeMillis())
    }
}
