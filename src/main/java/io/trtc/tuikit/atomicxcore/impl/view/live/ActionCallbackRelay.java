/*
 * Relays CompletionHandler results to an engine ActionCallback. Success becomes onSuccess(), and
 * failure becomes onError with the int code mapped through TUICommonDefine.Error.fromInt and the
 * message unchanged. When the callback is null, both outcomes do nothing.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

public final class ActionCallbackRelay implements CompletionHandler {
    /**
     * May be null; each handler method checks it before forwarding.
     */
    public final TUIRoomDefine.ActionCallback callback;

    public ActionCallbackRelay(TUIRoomDefine.ActionCallback actionCallback) {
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
