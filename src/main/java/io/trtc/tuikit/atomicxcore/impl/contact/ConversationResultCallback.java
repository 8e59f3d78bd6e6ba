package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;

import n.a.i_2;

/**
 * Passes the SDK conversation straight to the continuation. Errors resume as an AtomicXException
 * with the SDK code and description.
 */
public final class ConversationResultCallback implements V2TIMValueCallback {
    public final i_2 continuation;

    public ConversationResultCallback(i_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object o) {
        // A null conversation resumes as a successful null value, not as a failure.
        V2TIMConversation result = (V2TIMConversation) o;
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object successResult = Result.constructor_impl(result);
        cont.resumeWith(successResult);
    }

    @Override
    public void onError(int code, String desc) {
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(ResultKt.createFailure(new AtomicXException(code, desc)));
        cont.resumeWith(result);
    }
}
