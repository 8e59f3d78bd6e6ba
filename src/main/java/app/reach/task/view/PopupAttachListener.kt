/*
 * Tells the channel listener it is hidden whenever the watched view is detached from its window.
 * Attaching does nothing beyond the patch check.
 */
package app.reach.task.view

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.reach.show.ChannelStateListener

/**
 * View 从窗口移除时通知渠道隐藏
 */
class PopupAttachListener(private val listener: ChannelStateListener) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 69304, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }

    }

    override fun onViewDetachedFromWindow(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 69305, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }

        // This runs on each detach, so a view that is attached and detached twice reports hide
        // twice.
        listener.onChannelHide()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
