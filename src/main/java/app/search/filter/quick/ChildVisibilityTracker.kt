/*
 * Reports children of a container as hidden or shown, judged by how much of each child's width is
 * on screen. Each call makes two passes. The first walks forward from a saved index and reports
 * children hidden until one is more than half visible. The second continues after the last child
 * reported shown. Both indices persist between calls, and lastVisibleIndex only grows, so a child
 * is reported shown at most once per tracker.
 */
package app.search.filter.quick

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ChildVisibilityTracker(private val container: ViewGroup) {
    var visibilityListener: ((View, Boolean) -> Unit)? = null
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 72047,
                    arrayOf<Class<*>?>(Function2::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    /**
     * This is where the hidden pass begins. It moves only when a more-than-half-visible child is
     * found, so children before it are not reported again.
     */
    private var scanStart = 0
    /**
     * This is the highest index already reported shown, or -1 before any report.
     */
    private var lastVisibleIndex = -1

    fun reportVisibleChildren() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72050,
                arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // Children before the first one that is more than half visible are reported hidden
        run {
            var i = scanStart
            val length = container.childCount
            while (i < length) {
                val child = container.getChildAt(i) ?: return@run
                val rect = Rect()
                if (!child.getGlobalVisibleRect(rect)) {
                    visibilityListener?.invoke(child, false)
                    i++
                    continue
                }
                // Only width is compared. A 200-wide child showing 100 counts as hidden, and one
                // showing 101 counts as visible.
                if (rect.width() > child.width / 2) {
                    scanStart = i
                    return@run
                } else {
                    visibilityListener?.invoke(child, false)
                }
                i++
            }
        }
        // Children after the last reported one are reported shown while more than half visible
        var i = lastVisibleIndex + 1
        val length = container.childCount
        while (i < length) {
            val child = container.getChildAt(i) ?: return
            val rect = Rect()
            if (child.getGlobalVisibleRect(rect)) {
                // The shown pass stops at the first visible child that is half visible or less.
                // Children with no visible rect are skipped and do not stop it.
                if (rect.width() <= child.width / 2) {
                    return
                }
                visibilityListener?.invoke(child, true)
                lastVisibleIndex = i
            }
            i++
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
