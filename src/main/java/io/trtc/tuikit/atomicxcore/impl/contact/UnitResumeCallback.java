/*
 * Adapts the SDK's no-value callback to a suspended coroutine. Success resumes it with Unit, and
 * an error resumes it with a failure holding an AtomicXException built from the SDK code and
 * description. A Continuation may be resumed only once, so each instance handles one call.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class UnitResumeCallback implements V2TIMCallback {
    public final Continuation continuation;

    public UnitResumeCallback(Continuation continuation) {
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
