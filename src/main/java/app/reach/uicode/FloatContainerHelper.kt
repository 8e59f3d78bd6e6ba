/*
 * Finds or creates a full-size FrameLayout overlay inside a fragment's view, so that float
 * channels can be drawn over the page. It returns null when the page is not a Fragment or its view
 * is not a ViewGroup. It also returns null when the chosen container is not a FrameLayout,
 * ConstraintLayout or RelativeLayout, and callers then pick their own parent.
 */
package app.reach.uicode

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.ralsavex.module.reach.channel.ReachContainerViewProvider

class FloatContainerHelper {
	fun addContainerLayout(showPage: Any?, decorFrameLayout: FrameLayout, channelName: String?, uiCode: String?
	): FrameLayout? {
		if (showPage is Fragment) {
			val fragment = showPage
			val container = fragment.view
			return if (container is ViewGroup) {
				// A page may supply its own container instead of the fragment's root view
				val containerGroup = if (showPage is ReachContainerViewProvider) {
					showPage.getReachContainerView(channelName, uiCode) ?: container
				} else {
					container
				}
				containerGroup.let {
					// Any other ViewGroup type yields null, and no overlay is added to it.
					if (it is FrameLayout || it is ConstraintLayout || it is RelativeLayout) {
						// A full-size overlay is added once per container and reused by later shows.
						it.children.firstOrNull { child -> child.tag === OVERLAY_TAG } as? FrameLayout
								?: FrameLayout(decorFrameLayout.context).also { itemView ->
							itemView.tag = OVERLAY_TAG
							// The overlay uses the decor view's context and matches its
							// container's size, so a card with bottom gravity sits at the
							// container's bottom edge.
							itemView.layoutParams = ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
							)
							it.addView(itemView)
						}
					} else {
						null
					}
				}
			} else {
				null
			}
		} else {
			return null
		}
	}

	companion object {
		/**
		 * A single instance is shared by all callers.
		 */
		val instance = FloatContainerHelper()

		/**
		 * The tag is compared by identity, so only overlays created here match, whatever other
		 * tags the children carry.
		 */
		private val OVERLAY_TAG = Any()
	}
}
