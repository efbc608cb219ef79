/*
 * Callbacks for one ad, from start and load result to impression, click, close and reward.
 */
package com.hy.adlibs

interface AdListener {
    fun onStart()
    fun onLoaded(info: AdInfo?)
    fun onLoadFailed(msg: String?)
    fun onShowFailed(msg: String?)
    fun onImpression(info: AdInfo?)
    fun onClick(info: AdInfo?)
    fun onClose(info: AdInfo?)
    fun onReward(info: AdInfo?)
}
