package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

/**
 * Result of a friend request. The SDK call can succeed while the operation itself fails, so a
 * non-zero result code is reported as a failure with the SDK's result info.
 */
public final class FriendAddCallback implements V2TIMValueCallback<V2TIMFriendOperationResult> {

    public final CompletionHandler handler;

    public FriendAddCallback(CompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(V2TIMFriendOperationResult result) {
        if (handler == null) {
            return;
        }
        if (result != null && result.getResultCode() != 0) {
            handler.onFailure(result.getResultCode(), result.getResultInfo());
        } else {
            handler.onSuccess();
        }
    }

    @Override
    public void onError(int code, String desc) {
        if (handler != null) {
            handler.onFailure(code, desc != null ? desc : "Add friend failed");
        }
    }
}
