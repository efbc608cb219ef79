/*
 * Builds policy text from the GamePolicies holders. buildPolicyText picks one HTML text, converts
 * it to spans, and turns each 《用户协议》 and 《隐私政策》 into a PolicyLinkSpan for the matching URL.
 * getContentText only converts the stored content entry.
 */
package com.hy.gb.happyplanet.policy

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan

import com.hy.gb.happyplanet.utils.HtmlUtils

object PolicyUtils {
    fun buildPolicyText(context: Context, isUpdate: Boolean): CharSequence {
        val gamePolicy = GamePolicies.gamePolicy.get()
        val userAgreement = GamePolicies.userAgreement.get()
        val privacy = GamePolicies.privacy.get()

        val userAgreementUrl = userAgreement?.url
        val privacyUrl = privacy?.url

        // When not updating, the text is the game policy content. On update it is the tips text of
        // the first of game policy or user agreement whose needTips is 1, and otherwise the
        // privacy tips. The chosen entry and its text must be non-null.
        val policyText: String? = if (!isUpdate) {
            // 取游戏协议
            gamePolicy!!.content
        } else {
            // 取游戏协议
            if (null != gamePolicy && gamePolicy.needTips == 1) {
                gamePolicy.tipsContent
            }
            // 取用户协议
            else if (null != userAgreement && userAgreement.needTips == 1) {
                userAgreement.tipsContent
            }
            // 取隐私
            else {
                privacy!!.tipsContent
            }
        }

        val spanned = HtmlUtils.toSpanned(policyText!!)
        val spannableStringBuilder = SpannableStringBuilder(spanned)
        // Links are added only when the URL exists. setSpan takes an exclusive end, so a match at
        // 10..15 becomes a span from 10 to 16.
        userAgreementUrl?.let {
            val pattern = """《用户协议》""".toRegex()
            pattern.findAll(spannableStringBuilder).forEach { result ->
                spannableStringBuilder.setSpan(
                    makeLinkSpan(context, it),
                    result.range.first,
                    result.range.last + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        privacyUrl?.let {
            val pattern = """《隐私政策》""".toRegex()
            pattern.findAll(spannableStringBuilder).forEach { result ->
                spannableStringBuilder.setSpan(
                    makeLinkSpan(context, it),
                    result.range.first,
                    result.range.last + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        return spannableStringBuilder
    }

    fun getContentText(): CharSequence {
        val content = GamePolicies.content.get()
        // Missing content yields an empty string instead of spans.
        return if (content != null) {
            HtmlUtils.toSpanned(content.content!!)
        } else {
            ""
        }
    }

    fun makeLinkSpan(context: Context, url: String): ClickableSpan {
        return PolicyLinkSpan(context, url)
    }
}
