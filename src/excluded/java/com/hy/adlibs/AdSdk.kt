/*
 * Sets up the AnyThink ATSDK. Network logging and integration checks are turned on only when
 * isDebug is true. Then the SDK starts with the app id and key.
 */
package com.hy.adlibs

import android.app.Application

import com.anythink.core.api.ATSDK

object AdSdk {
    var listener : AdDisplayListener? = null
    var enabled = true

    fun init(app: Application, isDebug: Boolean, appId: String, appKey: String) {
        if (isDebug) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(app)
        }

        ATSDK.init(app, appId, appKey)
        // In debug mode the test-device query runs after ATSDK.init and passes its result to
        // logDebug.
        if (isDebug) {
            // 调试模式下获取测试设备信息
            ATSDK.testModeDeviceInfo(app) { deviceInfo ->
                logDebug(deviceInfo)
            }
        }
    }

    fun setChannel(channel: String) {
        ATSDK.setChannel(channel)
    }

    private fun logDebug(msg: String) {

    }
}
