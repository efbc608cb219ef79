/*
 * Hands out a list in forward pages, with a cursor that carries over between nextPage calls.
 * Subclasses override isExempt to mark items that are returned but do not count toward the page
 * size.
 */
package com.hy.gb.happyplanet.main

import java.util.ArrayList

open class PageCursor<T>(private val items: List<T>) {

    private var currentIndex = -1

    /**
     * currentIndex is the last index already returned, so this is false once the final item has
     * been returned.
     */
    val hasMore: Boolean
        get() = currentIndex < items.size - 1

    open fun isExempt(data: T): Boolean {
        return false
    }

    fun nextPage(count: Int): MutableList<T> {
        return collectRange(currentIndex + 1, count)
    }

    // Collects up to limit non-exempt items; exempt items never count towards the limit
    private fun collectRange(startIndex: Int, limit: Int): MutableList<T> {
        val result: MutableList<T> = ArrayList()
        var collected = 0

        var i = startIndex
        val size = items.size
        while (i < size) {
            val item = items[i]
            val exempt = isExempt(item)

            // For example, with limit 2 and items [a, X (exempt), b, c], the result is a, X, b,
            // and the loop stops at c. Exempt items that come right after the limit is reached are
            // still included.
            if (collected >= limit && !exempt) {
                break
            }

            result.add(item)
            currentIndex = i

            if (!exempt) {
                collected++
            }
            i++
        }
        return result
    }
}
