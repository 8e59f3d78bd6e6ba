package com.ralsavex.module.searchfilter.module.quickfilter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Tracks which children of a horizontally scrolling row count as exposed: a child is exposed while
 * more than half of its width is on screen. Children from [firstExposedIndex] to [lastExposedIndex]
 * are the exposed ones; the listener hears each change. [checkExposureForward] handles a scroll
 * that moves the content left; the owner walks back itself when it moves right.
 */
class ChildVisibilityTracker(val container: ViewGroup) {

    var visibilityListener: ((View, Boolean) -> Unit)? = null
        private set

    /** First exposed child; 0 with [lastExposedIndex] -1 means nothing is exposed yet. */
    var firstExposedIndex = 0

    /** Last exposed child, -1 when none. */
    var lastExposedIndex = -1

    fun setVisibilityListener(listener: (View, Boolean) -> Unit) {
        visibilityListener = listener
    }

    private fun isExposed(child: View): Boolean {
        val rect = Rect()
        return child.getGlobalVisibleRect(rect) && rect.width() > child.width / 2
    }

    /**
     * Children at the start that are no longer more than half visible are reported hidden, then
     * children after the last exposed one are reported shown while they are more than half visible.
     */
    fun checkExposureForward() {
        var i = firstExposedIndex
        while (i <= lastExposedIndex) {
            val child = container.getChildAt(i) ?: break
            if (isExposed(child)) break
            visibilityListener?.invoke(child, false)
            i++
        }
        firstExposedIndex = i
        var j = lastExposedIndex + 1
        while (j < container.childCount) {
            val child = container.getChildAt(j) ?: break
            if (!isExposed(child)) {
                // Hidden children before the first visible one are skipped, as at the start of the row.
                if (lastExposedIndex >= firstExposedIndex) break
                j++
                firstExposedIndex = j
                continue
            }
            visibilityListener?.invoke(child, true)
            lastExposedIndex = j
            j++
        }
    }
}
