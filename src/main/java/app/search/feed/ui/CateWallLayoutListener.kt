/*
 * Restyles the search keyword bar on global layout passes whenever the category wall view's
 * visibility changes. The shared CateWallState remembers the last visibility seen, so repeated
 * layouts with the same value do nothing. On a change, the tab view and bar view each switch
 * between two height and padding sets: one for visible and one for not visible.
 */
package app.search.feed.ui

import android.view.View
import android.view.ViewTreeObserver
import app.base.core.ui.extension.util.DensityUtils as DimenUtil
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R

class CateWallLayoutListener(private val state: CateWallState) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(state), null, CateWallState.changeQuickRedirect, true, 85713,
                arrayOf<Class<*>?>(CateWallState::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val cateWallView = state.cateWallView
        // lastVisibility starts as null, so while cateWallView is missing every pass returns here;
        // the first pass that finds a view always goes on.
        val visibility = cateWallView?.visibility
        if (state.lastVisibility == visibility) {
            return
        }
        // The value is stored before the patch checks below, so a pass taken over by a patch still
        // counts as seen and is not repeated.
        state.lastVisibility = visibility
        if (PatchProxy.proxy(
                arrayOf<Any?>(visibility), state, CateWallState.changeQuickRedirect, false, 85710,
                arrayOf<Class<*>?>(Int::class.javaObjectType), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 类目墙可见时调整标签栏的背景、高度和内边距
        if (!PatchProxy.proxy(
                arrayOf<Any?>(visibility), state, CateWallState.changeQuickRedirect, false, 85712,
                arrayOf<Class<*>?>(Int::class.javaObjectType), Void.TYPE
            ).isSupported
        ) {
            val tabView = state.host.tabView
            if (tabView != null) {
                // Any value other than VISIBLE, including GONE, INVISIBLE or null, takes the
                // compact branch: no background, a 46dp height and zero top padding.
                if (visibility != View.VISIBLE) {
                    tabView.background = null
                    tabView.layoutParams.height = DimenUtil.dp2px(46)
                    tabView.setPadding(tabView.paddingLeft, 0, tabView.paddingRight, tabView.paddingBottom)
                } else {
                    tabView.setBackgroundResource(R.drawable.re)
                    tabView.layoutParams.height = DimenUtil.dp2px(50)
                    tabView.setPadding(
                        tabView.paddingLeft, DimenUtil.dp2px(10), tabView.paddingRight,
                        tabView.paddingBottom
                    )
                }
            }
        }
        if (!PatchProxy.proxy(
                arrayOf<Any?>(visibility), state, CateWallState.changeQuickRedirect, false, 85711,
                arrayOf<Class<*>?>(Int::class.javaObjectType), Void.TYPE
            ).isSupported
        ) {
            val barView = state.host.barView
            if (barView != null) {
                // The bar is 56dp high with 12dp bottom padding while the wall is hidden, and 45dp
                // with 9dp padding while it shows.
                if (visibility != View.VISIBLE) {
                    barView.layoutParams.height = DimenUtil.dp2px(56)
                    barView.setPadding(
                        barView.paddingLeft, barView.paddingTop, barView.paddingRight,
                        DimenUtil.dp2px(12)
                    )
                } else {
                    barView.layoutParams.height = DimenUtil.dp2px(45)
                    barView.setPadding(
                        barView.paddingLeft, barView.paddingTop, barView.paddingRight,
                        DimenUtil.dp2px(9)
                    )
                }
            }
        }
    }
}
