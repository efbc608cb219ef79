/*
 * An AdListener that does nothing, except that load, load-failure and show-failure each call
 * complete. Subclasses override onComplete to get the outcome once.
 */
package com.hy.adlibs

open class AdListenerAdapter: AdListener {

    /**
     * Set by the first complete call and never reset, so onComplete fires at most once. For
     * example, onLoaded then onShowFailed gives only onComplete(true).
     */
    private var loaded = false;

    fun complete(loaded: Boolean) {
        if (!this.loaded) {
            this.loaded = true;
            onComplete(loaded)
        }
    }

    open fun onComplete(loaded: Boolean) {}

    override fun onStart() {}

    override fun onLoadFailed(msg: String?) {
        complete(false)
    }

    override fun onImpression(info: AdInfo?) {

    }

    override fun onClick(info: AdInfo?) {

    }

    override fun onLoaded(info: AdInfo?) {
        complete(true)
    }

    override fun onShowFailed(msg: String?) {
        complete(false)
    }

    override fun onClose(info: AdInfo?) {

    }

    override fun onReward(info: AdInfo?) {

    }

}
