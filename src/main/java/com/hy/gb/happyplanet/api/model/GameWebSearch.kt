package com.hy.gb.happyplanet.api.model

/**
 * One game found by the web search: its download link, title, page, size and source.
 */
data class GameWebSearch(
    val dowURL: String?,
    val gameName: String?,
    val gameURL: String?,
    val size: String?,
    val source: String?
)
