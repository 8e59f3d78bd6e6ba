/*
 * Adapts the kit's CompletionHandler results to a room-engine ActionCallback. The integer error
 * code is converted with TUICommonDefine.Error.fromInt and the message is passed through
 * unchanged. A null callback is accepted, and then both outcomes are silently dropped.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

public final class ActionCallbackAdapter implements CompletionHandler {
    /**
     * Nullable target, fixed at construction, so each instance forwards to exactly one callback or
     * to none.
     */
    public final TUIRoomDefine.ActionCallback callback;

    public ActionCallbackAdapter(TUIRoomDefine.ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        TUIRoomDefine.ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onError(TUICommonDefine.Error.fromInt(errorCode), message);
        }
    }

    @Override
    public final void onSuccess() {
        TUIRoomDefine.ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onSuccess();
        }
    }
}
