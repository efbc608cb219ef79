/*
 * Checks that PageCursor counts only non-exempt items toward a page and carries along the exempt
 * items that follow them.
 */
package com.hy.gb.happyplanet.main

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PageCursorTest {
    @Test
    fun aPageTakesTheExemptItemsThatFollowIt() {
        // Lower-case items are exempt: they never count towards a page's size.
        val cursor = object : PageCursor<String>(listOf("A", "x", "B", "y", "C", "D")) {
            override fun isExempt(data: String) = data[0].isLowerCase()
        }
        // A page size of 2 takes A and B plus the x and y after them; C and D end the list, so
        // hasMore turns false and later pages are empty.
        assertEquals(listOf("A", "x", "B", "y"), cursor.nextPage(2))
        assertTrue(cursor.hasMore)
        assertEquals(listOf("C", "D"), cursor.nextPage(2))
        assertFalse(cursor.hasMore)
        assertEquals(emptyList<String>(), cursor.nextPage(2))
    }
}
