package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import n.a.i_2;

/**
 * Inspects only the first operation result. An SDK success can still resume as a failure when that
 * result is missing or reports a nonzero code.
 */
public final class FriendOperationResultCallback implements V2TIMValueCallback {
    public final i_2 continuation;

    public FriendOperationResultCallback(i_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object o) {
        List results = (List) o;
        V2TIMFriendOperationResult result = results != null ? (V2TIMFriendOperationResult) CollectionsKt.firstOrNull(results) : null;
        // A null or empty list fails with a null code and null info. Any later results in the list
        // are never checked.
        if (result == null || result.getResultCode() != 0) {
            i_2 cont = continuation;
            Result.Companion companion = Result.Companion;
            Object errorResult = Result.constructor_impl(ResultKt.createFailure(new AtomicXException(result != null ? Integer.valueOf(result.getResultCode()) : null, result != null ? result.getResultInfo() : null)));
            cont.resumeWith(errorResult);
        } else {
            i_2 cont = continuation;
            Result.Companion companion = Result.Companion;
            Object successResult = Result.constructor_impl(Unit.INSTANCE);
            cont.resumeWith(successResult);
        }
    }

    @Override
    public void onError(int code, String desc) {
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(ResultKt.createFailure(new AtomicXException(code, desc)));
        cont.resumeWith(result);
    }
}
