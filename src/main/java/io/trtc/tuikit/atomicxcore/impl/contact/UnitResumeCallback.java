package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import n.a.i_2;

/**
 * Adapts a result-less SDK callback to the continuation: success resumes with Unit, and errors
 * resume with an AtomicXException.
 */
public final class UnitResumeCallback implements V2TIMCallback {
    public final i_2 continuation;

    public UnitResumeCallback(i_2 continuation) {
        this.continuation = continuation;
    }

    /**
     * No mapping or filtering is applied. Every SDK error code resumes the continuation as a
     * failure.
     */
    @Override
    public void onError(int code, String desc) {
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(ResultKt.createFailure(new AtomicXException(code, desc)));
        cont.resumeWith(result);
    }

    @Override
    public void onSuccess() {
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(Unit.INSTANCE);
        cont.resumeWith(result);
    }
}
