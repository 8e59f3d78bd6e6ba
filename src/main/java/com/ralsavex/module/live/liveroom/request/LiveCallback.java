/*
 * Generic result callback for live requests: data on success, a message on failure.
 */
package com.ralsavex.module.live.liveroom.request;

/**
 * 直播通用回调
 */
public interface LiveCallback<T> {
    public void onSuccess(T data);

    public void onFail(String msg);
}
