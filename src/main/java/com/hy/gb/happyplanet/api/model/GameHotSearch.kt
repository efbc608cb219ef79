/*
 * One hot-search entry, holding a game name that may be null.
 */
package com.hy.gb.happyplanet.api.model

data class GameHotSearch(val name: String?)
