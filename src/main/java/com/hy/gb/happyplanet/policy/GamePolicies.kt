package com.hy.gb.happyplanet.policy

import com.hy.record.Record
import com.hy.record.RecordScope

/**
 * One policy as the server gives it: its page, its text, and whether (needTips == 1) its tips are
 * shown when it changes.
 */
data class PolicyInfo(
    val url: String? = null,
    val content: String? = null,
    val needTips: Int = 0,
    val tipsContent: String? = null
)

/**
 * The stored policies: the game policy, the user agreement, the privacy policy and the content
 * text.
 */
object GamePolicies {
    val gamePolicy = Record(RecordScope.APK, "policy_game", PolicyInfo::class.java)
    val userAgreement = Record(RecordScope.APK, "policy_user_agreement", PolicyInfo::class.java)
    val privacy = Record(RecordScope.APK, "policy_privacy", PolicyInfo::class.java)
    val content = Record(RecordScope.APK, "policy_content", PolicyInfo::class.java)
}
