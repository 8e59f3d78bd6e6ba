/*
 * Connects an SDK value callback to a coroutine that only needs to know whether the call worked.
 * Success resumes with Unit, ignoring the returned value. An error resumes with a failure carrying
 * an AtomicXException made from the SDK code and description.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ListResultResumeCallbackAlt implements V2TIMValueCallback {
    public final Continuation continuation;

    public ListResultResumeCallbackAlt(Continuation continuation) {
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
    public void onSuccess(Object o) {
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        // The SDK's result object is never read, so its type and nullness do not matter here.
        Object result = Unit.INSTANCE;
        cont.resumeWith(result);
    }
}
