/*
 * Turns scrolling of the myself page's list into head-bar collapse progress and tip-view movement,
 * and snaps the list fully open or shut when scrolling stops partway. fragment.totalTopOffset is
 * the collapsible distance, and getScrollOffset reports how much of it is still showing.
 * onScrolled converts that into progress, while onScrollStateChanged uses the RecyclerView's tag
 * as a flag so the idle state reached after its own snap does not snap again.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.math.abs

class MyselfScrollListener(private val fragment: MyselfFragmentV4) : RecyclerView.OnScrollListener() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Calculates the remaining top offset from the position of the first item.
     *
     * @param recyclerView the scrolled list
     * @return the offset of the first item, or -1 if the first item is not laid out
     */
    fun getScrollOffset(recyclerView: RecyclerView): Int {
        val proxy =
            PatchProxy.proxy(
                arrayOf(recyclerView),
                this,
                changeQuickRedirect,
                false,
                20395,
                arrayOf(RecyclerView::class.java),
                Int::class.java
            )
        if (proxy.isSupported) {
            return proxy.result as Int
        }

        // Needs a layout manager attached. When position 0 is no longer laid out, the top area is
        // fully scrolled away and -1 is returned.
        val layoutManager = recyclerView.layoutManager!!
        val firstView = layoutManager.findViewByPosition(0) ?: return -1
        // item has top offset
        val result =
            fragment.totalTopOffset - abs(firstView.top - recyclerView.paddingTop)
        return result.coerceAtLeast(0)
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        // A totalTopOffset of 0 or less returns early, which also keeps the progress division
        // below from dividing by zero.
        if (PatchProxy.proxy(
                arrayOf(recyclerView, dx, dy),
                this,
                changeQuickRedirect,
                false,
                20393,
                arrayOf(
                    RecyclerView::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported || recyclerView == null || fragment.totalTopOffset <= 0 || fragment.myselfPageHelper == null
        ) {
            return
        }

        val offset = getScrollOffset(recyclerView)
        if (-1 == offset) {
            return
        }

        // The scrolled distance is the complement: 300 − 180 = 120, giving a progress of 0.4.
        val scrollY = (fragment.totalTopOffset - offset).coerceAtLeast(0)
        val process = 1.0f * scrollY / fragment.totalTopOffset
        fragment.myselfPageHelper?.setScrollProgress(process)

        // move tipView along with the scroll
        val tipView = fragment.tipView
        if (tipView != null && tipView.visibility == View.VISIBLE) {
            val params = fragment.tipView?.layoutParams as RelativeLayout.LayoutParams
            // The first time the list rests at the top with no saved offset, the tip's current top
            // margin becomes the base and nothing moves. After that, the tip sits scrollY pixels
            // above that base.
            if (scrollY == 0 && fragment.statusOffset == 0) {
                fragment.statusOffset = params.topMargin
                return
            }
            params.setMargins(
                params.leftMargin,
                fragment.statusOffset - scrollY,
                params.rightMargin,
                params.bottomMargin
            )
            tipView.layoutParams = params
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        if (PatchProxy.proxy(
                arrayOf(recyclerView, newState),
                this,
                changeQuickRedirect,
                false,
                20394,
                arrayOf(RecyclerView::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported || recyclerView == null
        ) {
            return
        }

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val scrollY = getScrollOffset(recyclerView)
                // The range excludes -1, 0 and the full offset, so only a partly collapsed top
                // area snaps. It also does not snap right after this listener's own snap, whose
                // tag is still set.
                if (scrollY in 1 until  fragment.totalTopOffset && recyclerView.tag == null) {
                    val totalTopOffset: Int = fragment.totalTopOffset
                    // With at most half still showing, the rest collapses: 100 of 300 remaining
                    // scrolls by 100. Otherwise the list scrolls back to fully open: 200 remaining
                    // scrolls by −100.
                    if (scrollY <= totalTopOffset / 2) {
                        recyclerView.smoothScrollBy(0, scrollY)
                        recyclerView.tag = true
                    } else {
                        val delta = (totalTopOffset - scrollY).coerceAtLeast(0)
                        recyclerView.smoothScrollBy(0, -delta)
                        recyclerView.tag = true
                    }
                } else {
                    // Any other idle state, including the one after a snap, clears the flag so the
                    // next stop can snap.
                    recyclerView.tag = null
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // A new drag by the user also clears the flag.
                recyclerView.tag = null
            }
            else -> {
            }
        }
    }
}
