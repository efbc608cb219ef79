/*
 * Base delegate for settings rows that inflates item_settings, wraps each holder in
 * SettingsItemHolder and hands the item's data to bindItem, keyed by the ordinal of its
 * SettingsType.
 */
package com.hy.gb.happyplanet.settings

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hy.gb.happyplanet.R

import l1.a_2

import v3.SettingsItem
import v3.SettingsType

abstract class SettingsItemDelegate(val type: SettingsType) : a_2<SettingsItem>() {
    override fun c(helper: BaseViewHolder, item: SettingsItem) {
        bindItem(SettingsItemHolder(helper), item.data)
    }

    override fun i(): Int = type.ordinal
    override fun j(): Int = R.layout.item_settings
    abstract fun bindItem(holder: SettingsItemHolder, data: Any?)
}
