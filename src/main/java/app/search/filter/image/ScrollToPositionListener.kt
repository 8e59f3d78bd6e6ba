/*
 * One-shot layout listener: on the first layout change it unregisters itself, then posts a
 * ScrollToStartRunnable, so the smooth scroll to position starts only after the current layout
 * callback has returned.
 */
package app.search.filter.image

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionListener(
	private val recyclerView: RecyclerView,
	private val layoutManager: RecyclerView.LayoutManager,
	private val position: Int
) : View.OnLayoutChangeListener {

	override fun onLayoutChange(
		v: View,
		left: Int,
		top: Int,
		right: Int,
		bottom: Int,
		oldLeft: Int,
		oldTop: Int,
		oldRight: Int,
		oldBottom: Int
	) {
		v.removeOnLayoutChangeListener(this)
		recyclerView.post(ScrollToStartRunnable(layoutManager, recyclerView, position))
	}
}
