/*
 * Resumes a suspended coroutine when the SDK finishes a value request whose value the caller does
 * not need. Success resumes with Unit and discards the returned object. An error resumes with a
 * failure holding an AtomicXException built from the SDK code and description.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ListResultResumeCallback implements V2TIMValueCallback {
    public final Continuation continuation;

    public ListResultResumeCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(int code, String desc) {
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = ResultKt.createFailure(new AtomicXException(code, desc));
        // A Continuation can be resumed only once, so each instance must be used for exactly one
        // request.
        cont.resumeWith(result);
    }

    @Override
    public void onSuccess(Object o) {
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Unit.INSTANCE;
        cont.resumeWith(result);
    }
}
