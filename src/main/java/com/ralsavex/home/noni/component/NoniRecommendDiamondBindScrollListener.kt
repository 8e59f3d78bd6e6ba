/*
 * Reacts to horizontal scrolling of the list it is attached to in two steps. It first moves the
 * diamond indicator to the scrolled fraction, then replays the same pixel delta on the brand wall.
 * The isSyncingScroll flag on the component is shared with NoniRecommendDiamondSyncScrollListener
 * to stop echoed scrolls.
 */
package com.ralsavex.home.noni.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import home.noni.component.NoniRecommendDiamondComponent
import com.dortefen.ralsavex.databinding.NoniComponentDiamondBinding
import com.ralsavex.home.view.RecyclerViewAtViewPager2

class NoniRecommendDiamondBindScrollListener(
    private val viewBinding: NoniComponentDiamondBinding,
    private val component: NoniRecommendDiamondComponent
) : RecyclerView.OnScrollListener() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        PatchProxy.proxy(arrayOf(recyclerView, dx, dy), this, changeQuickRedirect, false, 44151, arrayOf(RecyclerView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).run {
            if(isSupported) return
        }
        super.onScrolled(recyclerView, dx, dy)
        // DiamondIndicator 位移
        if (viewBinding.diamondIndicator.visibility == View.VISIBLE) {
            val computeHorizontalScrollExtent =
                recyclerView.computeHorizontalScrollExtent()
            val computeHorizontalScrollRange =
                recyclerView.computeHorizontalScrollRange()
            // The scrollable width is range minus extent. For example, range 1500 and extent 1000
            // with offset 250 give 250 / 500 = 0.5. Content that fits gives 0, which avoids a
            // division by zero.
            val scrollableWidth = computeHorizontalScrollRange - computeHorizontalScrollExtent
            val percentage = if (scrollableWidth > 0) recyclerView.computeHorizontalScrollOffset()
                .toFloat() / scrollableWidth else 0f
            viewBinding.diamondIndicator.mPercent = percentage
        }
        // Mirror the horizontal scroll onto the brand wall; the flag keeps the two lists from re-triggering each other
        val rvBrandWall: RecyclerViewAtViewPager2 = viewBinding.rvBrandWall
        // The body runs only when neither PatchProxy check reports a redirect for the component's
        // sync step.
        if (!PatchProxy.proxy(arrayOf(component, rvBrandWall, dx), null, NoniRecommendDiamondComponent.changeQuickRedirect, true, 44149, arrayOf(NoniRecommendDiamondComponent::class.java, RecyclerView::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            // The brand wall is left untouched on vertical-only events (dx 0), when it is hidden,
            // or while another sync is in progress.
            if (!PatchProxy.proxy(arrayOf(rvBrandWall, dx), component, NoniRecommendDiamondComponent.changeQuickRedirect, false, 44139, arrayOf(RecyclerView::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported
                && !component.isSyncingScroll
                && rvBrandWall.visibility == View.VISIBLE
                && dx != 0
            ) {
                // The flag is raised before scrollBy, because scrollBy reports onScrolled to the
                // brand wall's listeners at once. Those listeners see the flag and do not scroll
                // this list back.
                component.isSyncingScroll = true
                rvBrandWall.scrollBy(dx, 0)
                component.isSyncingScroll = false
            }
        }
    }
}
