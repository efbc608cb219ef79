/*
 * Holds an ordered list with the most recently put item first, seeded from an optional initial
 * list. Subclasses decide when two items match. Both put and remove use that test, and put trims
 * the tail only when it adds a new item.
 */
package com.hy.gb.happyplanet.cache

abstract class LruCache<T>(
    private val maxCount: Int, caches: List<T?>?
) {

    private val items: ArrayList<T?> = ArrayList()

    protected abstract fun isSameItem(t1: T?, t2: T?): Boolean

    init {
        caches?.let { this.items.addAll(it) }
    }

    fun getItems(): List<T?> = this.items

    // Moves a matching item to the front; a new item is inserted first and the oldest ones are dropped beyond maxCount.
    fun put(item: T?) {
        var oldValue: T? = null
        // If several items match, the last one found is the one moved to the front.
        items.forEach { if (isSameItem(it, item)) oldValue = it }
        if (oldValue != null) {
            items.remove(oldValue)
            items.add(0, item)
        } else {
            items.add(0, item)
            // A maxCount of zero or less means there is no limit.
            while (this.maxCount > 0 && this.items.size > this.maxCount) {
                this.items.removeLast()
            }
        }
    }

    fun remove(item: T?) {
        for (i in this.items.indices) {
            if (this.isSameItem(this.items[i], item)) {
                this.items.removeAt(i)
                return
            }
        }
    }

    fun removeAt(position: Int) {
        this.items.removeAt(position)
    }

    fun clear() {
        this.items.clear()
    }
}
