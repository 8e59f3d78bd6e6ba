/*
 * Bridges the callback-based ZZCall into coroutines: await enqueues the call and suspends until
 * its callback reports, then resumes once with the outcome.
 */
package app.login

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend inline fun <T> ZZCall<T>.await(): T? {
    return suspendCancellableCoroutine<T?> { con ->
        val that: ZZCall<T> = this

        that.enqueue(object : ZZCallback<T>() {

            override fun onSuccess(data: T?) {
                con.resume(data)
            }

            // Failures and errors both resume with null, so a null result can mean either a failed
            // call or a successful call that returned no data.
            override fun onFail(respCode: Int, errMsg: String?) {
                con.resume(null)
            }

            override fun onError(throwable: Throwable) {
                con.resume(null)
            }
        })
    }

}
