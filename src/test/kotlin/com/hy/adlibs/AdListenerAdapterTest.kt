/*
 * Checks that AdListenerAdapter passes only the first load outcome to onComplete and ignores later
 * callbacks.
 */
package com.hy.adlibs

import org.junit.Assert.assertEquals
import org.junit.Test

class AdListenerAdapterTest {
    /**
     * The recorder appends every onComplete value, so any extra call would appear as another list
     * entry.
     */
    private fun recorder(outcomes: MutableList<Boolean>) = object : AdListenerAdapter() {
        override fun onComplete(loaded: Boolean) {
            outcomes += loaded
        }
    }

    @Test
    fun onlyTheFirstOutcomeReachesOnComplete() {
        val failedFirst = mutableListOf<Boolean>()
        recorder(failedFirst).apply {
            onLoadFailed("no fill")
            onLoaded(null)
            onShowFailed("late")
        }
        assertEquals(listOf(false), failedFirst)

        val loadedFirst = mutableListOf<Boolean>()
        recorder(loadedFirst).apply {
            onLoaded(null)
            onShowFailed("after load")
        }
        assertEquals(listOf(true), loadedFirst)
    }
}
