package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import n.a.i_2;

/**
 * Same behaviour as ListResultResumeCallback: any success value is dropped in favour of Unit, and
 * errors carry the code and description.
 */
public final class ListResultResumeCallbackAlt implements V2TIMValueCallback {
    public final i_2 continuation;

    public ListResultResumeCallbackAlt(i_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(int code, String desc) {
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(ResultKt.createFailure(new AtomicXException(code, desc)));
        cont.resumeWith(result);
    }

    /**
     * The payload is ignored, so a null or empty result still counts as success.
     */
    @Override
    public void onSuccess(Object o) {
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(Unit.INSTANCE);
        cont.resumeWith(result);
    }
}
