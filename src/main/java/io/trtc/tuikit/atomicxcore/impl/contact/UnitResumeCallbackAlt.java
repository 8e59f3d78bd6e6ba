/*
 * Connects an SDK callback that carries no value to a waiting coroutine. Success resumes it with
 * Unit. An error resumes it with a failure wrapping an AtomicXException made from the SDK code and
 * description. Because a Continuation cannot be resumed twice, each instance must serve a single
 * request.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class UnitResumeCallbackAlt implements V2TIMCallback {
    public final Continuation continuation;

    public UnitResumeCallbackAlt(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(int code, String desc) {
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = ResultKt.createFailure(new AtomicXException(code, desc));
        cont.resumeWith(result);
    }

    @Override
    public void onSuccess() {
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Unit.INSTANCE;
        cont.resumeWith(result);
    }
}
