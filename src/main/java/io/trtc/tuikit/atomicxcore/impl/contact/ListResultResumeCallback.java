package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import n.a.i_2;

/**
 * Discards the SDK's success value and resumes with Unit. Errors resume as an AtomicXException
 * built from the code and description.
 */
public final class ListResultResumeCallback implements V2TIMValueCallback {
    public final i_2 continuation;

    public ListResultResumeCallback(i_2 continuation) {
        this.continuation = continuation;
    }

    /**
     * The code and description are passed through unchanged, so callers see the SDK's own error
     * values.
     */
    @Override
    public void onError(int code, String desc) {
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(ResultKt.createFailure(new AtomicXException(code, desc)));
        cont.resumeWith(result);
    }

    @Override
    public void onSuccess(Object o) {
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(Unit.INSTANCE);
        cont.resumeWith(result);
    }
}
