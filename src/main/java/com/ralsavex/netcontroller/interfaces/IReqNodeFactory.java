package com.ralsavex.netcontroller.interfaces;

import app.net.callback2.ConsumerNode;
import app.net.callback2.ResponseCallback;
import app.net.callback2.RequestTask;

/**
 * Builds the default chain of nodes that carries a request through to its callbacks.
 */
public interface IReqNodeFactory {
    /**
     * 获取默认的node链接集合
     *
     * @param requestEntity  请求实体
     * @param errorCaller    异常回调接口
     * @param consumerCaller 回调数据
     * @return node链表集合
     */
    <T> ConsumerNode<?, ?> getDefaultNodes(RequestTask requestEntity, IReqErrorCaller errorCaller, ResponseCallback<T> consumerCaller);
}
