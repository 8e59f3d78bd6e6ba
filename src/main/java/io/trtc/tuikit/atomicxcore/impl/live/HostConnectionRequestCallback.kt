/*
 * Finishes requestHostConnection by reporting the engine's answer to the caller's handler. It
 * drops the target from pendingRequests on every outcome except a SUCCESS code for that target.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

internal class HostConnectionRequestCallback(
    private val store: CoHostStoreImpl,
    private val liveId: String?,
    private val handler: CompletionHandler?
) : TUILiveConnectionManager.ConnectionRequestCallback {
    override fun onSuccess(map: Map<String?, TUILiveConnectionManager.ConnectionCode?>?) {
        store.logger.logAt(0, "Response: requestHostConnection success")
        // A null map returns without calling the handler and leaves the pending entry in place.
        if (map == null) return
        // The engine replies with a code per requested ID, and only SUCCESS for this ID keeps the
        // pending entry. A missing ID fails with -1 and an empty message, and a null code also
        // maps to -1 and an empty name.
        if (map.containsKey(liveId)) {
            val code = map[liveId]
            if (code == TUILiveConnectionManager.ConnectionCode.SUCCESS) {
                handler?.onSuccess()
            } else {
                store.pendingRequests.value = store.pendingRequests.value.filter { it.liveID != liveId }
                handler?.onFailure(code?.value ?: -1, code?.name ?: "")
            }
        } else {
            store.pendingRequests.value = store.pendingRequests.value.filter { it.liveID != liveId }
            handler?.onFailure(-1, "")
        }
    }

    override fun onError(code: TUICommonDefine.Error, message: String?) {
        store.logger.logAt(
            2,
            "Response: requestHostConnection failed code=${code.value}, message=$message"
        )
        store.pendingRequests.value = store.pendingRequests.value.filter { it.liveID != liveId }
        handler?.onFailure(code.value, message)
    }
}
