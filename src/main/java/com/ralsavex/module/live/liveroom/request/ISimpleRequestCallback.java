/*
 * Generic result callback: onSuccess receives typed data, and onFail receives an error message.
 */
package com.ralsavex.module.live.liveroom.request;

public interface ISimpleRequestCallback<T> {
    
    public void onSuccess(T data);

    public void onFail(String errMsg);
}
