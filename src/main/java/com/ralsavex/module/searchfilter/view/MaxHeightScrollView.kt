/*
 * Limits a ScrollView's height to maxHeight, which defaults to the smaller of 220dp and 40% of the
 * display height. onMeasure rebuilds only the height spec before delegating to ScrollView and
 * leaves the width spec untouched.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 支持最大高度的ScrollView
 *
 * - 可根据实际情况设置最大可视大小
 */
class MaxHeightScrollView  @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
    /**
     * 展示最大范围
     */
    var maxHeight= Math.min(UtilExport.MATH.dp2px(220f), (UtilExport.DEVICE.displayHeight * 0.4).toInt())
        set(value) {
            // Zero or negative assignments are ignored and the previous cap is kept; with the
            // 660px default, assigning -1 leaves 660.
            if(value>0) field = value
        }

    /**
     * Caps the measured height at maxHeight in every mode; UNSPECIFIED becomes AT_MOST maxHeight.
     * Example: density 3 and a 2000px display give min(660, 800) = 660px by default.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                72172,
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
            // EXACTLY keeps its mode, so an exact 900px offer against a 660px cap forces exactly
            // 660px.
            size = Math.min(size, maxHeight)
        }
        //UNSPECIFIED
        if (mode == MeasureSpec.UNSPECIFIED) {
            size = maxHeight
            // AT_MOST lets the scrolled content be shorter than the cap but never taller.
            mode = MeasureSpec.AT_MOST
        }
        //AT_MOST
        if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(size, maxHeight)
        }
        val mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(size, mode)
        // The cap stays fixed unless maxHeight is assigned; unlike MaxHeightRecyclerView, it does
        // not follow the view's position on screen.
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
