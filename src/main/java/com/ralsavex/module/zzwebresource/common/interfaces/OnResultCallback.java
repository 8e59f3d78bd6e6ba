package com.ralsavex.module.zzwebresource.common.interfaces;

/**
 * Receives the result of an asynchronous web-resource task (for example whether a skeleton screen
 * was shown).
 */
public interface OnResultCallback<T> {

    void onResult(T result);
}
