package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.api.contact.ReceiveMessageOpt
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * On success stores the option (and the do-not-disturb flag for NOT_NOTIFY) in the C2C store, then
 * resumes; on failure resumes with an AtomicXException.
 */
class ReceiveMessageOptCallback(
    private val store: C2CSettingStoreImpl,
    private val opt: ReceiveMessageOpt,
    private val continuation: Continuation<Unit>,
) : V2TIMCallback {
    override fun onSuccess() {
        store.receiveOpt.value = opt
        store.muted.value = opt == ReceiveMessageOpt.NOT_NOTIFY
        continuation.resume(Unit)
    }

    override fun onError(code: Int, desc: String?) {
        continuation.resumeWithException(AtomicXException(code, desc))
    }
}
