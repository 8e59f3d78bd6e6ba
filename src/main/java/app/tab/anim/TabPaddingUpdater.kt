/*
 * Moves the layout's horizontal padding onto its inner container, keeps its own top and bottom
 * padding, and refreshes the indicator once exposure is ready.
 */
package app.tab.anim

import com.meituan.robust.PatchProxy
import com.ralsavex.home.noni.tab.widget.NoniImageTabLayout

/**
 * 重置TabLayout的padding等信息
 */
class TabPaddingUpdater(val layout: NoniImageTabLayout) : Runnable {
    override fun run() {
        if (PatchProxy.proxy(
                arrayOf<Any>(layout),
                null,
                NoniImageTabLayout.changeQuickRedirect,
                true,
                44785,
                arrayOf<Class<*>>(NoniImageTabLayout::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both values must be read before setPadding below clears them to zero.
        val start = layout.paddingLeft
        val end = layout.paddingRight
        layout.containerLayout.setPadding(start, 0, end, 0)
        layout.setPadding(0, layout.paddingTop, 0, layout.paddingBottom)
        // Before exposureReady is set, the indicator is left untouched.
        if (layout.exposureReady) {
            layout.updateIndicator(false)
        }
    }
}
