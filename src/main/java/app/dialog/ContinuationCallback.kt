/*
 * Bridges a ZZCallback into a suspended coroutine: success resumes it with the data cast to T,
 * while both error and failure resume it with null.
 */
package app.dialog

import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationCallback<T>(private val continuation: CancellableContinuation<T?>) : ZZCallback<Any?>() {
    override fun onSuccess(data: Any?) {
        continuation.resume(data as T?)
    }
    override fun onError(throwable: Throwable) {
        continuation.resume(null)
    }
    override fun onFail(respCode: Int, errMsg: String?) {
        continuation.resume(null)
    }
}
