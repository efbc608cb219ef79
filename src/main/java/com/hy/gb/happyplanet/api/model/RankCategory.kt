/*
 * One ranking category name, which may be null, as read back.
 */
package com.hy.gb.happyplanet.api.model

data class RankCategory(val category: String?)
