package com.ralsavex.im.sdk.core.proxy.callback;

import com.ralsavex.im.module.interf.IException;

/**
 * Receives the outcome of an asynchronous IM or image call: the result, or the failure.
 * <p>
 * The SDK side reports a failure through {@link #onFailed}. Callers written against older names of
 * the failure callback override one of onFail, onFailure or onError instead; each default hands
 * the failure on to the next name, so whichever one a caller overrides receives it.
 */
public interface ImResultCallback<T> {

    void onSuccess(T result);

    /** The call failed; e may be null when no exception describes the failure. */
    default void onFailed(IException e) {
        onFail(e);
    }

    default void onFail(IException e) {
        onFailure(e);
    }

    default void onFailure(IException e) {
        onError(e);
    }

    default void onError(IException e) {
    }
}
