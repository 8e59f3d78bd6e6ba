/*
 * A scroll callback for the feed tab strip that toggles the fragment's fading-edge image. The
 * fragment's isAtEnd flag records whether the strip has reached its right end, so visibility
 * changes only on a transition. The four Int arguments are ignored, and the position is read from
 * the tab layout itself.
 */
package com.ralsavex.home.mango

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.view.HomeFeedTabLayout
import kotlin.jvm.internal.Lambda

class UpdateUiStateFadingEdgeLambda(
    private val needCtrlFadingEdge: Boolean,
    private val tabLayout: HomeFeedTabLayout,
    private val fragment: MangoHomeFragment
) : Lambda<Unit>(4), Function4<Int, Int, Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(p1, p2, p3, p4), this, changeQuickRedirect, false, 42498, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // When needCtrlFadingEdge is false, the callback does nothing.
        if (needCtrlFadingEdge) {
            // Hide the fading edge once the tab strip is scrolled to (within 2px of) its end, show it again otherwise.
            val rightMost = tabLayout.getChildAt(tabLayout.childCount - 1).right
            // Example: last tab right at 1200, width 400, right padding 20 and scrollX 780 give
            // 1200 - (380 + 780) = 40, so the edge stays visible.
            val distanceToRight = rightMost - (tabLayout.width - tabLayout.paddingRight + tabLayout.getScrollX())
            if (distanceToRight <= 2 && !fragment.isAtEnd) {
                fragment.isAtEnd = true
                // The flag changes even when viewBinding is null, so the image is not updated
                // again until the next transition.
                val fadeIv = fragment.viewBinding?.sdvFadingEdge
                fadeIv?.visibility = View.GONE
            } else if (distanceToRight > 2 && fragment.isAtEnd) {
                fragment.isAtEnd = false
                val fadeIv = fragment.viewBinding?.sdvFadingEdge
                fadeIv?.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
