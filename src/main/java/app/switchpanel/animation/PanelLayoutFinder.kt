/*
 * Searches a view tree depth first for the first SwitchPanelFrameLayout and caches the hit, so
 * later lookups return it at once without walking the tree.
 */
package app.switchpanel.animation

import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout

class PanelLayoutFinder(@JvmField val rootView: View) {
    @JvmField
    var cachedLayout: SwitchPanelFrameLayout? = null

    fun findPanelLayout(view: View?): SwitchPanelFrameLayout? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 62402, arrayOf<Class<*>>(View::class.java), SwitchPanelFrameLayout::class.java)
        if (result.isSupported) {
            return result.result as SwitchPanelFrameLayout?
        }
        // Once cached, the stored layout is returned whatever view is passed, even one from
        // another tree. A miss caches nothing, so each later call searches again.
        if (cachedLayout != null) {
            return cachedLayout
        }
        if (view is SwitchPanelFrameLayout) {
            cachedLayout = view
            return view
        }
        if (view is ViewGroup) {
            val viewGroup = view
            // Children are checked in index order, and each subtree is searched fully before the
            // next, so the first match in that order wins. A group with no children yields null.
            for (i in 0 until viewGroup.childCount) {
                val found = findPanelLayout(viewGroup.getChildAt(i))
                if (found != null) {
                    cachedLayout = found
                    return found
                }
            }
        }
        return null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
