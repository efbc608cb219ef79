/*
 * Shows a game menu float view on top of an activity's window and remembers each shown view
 * against its activity through weak references, so the map alone keeps neither alive. The
 * on-screen position is shared state. Any view's position listener writes the offsets here, each
 * new view opens at the last offsets, and updatePosition pushes them back to that activity's
 * views. dismiss and updatePosition only act on activities previously passed to show.
 */
package com.hy.gb.happyplanet.game.floatview

import android.app.Activity
import apputil.AppContextHolder
import apputil.FloatLayoutParams
import apputil.ScreenMetrics
import com.hy.common.floatview.BaseFloatView
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import virtualcore.VirtualCore

object GameMenuFloatViewManager {

    /**
     * WeakReference has no value equality, so entries can't be looked up by activity; every lookup
     * scans the entries and compares the referents.
     */
    private val floatViews = ConcurrentHashMap<WeakReference<Activity>, WeakReference<BaseFloatView>>()

    private var offsetX = 0
    /**
     * Starts the menu 0.382 of the screen height down, e.g. a 2000 px tall screen gives 764.
     */
    private var offsetY = (ScreenMetrics.getScreenHeight(AppContextHolder.getContext()) * 0.382).toInt()

    private var gameMenuListener: GameMenuFloatView.GameMenuListener? = null

    fun show(activity: Activity) {
        val context = VirtualCore.get().context
        val view = GameMenuFloatView(context)
        view.setGameMenuListener(gameMenuListener)
        view.setFadeAlpha(0.6f)
        view.setPositionListener(PositionListener())
        attachView(activity, view)
    }

    private fun attachView(activity: Activity, view: BaseFloatView) {
        floatViews[WeakReference(activity)] = WeakReference(view)
        val params = FloatLayoutParams.create(offsetX, offsetY, false)
        activity.windowManager.addView(view, params)
    }

    fun dismiss(activity: Activity) {
        val iterator = floatViews.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // A collected activity yields null here, so its entry never matches.
            if (entry.key.get() == activity) {
                entry.value.get()?.dismiss()
                iterator.remove()
            }
        }
    }

    fun updatePosition(activity: Activity) {
        for (entry in floatViews.entries) {
            if (entry.key.get() == activity) {
                entry.value.get()?.updatePosition(offsetX, offsetY)
            }
        }
    }

    fun setGameMenuListener(listener: GameMenuFloatView.GameMenuListener?) {
        gameMenuListener = listener
    }

    class PositionListener : BaseFloatView.OnPositionChangeListener {
        override fun onPositionChanged(offsetX: Int, offsetY: Int) {
            // Stored in the manager, so the next shown view opens where the user last left a menu.
            GameMenuFloatViewManager.offsetX = offsetX
            GameMenuFloatViewManager.offsetY = offsetY
        }
    }

}
