/*
 * Runnable that starts a StartLinearSmoothScroller for position on the given layout manager, built
 * with the RecyclerView's context; ScrollToPositionListener posts it.
 */
package app.search.filter.image

import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.searchfilter.view.StartLinearSmoothScroller

class ScrollToStartRunnable(
	private val layoutManager: RecyclerView.LayoutManager,
	private val recyclerView: RecyclerView,
	private val position: Int,
) : Runnable {

	override fun run() {
		layoutManager.startSmoothScroll(
			StartLinearSmoothScroller(recyclerView.context, position)
		)
	}
}
