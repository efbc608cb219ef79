/*
 * Checks CacheStrategy's use count and time window through a subclass that keeps its value in a
 * field.
 */
package com.hy.gb.happyplanet.game

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheStrategyTest {
    private class MemoryCache(maxEffectCount: Int, effectDuration: Long) :
        CacheStrategy<String>("memory", maxEffectCount, effectDuration) {
        private var value: String? = null
        override suspend fun fetch() = value
        override suspend fun record(t: String) {
            value = t
        }
    }

    @Test
    fun useCountEndsTheValueUntilTheNextSet() = runBlocking {
        // With a count of 2, two gets return the value and the third gives null, yet get(true)
        // still reads it; a new set starts the count again.
        val cache = MemoryCache(2, 60_000)
        cache.set("a")
        assertEquals("a", cache.get())
        assertEquals("a", cache.get())
        assertNull(cache.get())
        assertEquals("a", cache.get(true))
        cache.set("b")
        assertEquals("b", cache.get())
    }

    @Test
    fun anEndedWindowGivesNull() = runBlocking {
        // With a 1 ms window the value has expired by the end of the 5 ms sleep.
        val cache = MemoryCache(0, 1)
        cache.set("a")
        Thread.sleep(5)
        assertNull(cache.get())
    }
}
