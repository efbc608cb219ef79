/*
 * Base class for tab pages: subclasses must implement refreshContent, and can return true from the
 * hooks to consume key or back events.
 */
package com.hy.gb.happyplanet.main

import android.view.KeyEvent
import androidx.viewbinding.ViewBinding
import com.hy.gb.happyplanet.base.BaseFragment

abstract class TabFragment<T : ViewBinding> : BaseFragment<T>() {

    abstract fun refreshContent()

    open fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    open fun interceptBack(): Boolean {
        return false
    }
}
