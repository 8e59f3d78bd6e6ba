/*
 * Resumes a coroutine Continuation with a failure Result wrapping the given AtomicXException, so
 * that exception is thrown at the suspended caller's resumption point.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public abstract class ResumeWithErrorHelper {
    public static void resumeWithError(AtomicXException error, Continuation continuation) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
