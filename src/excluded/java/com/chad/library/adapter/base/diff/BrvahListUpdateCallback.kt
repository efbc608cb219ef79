package com.chad.library.adapter.base.diff

import androidx.recyclerview.widget.ListUpdateCallback

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The type Brvah list update callback.
 */
class BrvahListUpdateCallback(
    private val mAdapter: BaseQuickAdapter<*, *>
) : ListUpdateCallback {

    /**
     * Invoked when count items starting at position are newly inserted into the data set.
     */
    override fun onInserted(position: Int, count: Int) {
        // Data-list positions are shifted by mAdapter.X() in every callback; with X() = 1, a
        // change at position 0 notifies adapter position 1.
        mAdapter.notifyItemRangeInserted(mAdapter.X() + position, count)
    }

    /**
     * Invoked when count items starting at position are removed from the data set.
     */
    override fun onRemoved(position: Int, count: Int) {
        val module = mAdapter.f0()
        // When the module's extra row is shown and no items are left, that row is removed as well
        val itemCount: Int = if (module != null && module.p() && mAdapter.itemCount == 0) {
            // Notifies count + 1 rows and returns early, so the plain removal below never runs in
            // this case.
            mAdapter.notifyItemRangeRemoved(mAdapter.X() + position, count + 1)
            return
        } else {
            count
        }
        mAdapter.notifyItemRangeRemoved(mAdapter.X() + position, itemCount)
    }

    /**
     * Invoked when the item at fromPosition is moved to toPosition.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        mAdapter.notifyItemMoved(
            mAdapter.X() + fromPosition,
            mAdapter.X() + toPosition
        )
    }

    /**
     * Invoked when count items starting at position have changed.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        mAdapter.notifyItemRangeChanged(mAdapter.X() + position, count, payload)
    }
}
