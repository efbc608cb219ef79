/*
 * Parses an HTML string into styled text in HtmlCompat's legacy mode.
 */
package com.hy.gb.happyplanet.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlUtils {
    fun toSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
