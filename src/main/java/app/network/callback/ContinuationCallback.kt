/*
 * Bridges a callback-style request to a suspended coroutine. Whichever of the three outcomes
 * arrives, the coroutine resumes with Result.success(Unit), so its value cannot tell success,
 * business failure or exception apart.
 */
package app.network.callback

import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlinx.coroutines.CancellableContinuation

/**
 * 续传回调，用于协程式异步网络调用：成功/失败/异常均以成功结果恢复协程。
 *
 * @param tag      请求标识
 * @param continuation 续传对象，网络回调完成后通过 resumeWith 唤起协程
 */
class ContinuationCallback(
    private val tag: String,
    private val continuation: CancellableContinuation<in Result<Unit>>
) : ZZCallback<Any>() {

    /** 请求成功：恢复协程，标记为 Success。 */
    override fun onSuccess(data: Any?) {
        // The outer Result completes the continuation, and the inner one is the value the
        // coroutine receives.
        continuation.resumeWith(Result.success(Result.success(Unit)))
    }

    /** 业务失败（服务端返回非成功码）：恢复协程，标记为 Success（业务层自行处理错误）。 */
    override fun onFail(respCode: Int, errMsg: String?) {
        continuation.resumeWith(Result.success(Result.success(Unit)))
    }

    /** 网络异常：恢复协程，同样标记为 Success。 */
    override fun onError(e: Throwable) {
        continuation.resumeWith(Result.success(Result.success(Unit)))
    }
}
