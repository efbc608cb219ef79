/*
 * Base for ad views shown inside a container. Callers chain withCallback, bindContainer and
 * setSize, then call showAsync or dismissAsync. Each moves to the activity's UI thread, runs the
 * pending callback once and clears it, then posts the subclass's show3 or dismiss to the
 * container.
 */
package com.hy.adlibs

import android.app.Activity
import android.view.ViewGroup

abstract class BaseAdView(adType: AdType) : RewardAdBase(adType) {
    protected var pendingCallback: ((Activity, BaseAdView) -> Any?)? = null
    /**
     * Must be set through bindContainer before showAsync or dismissAsync, since both post to it;
     * reading it unset throws.
     */
    lateinit var adContainer: ViewGroup;
    var width: Int
    var height: Int

    init {
        width = -1;
        height = -2;
    }

    fun withCallback(unit: (Activity, BaseAdView) -> Any?) : BaseAdView {
        pendingCallback = unit
        return this;
    }

    fun bindContainer(container: ViewGroup): BaseAdView {
        adContainer = container
        return this
    }

    protected abstract fun show3()

    protected abstract fun dismiss();

    fun setSize(width: Int, height: Int): BaseAdView {
        this.width = width
        this.height = height
        return this
    }

    companion object {

        fun runCallbackAndShow(adView: BaseAdView) {
            // The callback gets the activity and this view. Clearing it means a later show or
            // dismiss won't run it again.
            adView.pendingCallback?.invoke(adView.getActivity(), adView)
            adView.pendingCallback = null
            // Posting runs show3 later, on a later pass of the container's queue after the
            // callback.
            adView.adContainer.post {
                doShow(adView)
            }

        }

        private fun doShow(adView: BaseAdView) {
            adView.show3()
        }

        private fun postDismiss(adView: BaseAdView) {
            adView.pendingCallback?.invoke(adView.getActivity(), adView)
            adView.pendingCallback = null
            adView.adContainer.post {
                doDismiss(adView)
            }
        }

        private fun doDismiss(adView: BaseAdView) {
            adView.dismiss()
        }
    }

    override fun showAsync() {
        getActivity().runOnUiThread {
            runCallbackAndShow(this)
        }
    }

    override fun dismissAsync() {
        getActivity().runOnUiThread {
            postDismiss(this)
        }
    }
}
