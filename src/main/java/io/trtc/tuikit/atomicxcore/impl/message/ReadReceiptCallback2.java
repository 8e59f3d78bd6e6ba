package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

/**
 * Result of sending read receipts for messages; the handler may be null and is then skipped.
 */
public final class ReadReceiptCallback2 implements V2TIMCallback {

    public final CompletionHandler handler;

    public ReadReceiptCallback2(CompletionHandler handler) {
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
            handler.onFailure(code, desc != null ? desc : "Send message read receipts failed");
        }
    }
}
