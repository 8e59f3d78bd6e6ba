/*
 * Turns a message-listener callback into the outcome of a suspended coroutine. The
 * CancellableContinuation passed in at construction is resumed by whichever callback runs: onError
 * resumes it with Result.failure, and onGetMessage with Result.success. Only one callback should
 * fire per listener, because resuming an already resumed continuation throws
 * IllegalStateException.
 */
package im.conversation.response

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo
import com.ralsavex.im.module.api.respmsg.BaseResponseVo
import com.ralsavex.im.module.interf.IException
import com.ralsavex.im.module.interf.IMsgListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import app.im.request.BaseMsgRequest
import im.command.ApiCommand

/**
 * The continuation belongs to the suspended sender and must still be unresumed when a callback
 * arrives.
 */
class SendMsgListener(
    @JvmField val command: ApiCommand,
    @JvmField val request: BaseMsgRequest<*>,
    @JvmField val continuation: CancellableContinuation<Result<Any?>>
) : IMsgListener<BaseRespDataVo> {
    override fun onError(error: IException) {
        // If a Robust patch handles this method, the method returns at once and does not resume
        // the continuation itself.
        if (PatchProxy.proxy(arrayOf<Any?>(error), this, changeQuickRedirect, false, 46470, arrayOf<Class<*>>(IException::class.java), Void.TYPE).isSupported) return
        "onError sendMsgResp :cmd: $command, seq: ${request.seqId}, error: ${error.message}"
        error.printStackTrace()
        // the waiting caller gets the outcome wrapped in a Result
        continuation.resume(Result.failure(error))
    }

    /**
     * The Boolean result comes from a patch if one applies, and is otherwise true after the caller
     * has been resumed.
     */
    override fun onGetMessage(vo: BaseRespDataVo): Boolean {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            46471,
            arrayOf<Class<*>>(BaseRespDataVo::class.java),
            java.lang.Boolean.TYPE
        )
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // The cast throws ClassCastException if vo is not a BaseResponseVo, and in that case the
        // continuation is not resumed.
        val respVo = vo as BaseResponseVo<*>

        // separate patch hook for handling the response
        val respPatch = PatchProxy.proxy(arrayOf<Any?>(respVo), this, changeQuickRedirect, false, 46469, arrayOf<Class<*>>(BaseResponseVo::class.java), java.lang.Boolean.TYPE)
        // A second patch hook covers the handling step, so a patch can replace this part while
        // leaving the first check alone.
        if (respPatch.isSupported) return respPatch.result as Boolean

        "onResp sendMsgResp :cmd: $command, seq: ${request.seqId}, responseVo: ${respVo.responseVo}"
        // The wrapper's responseVo value, which may be null given the Result<Any?> type, becomes
        // the suspended caller's successful result.
        continuation.resume(Result.success(respVo.responseVo))
        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
