/*
 * Tells a channel listener that its channel is hidden when the watched view leaves its window,
 * then drops the view references held in ViewRefHolder. Attaching does nothing beyond the redirect
 * check. All the work happens on detach, with the listener notified first and the cache emptied
 * second.
 */
package app.reach.task.view

import android.view.View
import reach.viewcache.ViewRefHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.reach.show.ChannelStateListener

/**
 * 视图移除时清除缓存。
 * 缓存指的是 [ViewRefHolder]
 */
class CacheClearingDetachListener(val listener: ChannelStateListener) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View?) {
        if (PatchProxy.proxy(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                69211,
                arrayOf(
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    override fun onViewDetachedFromWindow(v: View?) {
        if (PatchProxy.proxy(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                69212,
                arrayOf(
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The listener is notified while ViewRefHolder still holds its references, so it can reach
        // them during onChannelHide.
        listener.onChannelHide()
        // Clearing can be taken over separately: when ViewRefHolder's own redirect handles this
        // call, both references are left untouched.
        if (!PatchProxy.proxy(
                arrayOf(),
                ViewRefHolder,
                ViewRefHolder.changeQuickRedirect,
                false,
                69309,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            // Each reference is cleared and then set to null. A second detach therefore finds
            // null, and the safe calls do nothing.
            ViewRefHolder.layoutRef?.clear()
            ViewRefHolder.viewRef?.clear()
            ViewRefHolder.layoutRef = null
            ViewRefHolder.viewRef = null
        }
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
