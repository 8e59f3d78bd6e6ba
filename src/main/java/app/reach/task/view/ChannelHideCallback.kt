/*
 * Reports a popup channel as hidden when its view detaches from the window, passing along whether
 * the popup was dismissed. It then empties PopupViewCache. Attaching does nothing beyond the
 * redirect check.
 */
package app.reach.task.view

import android.view.View
import reach.viewcache.PopupViewCache
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.reach.show.ChannelStateListener

class ChannelHideCallback(val channelStateListener: ChannelStateListener) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View?) {
        if (PatchProxy.proxy(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                69234,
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
                69235,
                arrayOf(
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // If dismissedRef is null, or its get() yields null, dismissed defaults to true. The value
        // is read before clearRefs runs, and the listener hears it before the cache is emptied.
        val dismissed = PopupViewCache.dismissedRef?.get() ?: true
        channelStateListener.onChannelHide(dismissed)
        PopupViewCache.clearRefs()
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
