/*
 * Moves the diamond list by converting the source list's pixel offset into a 0 to 1 fraction. That
 * fraction is then scaled by the diamond list's own scrollable width, so lists of different widths
 * stay aligned. The isSyncingScroll flag on NoniRecommendDiamondComponent is checked and set here,
 * so scrolls this listener causes are not replayed by NoniRecommendDiamondBindScrollListener.
 */
package com.ralsavex.home.noni.component

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import home.noni.component.NoniRecommendDiamondComponent
import com.dortefen.ralsavex.databinding.NoniComponentDiamondBinding

class NoniRecommendDiamondSyncScrollListener(
    private val component: NoniRecommendDiamondComponent,
    private val viewBinding: NoniComponentDiamondBinding
) : RecyclerView.OnScrollListener() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        PatchProxy.proxy(arrayOf(recyclerView, dx, dy), this, changeQuickRedirect, false, 44153, arrayOf(RecyclerView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).run {
            if(isSupported) return
        }
        super.onScrolled(recyclerView, dx, dy)
        // Scroll the diamond row to the same relative position as the brand wall
        val rvDiamond = viewBinding.rvDiamond
        // If either PatchProxy check reports isSupported, the sync is handed to a redirect and
        // this body is skipped.
        if (!PatchProxy.proxy(arrayOf(component, rvDiamond, recyclerView), null, NoniRecommendDiamondComponent.changeQuickRedirect, true, 44148, arrayOf(NoniRecommendDiamondComponent::class.java, RecyclerView::class.java, RecyclerView::class.java), Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(arrayOf(rvDiamond, recyclerView), component, NoniRecommendDiamondComponent.changeQuickRedirect, false, 44140, arrayOf(RecyclerView::class.java, RecyclerView::class.java), Void.TYPE).isSupported
                && !component.isSyncingScroll
            ) {
                val computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange()
                val computeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent()
                val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                val scrollableWidth = computeHorizontalScrollRange - computeHorizontalScrollExtent
                // When the source list cannot scroll (range not above extent), no fraction exists
                // and the diamond list keeps its position.
                if (scrollableWidth > 0) {
                    val percentage = computeHorizontalScrollOffset.toFloat() / scrollableWidth
                    val diamondScrollableWidth =
                        rvDiamond.computeHorizontalScrollRange() - rvDiamond.computeHorizontalScrollExtent()
                    if (diamondScrollableWidth > 0) {
                        // This is the target offset minus the current offset. For example,
                        // fraction 0.5 with a diamond width of 800 targets 400, so at offset 300
                        // the delta is 100. toInt truncates, so very small moves can become 0.
                        val delta = (percentage * diamondScrollableWidth).toInt() -
                                rvDiamond.computeHorizontalScrollOffset()
                        if (delta != 0) {
                            component.isSyncingScroll = true
                            // finally clears the flag even if scrollBy throws; otherwise every
                            // later scroll would be skipped.
                            try {
                                rvDiamond.scrollBy(delta, 0)
                            } finally {
                                component.isSyncingScroll = false
                            }
                        }
                    }
                }
            }
        }
    }
}
