/*
 * Turns the validation network reply into a nullable ValidateResult for a suspended coroutine and
 * never fails it: errors and non-zero codes both resume with null, so null stands for every
 * failure.
 */
package webview.whitelist

import app.webview.network.ResultCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult
import com.ralsavex.module.rn.bundle.NetworkResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 拉取校验结果回调 */
class ValidateResultCallback(val continuation: CancellableContinuation<ValidateResult?>) : ResultCallback<NetworkResponse<ValidateResult>>() {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Unlike the FeConfig callback, a network error resumes with null instead of an exception.
     */
    override fun onError(e: Exception) {
        if (!PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 74433, arrayOf<Class<*>>(Exception::class.java), Void.TYPE).isSupported) {
            continuation.resume(null)
        }
    }

    override fun onSuccess(o: NetworkResponse<ValidateResult>) {
        if (PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 74434, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val response = o
        if (PatchProxy.proxy(arrayOf<Any?>(response), this, changeQuickRedirect, false, 74432, arrayOf<Class<*>>(NetworkResponse::class.java), Void.TYPE).isSupported) {
            return
        }
        // With respCode 0 the data is passed through as is, so a missing respData also yields
        // null.
        if (response.respCode == 0) {
            continuation.resume(response.respData)
        } else {
            continuation.resume(null)
        }
    }
}
