/*
 * Bridges the SDK's value callback into a Kotlin coroutine by resuming the stored continuation.
 * Success resumes it with the result object. Error resumes it with null, so the code and
 * description are dropped and the suspended caller must treat null as failure.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import kotlin.coroutines.Continuation;

public final class ConversationResultCallback implements V2TIMValueCallback<V2TIMConversationResult> {
    public final Continuation continuation;

    public ConversationResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(V2TIMConversationResult result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(int code, String desc) {
        // The code and description are not passed on. Only the null result tells the caller that
        // the request failed.
        continuation.resumeWith(null);
    }
}
