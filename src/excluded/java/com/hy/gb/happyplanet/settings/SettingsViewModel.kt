/*
 * Supplies settings screen state: the toggle LiveData from KvAdUtils, the update info LiveData
 * shared with AppUpdate, an enabled flag, the version name and a fixed contact address.
 */
package com.hy.gb.happyplanet.settings

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hy.gb.happyplanet.api.model.AppUpdateInfo
import com.hy.gb.happyplanet.update.AppUpdate
import com.hy.gb.happyplanet.utils.AppUtils

import k3.KvAdUtils

class SettingsViewModel : ViewModel() {
    val toggleState: MutableLiveData<Boolean> = KvAdUtils.stateLiveData()
    val updateInfo: MutableLiveData<AppUpdateInfo> = AppUpdate.updateInfo
    /**
     * The getter reads KvAdUtils.enabled on every access, so the value is never cached here.
     */
    val isUpdateEnabled: Boolean
        get() = KvAdUtils.enabled

    fun getVersionName(context: Context): String {
        return AppUtils.getVersionName(context)
    }

    fun getContactEmail():  String {
        return "pr@mail.example"
    }
}
