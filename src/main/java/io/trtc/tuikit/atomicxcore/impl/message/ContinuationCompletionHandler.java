/*
 * Connects the CompletionHandler callback style to a Kotlin coroutine. The waiting continuation
 * resumes with Unit on success, or with a failed Result that holds an AtomicXException built from
 * the error code and message.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ContinuationCompletionHandler implements CompletionHandler {

    public final Continuation continuation;

    public ContinuationCompletionHandler(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(int errorCode, String errorMessage) {
        // createFailure wraps the exception in a failed Result, so the suspended caller gets it
        // thrown where it resumes.
        this.continuation.resumeWith(ResultKt.createFailure(new AtomicXException(errorCode, errorMessage)));
    }

    @Override
    public final void onSuccess() {
        // A successful Result is represented by the value itself
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
