package com.ralsavex.router.api;

/**
 * Receives the answer to one routed api request, on the main thread. The result is decoded from
 * json into getResultClass; it is null when code is not 0 or the decode failed.
 */
public interface ResultCallback<T> {

    Class<T> getResultClass();

    void onResult(int code, T result);
}
