package com.ixlelor.net;

/**
 * Receives the outcome of one request: exactly one of onSuccess or onFailure. Delivered on the
 * main thread unless needsMainThread returns false.
 */
public abstract class ResponseCallback<T> {

    public boolean needsMainThread() {
        return true;
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(NetworkException exception);
}
