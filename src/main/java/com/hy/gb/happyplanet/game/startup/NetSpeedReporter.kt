/*
 * Measures download speed by sampling a received-kilobyte counter once per intervalMs inside a
 * suspending loop, and posts each reading as a formatted string to speedLiveData. start() keeps
 * running until stop() clears the running flag. The loop ends only after its current delay
 * finishes. lastRxKb holds the previous sample between iterations.
 */
package com.hy.gb.happyplanet.game.startup

import android.content.Context
import android.net.TrafficStats
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.min

class NetSpeedReporter(
    private val context: Context,
    private val intervalMs: Long
) {
    private var running = false

    val speedLiveData = MutableLiveData<String>()

    private var lastRxKb = 0L

    suspend fun start() {
        if (running) {
            return
        }
        running = true

        while (running) {
            // The first pass only records a baseline. While readRxKb returns 0, which it does when
            // TrafficStats reports UNSUPPORTED, nothing is posted.
            if (lastRxKb > 0) {
                val now = readRxKb(context)
                val deltaKb = now - lastRxKb
                // KB received per second over the last interval
                val speed = formatSpeed(deltaKb / (intervalMs / 1000.0))

                speedLiveData.postValue(speed)
            }

            lastRxKb = readRxKb(context)
            delay(intervalMs)
        }
    }

    fun stop() {
        running = false
    }

    /// 返回保留指定小数位数且自动去除尾部0的字符串
    /// maxDecimalPlaces：最大小数位数
    /// roundingMode：舍入模式，默认向下取整
    private fun formatDecimal(
        num: Double,
        maxDecimalPlaces: Int,
        roundingMode: RoundingMode = RoundingMode.FLOOR
    ): String {
        // 处理浮点精度问题
        val bd = BigDecimal.valueOf(num)
        // For example, 2.5 scaled to 2 places gives "2.50", which the stripping below reduces to
        // "2.5".
        var str = bd.setScale(maxDecimalPlaces, roundingMode).toString()

        // 去除尾部多余的0和小数点（如"50.10"→"50.1"，"50.00"→"50"）
        if (str.indexOf(".") > 0) {
            str = str.replace("0+?$".toRegex(), "") // 去尾部0
            str = str.replace("[.]$".toRegex(), "") // 去尾部小数点
        }

        return str
    }

    private fun readRxKb(context: Context): Long {
        val uid = context.applicationInfo.uid
        val totalRxBytes = TrafficStats.getUidRxBytes(uid)
        // Kb
        return if (totalRxBytes == TrafficStats.UNSUPPORTED.toLong()) 0
        else TrafficStats.getTotalRxBytes() / 1024
    }

    fun formatSpeed(speed: Double): String {
        var speed = speed
        var i = 0

        // Divides by 1024 for each unit step. For example, 2560 kb/s becomes 2.5, labelled "m",
        // and the result is "2.5 m/s". The min() below keeps the unit index inside the array.
        while (i < units.size && speed >= 1024) {
            speed /= 1024.0
            i++
        }

        return formatDecimal(
            speed,
            2
        ) + " " + units[min(i, units.size - 1)] + "/s"
    }

    companion object {
        private val units = arrayOf("kb", "m")
    }
}
