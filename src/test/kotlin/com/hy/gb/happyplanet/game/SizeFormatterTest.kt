package com.hy.gb.happyplanet.game

import org.junit.Assert.assertEquals
import org.junit.Test

class SizeFormatterTest {
    @Test
    fun truncatesToTheLargestUnit() {
        assertEquals("1023B", SizeFormatter.formatSize(1023))
        assertEquals("1KB", SizeFormatter.formatSize(1536))
        assertEquals("3G", SizeFormatter.formatSize(3221225472))
        // G is the last unit, so larger sizes stay in G.
        assertEquals("2048G", SizeFormatter.formatSize(2048L * 1024 * 1024 * 1024))
        assertEquals("-5B", SizeFormatter.formatSize(-5))
    }
}
