/*
 * Bridges a network callback to a coroutine that is waiting for a FeConfig. An error, a non-zero
 * response code or missing data resumes the coroutine with an exception, and only a successful
 * response with data resumes it with the value. Each path resumes the continuation once, unless a
 * Robust patch takes over the method first.
 */
package app.webview.dialog

import app.webview.network.ResultCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.feconf.FeConfig
import com.ralsavex.module.rn.bundle.NetworkResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** 拉取 FeConfig 的回调 */
internal class FeConfigCallback(val continuation: CancellableContinuation<FeConfig>) :
    ResultCallback<NetworkResponse<FeConfig>>() {
    companion object {
        /**
         * Robust patch hook; while it is null, the PatchProxy checks report unsupported and the
         * local bodies run.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The awaiting coroutine fails with the error rather than hanging or resuming.
     */
    override fun onError(e: Exception) {
        if (!PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 74406, arrayOf<Class<*>>(Exception::class.java), Void.TYPE).isSupported) {
            continuation.resumeWithException(e)
        }
    }

    override fun onSuccess(o: NetworkResponse<FeConfig>) {
        if (PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 74407, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val response = o
        // This second check covers the NetworkResponse-typed body; if either entry is patched, the
        // handling below is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(response), this, changeQuickRedirect, false, 74405, arrayOf<Class<*>>(NetworkResponse::class.java), Void.TYPE).isSupported) {
            return
        }
        val respData = response.respData
        // The code is checked before the data: respCode 1 with data still fails, and respCode 0
        // with null data fails with the respData message.
        when {
            response.respCode != 0 -> continuation.resumeWithException(Exception("onSuccess response.respCode != 0"))
            respData == null -> continuation.resumeWithException(Exception("onSuccess response.respData == null"))
            else -> continuation.resume(respData)
        }
    }
}
