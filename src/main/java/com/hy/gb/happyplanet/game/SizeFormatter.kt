package com.hy.gb.happyplanet.game

internal object SizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "G")

    /**
     * Integer division truncates at each step: 1536 gives "1KB" and 3221225472 gives "3G".
     * Negative sizes stay in "B".
     */
    fun formatSize(size: Long): String {
        var unitIndex = 0
        var formattedSize = size
        // Stops at the last unit so the index always stays inside the array
        while (unitIndex < units.size - 1 && formattedSize >= 1024L) {
            formattedSize /= 1024L
            unitIndex++
        }
        return formattedSize.toString() + units[unitIndex]
    }
}
