/*
 * Callback pair for an asynchronous request: data on success, message on failure.
 */
package com.ralsavex.uilib.zzcommand;

public interface IRequestCallback<T> {
    void onSuccess(T data);

    void onFail(String message);
}
