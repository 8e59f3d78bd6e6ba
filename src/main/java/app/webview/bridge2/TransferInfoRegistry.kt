/*
 * Holds a process-wide map from a string key to ITransferInfoByWebDialogCallback. It sends
 * commands to the callback under a key and removes callbacks by value. When a removal leaves the
 * map empty, it releases the listener in activityCallback through UtilExport.LIFECYCLE. The map is
 * a plain HashMap accessed without locking; only the listener release is synchronized on this
 * object.
 */
package app.webview.bridge2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.page.ITransferInfoByWebDialogCallback
import com.ralsavex.base.page.ITransferInfoToWebDialogCommand
import com.ralsavex.module.coreutils.impl.UtilExport

import app.lifecycle2.ActivityLifecycleCallback

object TransferInfoRegistry {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * One callback can sit under several keys, but a single unregisterCallback removes only the
     * first key that findKeyByCallback finds.
     */
    @JvmField
    val callbacks = HashMap<String, ITransferInfoByWebDialogCallback>()

    @JvmField
    var activityCallback: ActivityLifecycleCallback? = null

    fun unregisterCallback(callback: ITransferInfoByWebDialogCallback) {
        if (PatchProxy.proxy(arrayOf<Any>(callback), this, changeQuickRedirect, false, 73529, arrayOf<Class<*>>(ITransferInfoByWebDialogCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        // If the callback is not in the map, url is null and nothing is removed, but the empty
        // check below still runs, so the listener can be released even then.
        val url = findKeyByCallback(callback)
        url?.let {
            callbacks.remove(it)
        }
        // 没有剩余回调时不再监听生命周期
        if (callbacks.isEmpty()) {
            unregisterActivityLifecycleCallback()
        }
    }


    /**
     * Scans the entries one by one and returns the first key whose value equals the callback, or
     * null. HashMap iteration order is unspecified, so when a callback has duplicate keys, which
     * key is returned is not fixed. A supported PatchProxy result is returned instead.
     */
    fun findKeyByCallback(callback: ITransferInfoByWebDialogCallback): String? {
        val result = PatchProxy.proxy(arrayOf<Any>(callback), this, changeQuickRedirect, false, 73527, arrayOf<Class<*>>(ITransferInfoByWebDialogCallback::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        return callbacks.entries.firstOrNull { it.value == callback }?.key
    }

    /**
     * An unknown key is ignored silently, while a null command is still passed to the callback
     * that is found.
     */
    fun dispatchCommand(key: String, command: ITransferInfoToWebDialogCommand?) {
        if (PatchProxy.proxy(arrayOf<Any?>(key, command), this, changeQuickRedirect, false, 73531, arrayOf<Class<*>>(String::class.java, ITransferInfoToWebDialogCommand::class.java), Void.TYPE).isSupported) {
            return
        }
        callbacks[key]?.setTransferInfoToWebDialog(command)
    }


    fun unregisterActivityLifecycleCallback() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 73526, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The check and the clear happen under the lock, so concurrent calls to this method
        // unregister the listener at most once, and later calls find null and do nothing.
        synchronized(this) {
            if (activityCallback != null) {
                UtilExport.LIFECYCLE.unregisterActivityLifecycleCallback(activityCallback!!)
                activityCallback = null
            }
        }
    }
}
