/*
 * Listens for detach of a popup view, reports the channel as hidden together with a dismissed flag
 * read from PopupViewCache, and then clears that cache. Its detach handling matches
 * ChannelHideCallback step for step, and attaching does nothing past the redirect check.
 */
package app.reach.task.view

import android.view.View
import reach.viewcache.PopupViewCache
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.reach.show.ChannelStateListener

class ChannelHideDetachListener(val channelStateListener: ChannelStateListener) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View?) {
        if (PatchProxy.proxy(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                69221,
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
                69222,
                arrayOf(
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A missing dismissedRef, or a null from its get(), counts as dismissed = true. The flag
        // is taken before clearRefs, so the listener gets it first.
        val dismissed = PopupViewCache.dismissedRef?.get() ?: true
        channelStateListener.onChannelHide(dismissed)
        PopupViewCache.clearRefs()
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
