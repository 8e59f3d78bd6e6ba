package com.ralsavex.check.base.listener;

/**
 * Gets the result of an operation once it is done.
 */
public interface ResultCallback<T> {

    void onResult(T result);
}
