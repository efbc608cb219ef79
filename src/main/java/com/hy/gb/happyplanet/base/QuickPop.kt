/*
 * Builds and shows an XPopup popup from a layout resource, and wires click handlers to views in
 * that layout by id. Builder collects back-press and outside-touch settings into an XPopup.Builder
 * and collects click handlers into a map keyed by view id. build() creates an anonymous QuickPop
 * that returns the layout id, shows it and returns it. When the popup content is initialized, each
 * map entry is attached to the view with that id. A click can dismiss the popup before it calls
 * the handler.
 */
package com.hy.gb.happyplanet.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

@SuppressLint("ViewConstructor")
abstract class QuickPop(
    context: Context,
    private val clickers: Map<Int, ViewClicker>
) : BasePopupView(context) {

    data class ViewClicker(
        val clickListener: View.OnClickListener?,
        val autoDismiss: Boolean
    )

    /**
     * Listeners are attached only after super.initPopupContent() has run.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        clickers.forEach {
            this.setViewClickListener(it.key, it.value.clickListener, it.value.autoDismiss)
        }
    }

    /**
     * An id with no matching view in the content is skipped silently. A null listener still
     * dismisses the popup when autoDismiss is true.
     */
    fun setViewClickListener(id: Int, listener: View.OnClickListener?, autoDismiss: Boolean = true) {
        this.findViewById<View>(id)?.apply {
            setOnClickListener { handleClick(autoDismiss, this@QuickPop, listener, this) }
        }
    }

    companion object {
        private fun handleClick(autoDismiss: Boolean, pop: QuickPop, listener: View.OnClickListener?, view: View) {
            // When autoDismiss is set, dismiss() runs before the listener is called.
            if (autoDismiss) pop.dismiss()
            listener?.onClick(view)
        }
    }

    class Builder(val context: Context, @LayoutRes private val layoutId: Int) {
        private val popupBuilder = XPopup.Builder(this.context)
        private val clickerMap: HashMap<Int, ViewClicker> = hashMapOf()

        fun setDismissOnBackPressed(isDismissOnBackPressed: Boolean): Builder {
            popupBuilder.dismissOnBackPressed(isDismissOnBackPressed)
            return this
        }

        fun setDismissOnTouchOutside(isDismissOnTouchOutside: Boolean): Builder {
            popupBuilder.dismissOnTouchOutside(isDismissOnTouchOutside)
            return this
        }

        fun addClickListener(id: Int, listener: View.OnClickListener?, autoDismiss: Boolean): Builder {
            // A second call with the same id replaces the earlier handler.
            clickerMap[id] = ViewClicker(listener, autoDismiss)
            return this
        }

        fun build(): QuickPop {
            val pop = object : QuickPop(this@Builder.context, this@Builder.clickerMap) {
                override fun getInnerLayoutId(): Int {
                    return layoutId
                }
            }
            popupBuilder.f0(true)
                .Z(true).asCustom(pop).show()
            return pop
        }
    }
}
