/*
 * Checks that NetSpeedReporter samples the received-byte counter on its interval, posts a
 * formatted speed from the second sample on, and ends its loop on stop(). A Robolectric shadow
 * answers both the per-uid and the device call with one settable counter, and runTest's virtual
 * clock drives the sampling delays.
 */
package com.hy.gb.happyplanet.game.startup

import android.net.TrafficStats
import android.os.Looper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Robolectric reports per-uid counters as unsupported; this gives the device's counters instead. */
@Implements(TrafficStats::class)
class ShadowDeviceTrafficStats {
    companion object {
        /**
         * Each test sets this value, and both shadowed calls read it.
         */
        var rxBytes = 0L

        @JvmStatic
        @Implementation
        fun getUidRxBytes(uid: Int): Long = rxBytes

        @JvmStatic
        @Implementation
        fun getTotalRxBytes(): Long = rxBytes
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeviceTrafficStats::class])
class NetSpeedReporterTest {
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun postsASpeedFromTheSecondSampleOnAndStopEndsTheLoop() = runTest {
        // 2000 ms between samples.
        val reporter = NetSpeedReporter(RuntimeEnvironment.getApplication(), 2000)
        ShadowDeviceTrafficStats.rxBytes = 1024L * 1024
        val loop = launch { reporter.start() }
        // The first sample only sets the base, so nothing is posted yet; idleMain() runs any value
        // posted to the main looper.
        runCurrent()
        idleMain()
        assertNull(reporter.speedLiveData.value)

        // 3072 KB more over 2 s
        ShadowDeviceTrafficStats.rxBytes += 3072L * 1024
        // 3072 KB over 2 s is 1536 KB/s, which formatSpeed shows as 1.5 m/s; advancing 2001 ms
        // passes the 2000 ms delay.
        advanceTimeBy(2001)
        idleMain()
        assertEquals("1.5 m/s", reporter.speedLiveData.value)

        reporter.stop()
        // After stop(), the loop must end by its next wake-up.
        advanceTimeBy(2001)
        assertTrue(loop.isCompleted)
    }

    @Test
    fun formatSpeedFloorsToTwoDecimalsAndDropsTrailingZeros() {
        val reporter = NetSpeedReporter(RuntimeEnvironment.getApplication(), 1000)
        // Inputs are in KB/s. Values under 1024 stay in kb/s, 1536 becomes 1.5 m/s, 0.999 is
        // floored to 0.99, and trailing zeros are dropped, so 512.0 prints as 512.
        assertEquals("512 kb/s", reporter.formatSpeed(512.0))
        assertEquals("0.99 kb/s", reporter.formatSpeed(0.999))
        assertEquals("1.5 m/s", reporter.formatSpeed(1536.0))
        assertEquals("100 kb/s", reporter.formatSpeed(100.0))
    }
}
