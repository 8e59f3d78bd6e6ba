/*
 * Smooth-scrolls a RecyclerView to the position given at construction and aligns that item's start
 * edge with the list's start, vertically and horizontally.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 滑动到目标位置并使其与起始边对齐的SmoothScroller
 */
class StartLinearSmoothScroller(context: Context, position: Int) : LinearSmoothScroller(context) {

    init {
        targetPosition = position
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Gives 50/densityDpi ms per pixel, about 0.104 at 480 dpi, which is twice the library's
        // default time per pixel.
        return 50f / displayMetrics.densityDpi
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
