package com.ralsavex.util.interf;

/**
 * Receives the result of an asynchronous request once it completes; a failed request gives null,
 * so implementations must accept null.
 */
public interface CompleteCallback<T> {
    void onComplete(T result);
}
