/*
 * Adapts an IM SDK void callback to a Kotlin coroutine Continuation. Success resumes it with Unit;
 * failure wraps the SDK code and description in an AtomicXException that ResumeWithErrorHelper
 * passes on.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements V2TIMCallback {

    public final Continuation continuation;

    public ContinuationCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess() {
        continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onError(int code, String desc) {
        // The integer code is boxed because the exception constructor takes an Integer.
        ResumeWithErrorHelper.resumeWithError(new AtomicXException(Integer.valueOf(code), desc), continuation);
    }

}
