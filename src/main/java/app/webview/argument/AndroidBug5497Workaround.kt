/*
 * Attaches a global-layout listener to the first child of an activity's content view. The content
 * view, that child and its layout params are captured once at construction. The listener is built
 * in init with a reference to this instance, and reattachLayoutListener puts it on the child's
 * ViewTreeObserver whenever it is called.
 */
package app.webview.argument

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 处理键盘弹出布局调整 (AndroidBug5497Workaround)
 */
class AndroidBug5497Workaround(activity: Activity) {
    @JvmField
    val contentView: ViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)
    @JvmField
    val contentChild: View? = contentView.getChildAt(0)
    @JvmField
    val frameLayoutParams: ViewGroup.LayoutParams? = contentChild?.layoutParams
    @JvmField
    var usableHeightPrevious = 0
    @JvmField
    val visibleRect = Rect()

    @JvmField
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
    
    init {
        layoutListener = KeyboardHeightListener(this)
    }

    fun reattachLayoutListener() {
        // When a redirect installed in changeQuickRedirect reports the call as supported,
        // PatchProxy has handled it and the body below is skipped.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73861, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        val viewTreeObserver = if (contentChild == null) null else contentChild.viewTreeObserver
        if (viewTreeObserver == null) {
            return
        }
        // Removing before adding keeps one registration on this observer even when this runs
        // repeatedly, such as on every onResume.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
