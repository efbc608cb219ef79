/*
 * Checks that MineStateHolder's log-off request and cancel show up in logOffState.
 */
package com.hy.gb.happyplanet.mine

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineStateHolderTest {
    @Test
    fun requestAndCancelLogOff() {
        MineStateHolder.requestLogOff()
        // The value is read only after idling the main looper, because it may be posted there.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, MineStateHolder.logOffState.value)
        MineStateHolder.cancelLogOff()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, MineStateHolder.logOffState.value)
    }
}
