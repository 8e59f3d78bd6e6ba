/*
 * Receives a request's outcome: parsed data through consumer, or a ReqError through onError.
 */
package com.ralsavex.netcontroller.interfaces;

import com.ralsavex.netcontroller.error.ReqError;

public interface IReqDataConsumer<T> {
    /**
     * 请求成功后返回的数据实体
     */
    void consumer(T consumerData);

    /**
     * 请求错误
     *
     * @param reqError 请求错误的错误信息
     */
    void onError(ReqError reqError);
}
