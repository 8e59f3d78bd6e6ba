/*
 * Smooth-scrolls a RecyclerView so that the item at a given adapter position ends up centered in
 * the list, on either axis. Both snap preferences return the private SNAP_TO_CENTER value.
 * calculateDtToFit recognises that value and returns a center-to-center offset, and the scroll
 * speed scales with screen density.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 取中方式滚动
 */
class CenterLinearSmoothScroller
/**
 * 构造
 * @param[context] 上下文
 * @param[position] 滚动位置
 */
constructor(context: Context?, position: Int) :
    LinearSmoothScroller(context) {
    private val SNAP_TO_CENTER = 3
    public override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_CENTER
    }

    public override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_CENTER
    }

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        return if (snapPreference == SNAP_TO_CENTER) {
            // Example: a box of 0..1000 and a view of 700..900 give 500 - 800 = -300, which moves
            // the view back 300 px so its center lands at 500. Any other preference yields 0,
            // meaning no movement.
            val boxCenter = (boxStart + boxEnd) / 2
            val viewCenter = (viewStart + viewEnd) / 2
            boxCenter - viewCenter
        } else {
            0
        }
    }

    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(displayMetrics),
            this,
            changeQuickRedirect,
            false,
            72142,
            arrayOf<Class<*>>(DisplayMetrics::class.java),
            java.lang.Float.TYPE
        )
        if (result.isSupported) {
            return result.result as Float
        }
        // At 480 dpi this is 50 / 480 ≈ 0.104 ms per pixel, which works out to 50 ms per inch at
        // any density.
        return 50f / displayMetrics.densityDpi
    }

    init {
        // The target position is fixed at construction, so each scroll to a different position
        // needs a new instance.
        this.targetPosition = position
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
