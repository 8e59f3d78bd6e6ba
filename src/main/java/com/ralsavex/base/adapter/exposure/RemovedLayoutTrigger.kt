/*
 * Detaches itself on the first layout after items are removed, then triggers the tracker's
 * exposure pass so shifted items are checked again.
 */
package com.ralsavex.base.adapter.exposure

import android.view.View

/**
 * 被删除数据，这里检查view的重新布局
 *
 */
class RemovedLayoutTrigger(private val tracker: ItemShowTracker) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        tracker.doTrace()
    }
}
