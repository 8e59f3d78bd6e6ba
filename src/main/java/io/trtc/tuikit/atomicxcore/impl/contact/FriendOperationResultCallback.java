/*
 * Turns the SDK's per-user friend-operation results into a coroutine outcome. Only the first
 * result in the list is inspected. An SDK-level error fails the coroutine with that error's code
 * and description.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

public final class FriendOperationResultCallback implements V2TIMValueCallback {
    public final Continuation continuation;

    public FriendOperationResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object o) {
        List results = (List) o;
        V2TIMFriendOperationResult result = results != null ? (V2TIMFriendOperationResult) CollectionsKt.firstOrNull(results) : null;
        // Success requires a first result whose code is 0; that resumes with Unit. A null or empty
        // list fails with an AtomicXException whose code and info are both null. A first result
        // with any nonzero code fails with that code and its result info. Later entries are never
        // checked.
        if (result == null || result.getResultCode() != 0) {
            Continuation cont = continuation;
            Result.Companion companion = Result.Companion;
            Object errorResult = ResultKt.createFailure(new AtomicXException(result != null ? Integer.valueOf(result.getResultCode()) : null, result != null ? result.getResultInfo() : null));
            cont.resumeWith(errorResult);
        } else {
            Continuation cont = continuation;
            Result.Companion companion = Result.Companion;
            Object successResult = Unit.INSTANCE;
            cont.resumeWith(successResult);
        }
    }

    @Override
    public void onError(int code, String desc) {
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = ResultKt.createFailure(new AtomicXException(code, desc));
        cont.resumeWith(result);
    }
}
