/*
 * Shows a log-off confirmation popup with cancel and agree buttons. The static show() builds the
 * popup, stores the listener and applies popup settings, then displays it. onCreate binds the
 * buttons from pop_log_off.
 */
package com.hy.gb.happyplanet.main.popup

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.hy.gb.happyplanet.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class LogOffPopup(context: Context) : BasePopupView(context) {


    private lateinit var tvCancel: TextView
    private lateinit var tvAgree: TextView

    private var confirmListener: OnConfirmListener? = null


    override fun getInnerLayoutId(): Int {
        return R.layout.pop_log_off
    }

    override fun onCreate() {
        tvCancel = findViewById(R.id.tv_cancel)
        tvAgree = findViewById(R.id.tv_agree)

        tvCancel.setOnClickListener {
            dismiss()
        }

        // The popup is dismissed before the listener runs, so the confirm action runs after the
        // close has started.
        tvAgree.setOnClickListener {
            dismiss()
            confirmListener?.onConfirm()
        }
    }

    companion object {
        fun show(activity: Activity, listener: OnConfirmListener?) {
            LogOffPopup(activity)
                .apply {
                    confirmListener = listener
                    val info = XPopup.Builder(activity).popupInfo
                    info.L = true
                    info.J = true
                    // With back-press and outside-touch dismissal both turned off, only the two
                    // buttons close the popup.
                    info.isDismissOnBackPressed = false
                    info.isDismissOnTouchOutside = false
                    // The builder's settings object replaces the popup's own before show() is
                    // called.
                    popupInfo = info
                    show()
                }
        }
    }
}
