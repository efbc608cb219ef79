/*
 * One ad's type, firm, ecpm and placement; toString leaves out adData.
 */
package com.hy.adlibs

data class AdInfo(
    val adType: AdType,
    val firmId: Int,
    val firmName: String,
    val ecpm: Double,
    val placementId: String,
    val adData: Any? = null
) {
    override fun toString(): String =
        "AdInfo(adType=$adType, firmId=$firmId, firmName=$firmName, ecpm=$ecpm, placementId=$placementId)"
}
