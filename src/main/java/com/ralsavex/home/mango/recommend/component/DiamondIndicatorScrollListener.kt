/*
 * Turns a RecyclerView's horizontal scroll position into a fraction and passes it to the diamond
 * indicator, but only while that indicator is visible.
 */
package com.ralsavex.home.mango.recommend.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.databinding.ComponentDiamondBinding

class DiamondIndicatorScrollListener(private val viewBinding: ComponentDiamondBinding) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (viewBinding.diamondIndicator.visibility == View.VISIBLE) {
            val rangeScroll =
                recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
            // The scrollable range is the total range minus the visible extent. For example,
            // offset 150 with range 600 and extent 300 gives 150/300 = 0.5. A list that fits on
            // screen gives 0.
            val percent = if (rangeScroll > 0) recyclerView.computeHorizontalScrollOffset().toFloat() / rangeScroll else 0f
            viewBinding.diamondIndicator.mPercent = percent
        }
    }
}
