/*
 * Typed result callback with three separate outcomes: success with data, a business failure
 * carrying the raw HttpResponse2, and a request error.
 */
package com.ralsavex.netcontroller.interfaces;

import androidx.annotation.Nullable;

import com.ralsavex.netcontroller.error.ReqError;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Description : 带实体对象返回的回调
 */
public interface IReqWithEntityCaller<T> {
    /**
     * respData may be null; every callback also receives the RequestTask it belongs to.
     */
    void onSuccess(@Nullable T respData, RequestTask reqEntity);

    /**
     * 业务请求失败
     *
     * @param errorResp 异常请求返回结果
     */
    void onFail(HttpResponse2 errorResp, RequestTask reqEntity);

    /**
     * 请求错误
     *
     * @param errorCause 异常原因
     */
    void onError(ReqError errorCause, RequestTask reqEntity);
}
