/*
 * Resumes a suspended coroutine with the friend-info result of an SDK query. The SDK returns a
 * list, and only its first entry is delivered. An SDK error becomes a failure holding an
 * AtomicXException built from the code and description.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

public final class FriendInfoResultCallback implements V2TIMValueCallback {
    public final Continuation continuation;

    public FriendInfoResultCallback(Continuation continuation) {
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
        List list = (List) o;
        // A null or empty list resumes with null, and any entries after the first are dropped. For
        // example, a three-element list resumes with element zero.
        V2TIMFriendInfoResult result = list != null ? (V2TIMFriendInfoResult) CollectionsKt.firstOrNull(list) : null;
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object successResult = result;
        cont.resumeWith(successResult);
    }
}
