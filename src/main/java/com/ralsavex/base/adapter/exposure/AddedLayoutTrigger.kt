/*
 * Runs one exposure pass after the next layout of the view it is registered on, then removes
 * itself, so it fires only once.
 */
package com.ralsavex.base.adapter.exposure

import android.view.View

/**
 * 数据变化后，在下一次布局时重新计算曝光
 *
 */
class AddedLayoutTrigger(private val tracker: ItemShowTracker) : View.OnLayoutChangeListener {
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
