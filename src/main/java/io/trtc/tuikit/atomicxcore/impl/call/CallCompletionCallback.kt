package io.trtc.tuikit.atomicxcore.impl.call

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * Engine callback of one of the call store's plain requests ([action]): logs a failure and passes
 * the outcome to the caller's handler, which may be null.
 */
internal open class CallCompletionCallback(
    private val action: String,
    private val handler: CompletionHandler?,
) : TUICommonDefine.Callback {
    override fun onSuccess() {
        handler?.onSuccess()
    }

    override fun onError(code: Int, message: String?) {
        CallLogger.log(2, "$action failed, code: $code message: $message")
        handler?.onFailure(code, message ?: "")
    }
}
