/*
 * Handles the navigation result for a reach page. On success it first registers an
 * ActivityDestroyWatcher carrying the same page token and listener, then reports the channel
 * shown, so the later destroy of that page can report it hidden.
 */
package app.reach.task.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.reach.show.ChannelStateListener
import com.ralsavex.zzrouter.INavigationCallback
import com.ralsavex.zzrouter.vo.RouteBus
import app.reach.ReachCore

/**
 * 跳转结果回调，跳转成功后通知渠道已展示
 */
class ReachRouteCallback(private val pageToken: String, private val listener: ChannelStateListener) : INavigationCallback {
    override fun onSuccess(routeBus: RouteBus) {
        if (PatchProxy.proxy(arrayOf<Any?>(routeBus), this, changeQuickRedirect, false, 69261, arrayOf<Class<*>>(RouteBus::class.java), Void.TYPE).isSupported) {
            return
        }
        // 监听目标页面销毁，以便通知渠道隐藏
        ReachCore.application.registerActivityLifecycleCallbacks(
                ActivityDestroyWatcher(
                        pageToken,
                        listener
                )
        )
        listener.onChannelShow()
    }

    /**
     * A failed navigation registers no watcher and sends neither show nor hide.
     */
    override fun onFailed(routeBus: RouteBus, errorCode: Int) {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
