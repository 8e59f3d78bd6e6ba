/*
 * Wraps a room-engine ActionCallback so it can be passed where the kit expects a
 * CompletionHandler. The code translates only the error form: the integer code is turned into a
 * TUICommonDefine.Error by fromInt, and the message is kept as given. A null callback makes both
 * outcomes no-ops.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

public final class ActionCallbackWrapper implements CompletionHandler {
    /**
     * Final and nullable; every call reads it into a local before testing it for null.
     */
    public final TUIRoomDefine.ActionCallback callback;

    public ActionCallbackWrapper(TUIRoomDefine.ActionCallback callback) {
        this.callback = callback;
    }

    @Override // io.trtc.tuikit.atomicxcore.api.CompletionHandler
    public final void onFailure(int errorCode, String message) {
        TUIRoomDefine.ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onError(TUICommonDefine.Error.fromInt(errorCode), message);
        }
    }

    @Override // io.trtc.tuikit.atomicxcore.api.CompletionHandler
    public final void onSuccess() {
        TUIRoomDefine.ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onSuccess();
        }
    }
}
