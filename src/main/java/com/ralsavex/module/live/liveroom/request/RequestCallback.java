/*
 * Generic request callback: onSuccess receives a typed result, while onFail receives only a
 * message string.
 */
package com.ralsavex.module.live.liveroom.request;

public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFail(String msg);
}
