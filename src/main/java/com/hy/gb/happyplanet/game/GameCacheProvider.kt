/*
 * Two cache managers, one per Record key, hold the liked and collected package lists, and callers
 * see them only as BaseCacheManager.
 */
package com.hy.gb.happyplanet.game

import com.hy.gb.happyplanet.cache.BaseCacheManager
import com.hy.record.Record
import com.hy.record.RecordScope

/**
 * The packages the user last liked and collected, newest first, each kept in a Record.
 */
object GameCacheProvider {
    const val LIKE_KEY = "game_like_cache"
    const val COLLECT_KEY = "game_collect_cache"

    private val likeCache = RecordCacheManager(LIKE_KEY)
    private val collectCache = RecordCacheManager(COLLECT_KEY)

    fun likeCache(): BaseCacheManager<String> = likeCache

    fun collectCache(): BaseCacheManager<String> = collectCache

    class RecordCacheManager(private val key: String) : BaseCacheManager<String>() {
        /**
         * List::class.java carries no element type, so the cast to Class<List<String?>> cannot be
         * checked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createRecord(): Record<List<String?>> =
            Record(RecordScope.APK, key, List::class.java as Class<List<String?>>)
    }
}
