/*
 * Adapts a CompletionHandler result to an optional room ActionCallback; on success it first marks
 * the microphone as unmuted in the core view's shared state, then forwards the outcome.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDeprecated

class LiveViewCompletionHandler(
    private val coreView: LiveCoreViewDeprecated,
    private val callback: TUIRoomDefine.ActionCallback?
) : CompletionHandler {

    override fun onSuccess() {
        (coreView.coreStateProvider.coreState.mediaState.isMicrophoneMuted as MutableLiveData<Boolean>).value = false
        callback?.onSuccess()
    }

    override fun onFailure(code: Int, desc: String?) {
        callback?.onError(TUICommonDefine.Error.fromInt(code), desc)
    }
}
