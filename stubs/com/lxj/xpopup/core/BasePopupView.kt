// Stand-in for the popup library (not served by any registry here): the popup view itself.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * show() lays the popup's inner layout, centred on a dimmed screen, over the activity's content
 * and then runs the hooks initPopupContent(), onCreate() and beforeShow(); dismiss() removes it
 * again. Back and a touch outside the inner layout dismiss it when popupInfo allows.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo: PopupInfo? = null

    protected abstract fun getInnerLayoutId(): Int

    protected open fun initPopupContent() {}

    protected open fun onCreate() {}

    protected open fun beforeShow() {}

    fun show() {
        if (parent != null) return
        val content = activityOf(context).findViewById<ViewGroup>(android.R.id.content)
        setBackgroundColor(Color.argb(128, 0, 0, 0))
        LayoutInflater.from(context).inflate(getInnerLayoutId(), this, true)
        (getChildAt(0).layoutParams as LayoutParams).gravity = Gravity.CENTER
        content.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isFocusableInTouchMode = true
        requestFocus()
        initPopupContent()
        onCreate()
        beforeShow()
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event)
        if (popupInfo?.isDismissOnBackPressed != false) dismiss()
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && popupInfo?.isDismissOnTouchOutside != false) {
            val inner = Rect()
            getChildAt(0).getHitRect(inner)
            if (!inner.contains(event.x.toInt(), event.y.toInt())) dismiss()
        }
        return true
    }

    private fun activityOf(context: Context): Activity =
        context as? Activity ?: activityOf((context as ContextWrapper).baseContext)
}
