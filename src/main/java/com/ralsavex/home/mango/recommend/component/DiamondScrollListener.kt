/*
 * Turns the diamond list's horizontal scroll position into a fraction of its scrollable distance
 * and writes it to the indicator on the binding after each scroll event; before that, each call is
 * first offered to the patch proxy via the companion field.
 */
package com.ralsavex.home.mango.recommend.component

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.ComponentDiamondBinding

/**
 * Passes the horizontal scroll progress of the diamond list to its indicator.
 */
class DiamondScrollListener(private val diamondBinding: ComponentDiamondBinding) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // When the proxy reports the call as supported, the body is skipped and the indicator
        // keeps its previous value.
        if (PatchProxy.proxy(
                arrayOf(
                    recyclerView,
                    dx,
                    dy
                ), this, changeQuickRedirect, false, 40872, arrayOf(
                    RecyclerView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onScrolled(recyclerView, dx, dy)
        val extent = recyclerView.computeHorizontalScrollExtent()
        val range = recyclerView.computeHorizontalScrollRange()
        // Scrollable distance is range minus extent; for example range 1000, extent 400 and offset
        // 300 give 300 / 600 = 0.5. When the content fits (range <= extent) the result is 0, so
        // there is never a division by zero or by a negative.
        val percent = if (range > extent) recyclerView.computeHorizontalScrollOffset() / (range - extent).toFloat() else 0f
        diamondBinding.diamondIndicator.mPercent = percent
    }

    companion object {
        /**
         * A static field read by the proxy check in onScrolled; it starts as null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
