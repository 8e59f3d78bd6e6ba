/*
 * Resumes a suspended coroutine with the list the SDK returns. If the call fails, it resumes with
 * an AtomicXException carrying the SDK code and message.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;
import io.trtc.tuikit.atomicxcore.impl.contact.ResumeWithErrorHelper;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ListContinuationCallback implements V2TIMValueCallback {

    public final Continuation continuation;

    public ListContinuationCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        ResumeWithErrorHelper.resumeWithError(new AtomicXException(Integer.valueOf(errorCode), errorMessage), this.continuation);
    }

    @Override
    public final void onSuccess(Object data) {
        // The raw value is cast to List; a null result resumes the caller with null.
        List list = (List) data;
        // A successful Result is represented by the value itself
        this.continuation.resumeWith(list);
    }
}
