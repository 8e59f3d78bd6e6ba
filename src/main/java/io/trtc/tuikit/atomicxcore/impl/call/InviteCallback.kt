package io.trtc.tuikit.atomicxcore.impl.call

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/** Outcome of inviting users into the call; the engine's answer value is not needed here. */
internal class InviteCallback(private val handler: CompletionHandler?) : TUICommonDefine.ValueCallback<Any> {
    override fun onSuccess(data: Any?) {
        handler?.onSuccess()
    }

    override fun onError(code: Int, message: String?) {
        CallLogger.log(2, "invite failed, code: $code message: $message")
        handler?.onFailure(code, message ?: "")
    }
}
