/*
 * Shows a modal network-error popup: its cancel text ends the whole process, and its confirm
 * button closes the popup and runs an optional callback. The companion's show builds the popup and
 * turns off closing by outside touch or back press, so the user must pick one of the two actions.
 * beforeShow wires both click handlers once the layout is inflated.
 */
package com.hy.gb.happyplanet.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.hy.gb.happyplanet.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import kotlin.system.exitProcess

@SuppressLint("ViewConstructor")
class NetworkErrorPop(
    context: Context,
    private val confirmListener: OnConfirmListener? = null
) : BasePopupView(context) {

    companion object {

        fun show(
            context: Context,
            confirmListener: OnConfirmListener? = null
        ) {
            val pop = NetworkErrorPop(context, confirmListener)

            XPopup.Builder(context)
                .f0(true)
                .Z(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(pop)
                .show()
        }
    }

    override fun getInnerLayoutId(): Int = R.layout.pop_network_error

    override fun beforeShow() {
        super.beforeShow()
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val btnConfirm = findViewById<Button>(R.id.btn_confirm)

        tvCancel.setOnClickListener { onExitClick(it) }
        btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    // 取消
    private fun onExitClick(view: View) {
        dismiss()
        exitProcess(0)
    }

    // 确定
    private fun onConfirmClick(view: View) {
        dismiss()
        // With a null listener, confirm only closes the popup.
        confirmListener?.onConfirm()
    }
}
