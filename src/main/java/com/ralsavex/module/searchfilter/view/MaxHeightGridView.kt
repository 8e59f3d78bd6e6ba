/*
 * Limits a GridView's measured height to a public maxHeight, which defaults to 60% of the display
 * height from UtilExport.DEVICE. onMeasure rebuilds only the height spec before delegating to
 * GridView and passes the width spec through unchanged.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 支持最大高度的GridView
 *
 * - 可根据实际情况设置最大可视大小
 */
open class MaxHeightGridView : GridView {
    /**
     * 展示最大范围
     */
    var maxHeight = (UtilExport.DEVICE.displayHeight * 0.6).toInt()

    /**
     * All three constructors only forward to GridView and read no attribute for the cap, so
     * maxHeight starts at its default until code assigns it.
     */
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * Every measure mode is capped at maxHeight; UNSPECIFIED becomes AT_MOST, the others keep
     * their mode. With a 2000px display and a parent offer of 1500px, the grid is measured against
     * 1200px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                72164,
                arrayOf(kotlin.Int::class.java, kotlin.Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        var mode = MeasureSpec.getMode(heightMeasureSpec)
        var size = MeasureSpec.getSize(heightMeasureSpec)
        //EXACTLY
        if (mode == MeasureSpec.EXACTLY) {
            // EXACTLY keeps its mode, so an exact 1500px offer with maxHeight 1200 still forces
            // exactly 1200px.
            size = Math.min(size, maxHeight)
        }
        //UNSPECIFIED
        if (mode == MeasureSpec.UNSPECIFIED) {
            // Switching to AT_MOST with maxHeight lets the grid size to its content up to the cap
            // rather than without a limit.
            size = maxHeight
            mode = MeasureSpec.AT_MOST
        }
        //AT_MOST
        if (mode == MeasureSpec.AT_MOST) {
            // Also reached right after the UNSPECIFIED branch, where min(maxHeight, maxHeight)
            // leaves the size unchanged.
            size = Math.min(size, maxHeight)
        }
        val mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(size, mode)
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
    }

    companion object {
        /**
         * Static field passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
