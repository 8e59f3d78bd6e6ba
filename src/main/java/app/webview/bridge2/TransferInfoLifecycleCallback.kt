/*
 * Listens to activity lifecycle events and, when a destroyed activity is one of the callbacks held
 * in TransferInfoRegistry, removes it from that registry. Removal can also make the registry drop
 * its lifecycle listener once no callbacks remain. Each override first offers the call to
 * PatchProxy.proxy and returns at once when that reports it as supported; the background and
 * foreground overrides do nothing else.
 */
package app.webview.bridge2

import android.app.Activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.page.ITransferInfoByWebDialogCallback

import app.lifecycle2.ActivityLifecycleCallback

/**
 * activity生命周期回调，用于监听activity的生命周期，主要用于监听activity的onActivityDestroyed
 */
class TransferInfoLifecycleCallback : ActivityLifecycleCallback() {

    /**
     * Passed to every PatchProxy.proxy call in this class together with that method's own number.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 73535, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        // The activity is checked against the registry's values by equality first, so the cast
        // below is reached only when the activity is one of those values and therefore implements
        // ITransferInfoByWebDialogCallback.
        if (TransferInfoRegistry.callbacks.values.any { it == activity }) {
            TransferInfoRegistry.unregisterCallback(activity as ITransferInfoByWebDialogCallback)
        }
    }


    override fun onAppBackground(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 73534, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onAppForeground(activity: Activity) {
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 73533, arrayOf<Class<*>>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
    }
}
