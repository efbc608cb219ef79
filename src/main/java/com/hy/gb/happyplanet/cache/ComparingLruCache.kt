/*
 * Caps the LRU list at ten items and delegates item matching to the manager's areItemsEqual.
 */
package com.hy.gb.happyplanet.cache

class ComparingLruCache<T>(
    private val manager: BaseCacheManager<T>, list: List<T?>?
) : LruCache<T>(10, list) {

    override fun isSameItem(t1: T?, t2: T?): Boolean = this.manager.areItemsEqual(t1, t2)
}
