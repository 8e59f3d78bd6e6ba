/*
 * Watches every activity destroyed in the application. When the destroyed page's intent carries a
 * matching page token, it unregisters itself and tells the channel listener it is hidden.
 * ReachRouteCallback registers it after a successful navigation.
 */
package app.reach.task.view

import android.app.Activity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.reach.show.ChannelStateListener
import app.reach.ReachCore
import app.ui.widget.ActivityLifecycleAdapter

/**
 * 携带相同 pageToken 的页面销毁时，注销自身并通知渠道隐藏
 */
class ActivityDestroyWatcher(private val pageToken: String, private val listener: ChannelStateListener) : ActivityLifecycleAdapter() {
    override fun onActivityDestroyed(activity: Activity) {
        // If an installed Robust patch handles this call, the rest of the method body is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 69262, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        val extras = activity.intent.extras
        val token = extras?.getString("__reach_popupwindowwebview_pagetoken", null)
        // When the extras are null or lack the key, the token is null and never equals the
        // non-null pageToken, so such activities are ignored.
        if (pageToken == token) {
            ReachCore.application.unregisterActivityLifecycleCallbacks(this)
            listener.onChannelHide()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
