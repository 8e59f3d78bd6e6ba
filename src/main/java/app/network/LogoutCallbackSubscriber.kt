/*
 * Relays an RxJava 1 logout result to an OnResultCallback: onNext passes the value through,
 * onError logs and reports false, and onCompleted only logs, so completion without a value never
 * calls back.
 */
package app.network

import app.log.ZLog
import com.dortefen.ralsavex.utils.OnResultCallback
import rx.Subscriber as RxSubscriber

internal class LogoutCallbackSubscriber(val callback: OnResultCallback<Boolean>) : RxSubscriber<Boolean>() {
    override fun onCompleted() {
        ZLog.traceMessage("logoutWithCallback onCompleted")
    }

    override fun onError(throwable: Throwable) {
        ZLog.traceError("logoutWithCallback onError", throwable)
        callback.onResult(false)
    }

    override fun onNext(result: Boolean) {
        ZLog.traceMessage("logoutWithCallback onNext " + result)
        callback.onResult(result)
    }
}
