/*
 * Holds a shared log-off flag. postValue lets any thread set it, and observers receive only the
 * latest value.
 */
package com.hy.gb.happyplanet.mine

import androidx.lifecycle.MutableLiveData

object MineStateHolder {
    val logOffState = MutableLiveData<Boolean>()

    fun cancelLogOff() {
        logOffState.postValue(false)
    }

    fun requestLogOff() {
        logOffState.postValue(true)
    }
}
