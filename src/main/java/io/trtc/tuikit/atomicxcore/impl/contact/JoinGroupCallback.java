/*
 * Relays the result of a join-group request to an optional CompletionHandler, using a default
 * message when the SDK gives a null description. It changes no store state.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

public final class JoinGroupCallback implements V2TIMCallback {

    public final CompletionHandler handler;

    public JoinGroupCallback(CompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess() {
        if (handler != null) {
            handler.onSuccess();
        }
    }

    @Override
    public void onError(int code, String desc) {
        if (handler != null) {
            handler.onFailure(code, desc != null ? desc : "Join group failed");
        }
    }

}
