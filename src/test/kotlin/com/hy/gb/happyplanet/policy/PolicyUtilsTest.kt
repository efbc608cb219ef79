/*
 * Checks how PolicyUtils builds policy text from the stored GamePolicies entries. Without tips, it
 * is the game policy's HTML content, with titles linked only when their entry has a URL. With
 * tips, it is one entry's tipsContent, chosen by the needTips flags. It also checks that a link
 * click starts WebViewActivity and that the content text strips its HTML.
 */
package com.hy.gb.happyplanet.policy

import android.app.Activity
import android.text.Spanned
import android.view.View
import com.hy.gb.happyplanet.base.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PolicyUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val agreementUrl = "https://policy.example/agreement.html"

    /**
     * Pairs each PolicyLinkSpan with the text it covers, in getSpans order.
     */
    private fun links(text: CharSequence) = (text as Spanned).let { spanned ->
        spanned.getSpans(0, spanned.length, PolicyLinkSpan::class.java).map {
            spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() to it
        }
    }

    @Test
    fun policyTextLinksTitlesWithAUrlAndTipsFollowNeedTips() {
        GamePolicies.gamePolicy.set(PolicyInfo(content = "<p>请阅读《用户协议》和《隐私政策》</p>", tipsContent = "游戏提示"))
        GamePolicies.userAgreement.set(PolicyInfo(url = agreementUrl, needTips = 1, tipsContent = "协议已更新《用户协议》"))
        GamePolicies.privacy.set(PolicyInfo(tipsContent = "隐私已更新"))

        // Only the agreement has a URL, so only its title is linked and the privacy title stays
        // plain; trim drops the whitespace that the <p> block leaves.
        val text = PolicyUtils.buildPolicyText(activity, false)
        assertEquals("请阅读《用户协议》和《隐私政策》", text.toString().trim())
        val links = links(text)
        assertEquals(listOf("《用户协议》"), links.map { it.first })

        // Clicking the span starts WebViewActivity with the agreement's URL in EXTRA_URL.
        links[0].second.onClick(View(activity))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(agreementUrl, started.getStringExtra(WebViewActivity.EXTRA_URL))

        // With tips asked for, the agreement's needTips selects its tips; once the game policy
        // also needs tips, its tips win; when neither needs them, the privacy tips are shown.
        assertEquals("协议已更新《用户协议》", PolicyUtils.buildPolicyText(activity, true).toString())
        GamePolicies.gamePolicy.set(PolicyInfo(content = "", needTips = 1, tipsContent = "游戏提示"))
        assertEquals("游戏提示", PolicyUtils.buildPolicyText(activity, true).toString())
        GamePolicies.gamePolicy.set(PolicyInfo(content = ""))
        GamePolicies.userAgreement.set(PolicyInfo(url = agreementUrl))
        assertEquals("隐私已更新", PolicyUtils.buildPolicyText(activity, true).toString())
    }

    @Test
    fun contentTextIsEmptyUntilContentIsStored() {
        // Before anything is stored the text is empty; stored HTML is shown without its tags.
        assertEquals("", PolicyUtils.getContentText().toString())
        GamePolicies.content.set(PolicyInfo(content = "<b>内容</b>"))
        assertEquals("内容", PolicyUtils.getContentText().toString())
    }
}
