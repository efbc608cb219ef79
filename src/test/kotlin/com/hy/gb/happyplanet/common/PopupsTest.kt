/*
 * Checks three popups by showing them over a bare Robolectric activity and counting the popup
 * views left in its content layout. BasePopupView.show() adds the popup to android.R.id.content,
 * and dismiss() removes it, so the count of BasePopupView children there is the number of open
 * popups. Each test shows a popup, drives it with a click, the back key or a touch, and then
 * counts again.
 */
package com.hy.gb.happyplanet.common

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.hy.gb.happyplanet.R
import com.hy.gb.happyplanet.base.QuickPop
import com.hy.gb.happyplanet.main.popup.LogOffPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Only direct children of the content frame are checked, because that is where
     * BasePopupView.show() puts itself.
     */
    private fun shown(): List<BasePopupView> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BasePopupView>()
    }

    /**
     * performClick() returns false when the view has no click listener, so the assert also proves
     * the popup wired one.
     */
    private fun click(id: Int) = assertTrue(activity.findViewById<View>(id).performClick())

    private fun pressBack() {
        // Runs the pending main-looper work so the popup's layout and focus are settled before the
        // key is dispatched.
        shadowOf(Looper.getMainLooper()).idle()
        // Both halves are sent because BasePopupView acts on back only in onKeyUp.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    private fun touchOutside(pop: View) {
        // Idling first lets the popup be laid out, so its inner layout has a real hit rect and the
        // point (1, 1) falls outside the centred layout.
        shadowOf(Looper.getMainLooper()).idle()
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // BasePopupView tests only ACTION_UP against the inner layout; the DOWN is sent so the
            // view gets a whole gesture.
            pop.dispatchTouchEvent(MotionEvent.obtain(time, time, it, 1f, 1f, 0))
        }
    }

    @Test
    fun networkErrorPopConfirmDismissesThenCallsTheListener() {
        // It starts at -1, so the later check for 0 also proves that the listener ran.
        var shownAtConfirm = -1
        NetworkErrorPop.show(activity) { shownAtConfirm = shown().size }
        assertEquals(1, shown().size)
        // Its builder turns off dismissing on back and on a touch outside.
        pressBack()
        touchOutside(shown()[0])
        assertEquals(1, shown().size)

        click(R.id.btn_confirm)
        // Zero popups seen inside the listener shows that the popup was dismissed before the
        // listener was called.
        assertEquals(0, shownAtConfirm)
        assertTrue(shown().isEmpty())
    }

    @Test
    fun logOffPopupAgreeCallsTheListenerAndCancelOnlyDismisses() {
        var confirms = 0
        LogOffPopup.show(activity) { confirms++ }
        click(R.id.tv_cancel)
        assertTrue(shown().isEmpty())
        assertEquals(0, confirms)

        LogOffPopup.show(activity) { confirms++ }
        click(R.id.tv_agree)
        assertTrue(shown().isEmpty())
        assertEquals(1, confirms)
    }

    @Test
    fun quickPopClickDismissesFirstOnlyWithAutoDismiss() {
        val clicks = mutableListOf<String>()
        // The third argument is the auto-dismiss flag: cancel, with false, still sees its popup;
        // agree, with true, sees it already gone. The btn_confirm listener is never clicked, so
        // "missing" must not appear.
        QuickPop.Builder(activity, R.layout.pop_log_off)
            .addClickListener(R.id.tv_cancel, { clicks += "cancel with ${shown().size} shown" }, false)
            .addClickListener(R.id.tv_agree, { clicks += "agree with ${shown().size} shown" }, true)
            .addClickListener(R.id.btn_confirm, { clicks += "missing" }, true)
            .build()
        // build() shows the popup by itself, since no show() call follows and the clicks find its
        // views.
        click(R.id.tv_cancel)
        click(R.id.tv_agree)
        assertEquals(listOf("cancel with 1 shown", "agree with 0 shown"), clicks)

        // Back dismisses a quick popup by default, a touch outside it when set.
        QuickPop.Builder(activity, R.layout.pop_log_off).build()
        pressBack()
        assertTrue(shown().isEmpty())
        // Touch-outside dismissal has to be switched on here, while back dismisses with the
        // builder's defaults.
        QuickPop.Builder(activity, R.layout.pop_log_off).setDismissOnTouchOutside(true).build()
        touchOutside(shown()[0])
        assertTrue(shown().isEmpty())
    }
}
