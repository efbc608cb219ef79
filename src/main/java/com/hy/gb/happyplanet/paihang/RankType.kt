/*
 * Two ranking periods, each paired with a lowercase type name.
 */
package com.hy.gb.happyplanet.paihang

enum class RankType(val typeName: String) {
    WEEK("week"),
    YEAR("year")
}
