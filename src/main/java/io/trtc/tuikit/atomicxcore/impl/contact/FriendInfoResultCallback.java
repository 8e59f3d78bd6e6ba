package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import n.a.i_2;

/**
 * Resumes with the first friend-info result, which may be null. Errors resume as AtomicXException.
 */
public final class FriendInfoResultCallback implements V2TIMValueCallback {
    public final i_2 continuation;

    public FriendInfoResultCallback(i_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(int code, String desc) {
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(ResultKt.createFailure(new AtomicXException(code, desc)));
        cont.resumeWith(result);
    }

    @Override
    public void onSuccess(Object o) {
        List list = (List) o;
        // A null or empty list resumes successfully with null rather than failing, so callers must
        // handle a null value. Extra results are ignored.
        V2TIMFriendInfoResult result = list != null ? (V2TIMFriendInfoResult) CollectionsKt.firstOrNull(list) : null;
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object successResult = Result.constructor_impl(result);
        cont.resumeWith(successResult);
    }
}
