/*
 * Resumes a waiting coroutine from an SDK value callback without passing the value on. Success
 * yields Unit. An error yields a failure holding an AtomicXException that keeps the SDK code and
 * description.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ListResultVoidCallback implements V2TIMValueCallback {
    public final Continuation continuation;

    public ListResultVoidCallback(Continuation continuation) {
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
        // Whatever the SDK returned is ignored; the caller receives only Unit. Resuming the same
        // Continuation again would throw.
        Object result = Unit.INSTANCE;
        cont.resumeWith(result);
    }
}
