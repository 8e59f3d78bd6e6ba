/*
 * Keeps the popup's view, its FrameLayout and a dismissed flag behind weak references, so holding
 * them here does not by itself keep them from being collected. bindViews replaces both view
 * references together, setDismissed replaces the flag, and clearRefs empties everything. Readers
 * must expect get() to return null after collection or clearing.
 */
package reach.viewcache

import android.view.View
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.lang.ref.WeakReference

/**
 * 弹窗相关 View 及关闭状态的弱引用缓存
 */
object PopupViewCache {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    @JvmField
    var viewRef: WeakReference<View>? = null
    @JvmField
    var layoutRef: WeakReference<FrameLayout>? = null
    @JvmField
    var dismissedRef: WeakReference<Boolean>? = null

    fun bindViews(view: View, layout: FrameLayout) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, layout), this, changeQuickRedirect, false, 69310, arrayOf<Class<*>>(View::class.java, FrameLayout::class.java), Void.TYPE).isSupported) {
            return
        }

        viewRef = WeakReference(view)
        layoutRef = WeakReference(layout)
    }

    fun setDismissed(dismissed: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (dismissed) 1 else 0).toByte()), this, changeQuickRedirect, false, 69311, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }

        dismissedRef = WeakReference(java.lang.Boolean.valueOf(dismissed))
    }

    fun clearRefs() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 69312, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // Clearing each referent before nulling the field also empties any WeakReference a caller
        // still holds. The null checks make a repeat call do nothing beyond the patch check.
        if (layoutRef != null) {
            layoutRef!!.clear()
        }
        if (viewRef != null) {
            viewRef!!.clear()
        }
        if (dismissedRef != null) {
            dismissedRef!!.clear()
        }
        viewRef = null
        layoutRef = null
        dismissedRef = null
    }
}
