/*
 * Clickable span that opens its URL in WebViewActivity when tapped and draws its text in the
 * message code color.
 */
package com.hy.gb.happyplanet.policy

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.hy.gb.happyplanet.R
import com.hy.gb.happyplanet.base.WebViewActivity

class PolicyLinkSpan(
    private val context: Context,
    private val url: String
) : ClickableSpan() {
    override fun onClick(view: View) {
        // The context is cast to Activity, so the span must be built with an Activity context.
        WebViewActivity.start(context as Activity, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling before the color is replaced.
        super.updateDrawState(ds)
        ds.color = ResourcesCompat.getColor(context.resources, R.color.message_code_color, null)
    }
}
