package io.trtc.tuikit.atomicxcore.impl.contact;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Result;
import kotlin.ResultKt;

import n.a.i_2;

/**
 * Completes a continuation with the given error as a failure result. The error is passed straight
 * through without wrapping.
 */
public abstract class ResumeWithErrorHelper {
    public static void resumeWithError(AtomicXException error, i_2 continuation) {
        continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(error)));
    }
}
