/*
 * Wraps an optional CompletionHandler so callers can call onSuccess and onFailure without null
 * checks. With a null handler both calls do nothing; otherwise each call is forwarded unchanged.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

public final class CompletionHandlerWrapper implements CompletionHandler {

    /**
     * FetchMessagesCallback reads this field directly to reach the inner handler.
     */
    public final CompletionHandler handler;

    public CompletionHandlerWrapper(CompletionHandler completionHandler) {
        this.handler = completionHandler;
    }

    @Override
    public final void onFailure(int errorCode, String errorMessage) {
        CompletionHandler handler = this.handler;
        if (handler != null) {
            handler.onFailure(errorCode, errorMessage);
        }

    }

    @Override
    public final void onSuccess() {
        CompletionHandler handler = this.handler;
        if (handler != null) {
            handler.onSuccess();
        }

    }
}
