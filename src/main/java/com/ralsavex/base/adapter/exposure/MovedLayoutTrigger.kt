/*
 * A one-shot layout listener: after the first layout following a move it unregisters itself and
 * has the tracker recompute the visible items.
 */
package com.ralsavex.base.adapter.exposure

import android.view.View

/**
 * 数据移动后，这里检查view的重新布局
 *
 */
class MovedLayoutTrigger(private val tracker: ItemShowTracker) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        tracker.doTrace()
    }
}
