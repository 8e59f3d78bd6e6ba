/*
 * Adapts the room engine's action callback to an optional CompletionHandler, running a side
 * callback on each outcome before the handler hears of it. The shorter constructors pass a bit
 * mask to the four-argument constructor, which puts the shared default lambda instances in place
 * of any omitted callback. All three fields are final, so one handler always routes the same way.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionCallbackHandler implements TUIRoomDefine.ActionCallback {
    public final CompletionHandler completionHandler;
    public final Function0 onSuccessCallback;
    public final Function2 onErrorCallback;

    public ActionCallbackHandler(CompletionHandler completionHandler) {
        // Mask 6 is 2 | 4: both side callbacks take the defaults and the given handler is kept.
        this(completionHandler, null, null, 6);
    }

    public ActionCallbackHandler(CompletionHandler completionHandler, Function0 onSuccessCallback) {
        // Mask 4 keeps the caller's success callback and defaults only the error callback.
        this(completionHandler, onSuccessCallback, null, 4);
    }

    public ActionCallbackHandler(CompletionHandler completionHandler, Function0 onSuccessCallback,
                                 Function2 onErrorCallback) {
        this(completionHandler, onSuccessCallback, onErrorCallback, 0);
    }

    // Bits of i mark omitted arguments: 1 = no handler, 2 = default success callback, 4 = default error callback.
    public ActionCallbackHandler(CompletionHandler completionHandler,
                                 Function0 onSuccessCallback,
                                 Function2 onErrorCallback, int i) {
        // None of the shorter constructors sets bit 1, so only a direct call with an odd mask
        // drops the handler.
        completionHandler = (i & 1) != 0 ? null : completionHandler;
        onSuccessCallback = (i & 2) != 0 ? SuccessCallbackLambda.INSTANCE : onSuccessCallback;
        onErrorCallback = (i & 4) != 0 ? ErrorCallbackLambda.INSTANCE : onErrorCallback;
        this.completionHandler = completionHandler;
        this.onSuccessCallback = onSuccessCallback;
        this.onErrorCallback = onErrorCallback;
    }

    @Override
    public final void onError(TUICommonDefine.Error error, String str) {
        // The side callback always runs first, and the handler receives the error's integer value
        // rather than the enum.
        onErrorCallback.invoke(error, str);
        CompletionHandler handler = completionHandler;
        if (handler != null) {
            handler.onFailure(error.getValue(), str);
        }
    }

    @Override
    public final void onSuccess() {
        // Same order as onError: the side callback runs, then the handler, which may be null.
        onSuccessCallback.invoke();

        CompletionHandler handler = completionHandler;
        if (handler != null) {
            handler.onSuccess();
        }
    }
}
