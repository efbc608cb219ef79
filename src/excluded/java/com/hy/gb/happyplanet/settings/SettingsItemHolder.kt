/*
 * Wraps a row's BaseViewHolder and looks up the name, tip and icon views once, so delegates can
 * set the name and show or hide the tip and icon.
 */
package com.hy.gb.happyplanet.settings

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hy.gb.happyplanet.R

class SettingsItemHolder(val holder: BaseViewHolder) {

    val nameView: TextView = holder.getView(R.id.tv_name)

    val tipView: TextView = holder.getView(R.id.tv_tip)

    val iconView :ImageView = holder.getView(R.id.iv_path)

    /**
     * A positive count is shown as text, so 3 shows "3"; zero or a negative count hides the tip.
     */
    fun setTipCount(count: Int) {
        if (count > 0) {
            tipView.visibility = View.VISIBLE
            holder.setText(R.id.tv_tip, count.toString())
        } else {
            tipView.visibility = View.GONE
        }
    }

    /**
     * Null or empty text hides the tip instead of showing a blank badge.
     */
    fun setTipText(s: String?) {
        if (TextUtils.isEmpty(s)) {
            tipView.visibility = View.GONE
        } else {
            tipView.visibility = View.VISIBLE
            holder.setText(R.id.tv_tip, s)
        }
    }

    fun setTipColorRes(@ColorRes color: Int) {
        holder.setTextColorRes(R.id.tv_tip, color)
    }

    fun setNameText(@StringRes text: Int) {
        holder.setText(R.id.tv_name, text)
    }

    fun setIconVisible(visible: Boolean) {
        iconView.visibility = if (visible) View.VISIBLE else View.GONE
    }


}
