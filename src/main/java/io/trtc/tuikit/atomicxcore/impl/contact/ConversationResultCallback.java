/*
 * Connects the SDK's conversation callback to a suspended Kotlin coroutine. On success it resumes
 * the Continuation with the conversation as its value. On error it resumes with a failure holding
 * an AtomicXException built from the SDK code and description.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class ConversationResultCallback implements V2TIMValueCallback {
    public final Continuation continuation;

    public ConversationResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object o) {
        V2TIMConversation result = (V2TIMConversation) o;
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object successResult = result;
        // A successful Kotlin Result is represented by the bare value, so the conversation is
        // passed directly, null included.
        cont.resumeWith(successResult);
    }

    @Override
    public void onError(int code, String desc) {
        // A Continuation may be resumed only once, so each instance must serve a single SDK
        // request.
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = ResultKt.createFailure(new AtomicXException(code, desc));
        cont.resumeWith(result);
    }
}
