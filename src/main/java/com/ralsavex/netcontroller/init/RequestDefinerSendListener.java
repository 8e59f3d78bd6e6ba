/*
 * Callback invoked to send a request, given the HTTP builder, the request node and the typed
 * caller that receives the outcome.
 */
package com.ralsavex.netcontroller.init;

import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpRequestBuilder;
import app.net.callback2.RequestNode;

public interface RequestDefinerSendListener {
    /**
     * 发起请求
     *
     * @param node     请求对象
     * @param caller   回调
     */
    <T> void onSend(HttpRequestBuilder httpRequestBuilder, RequestNode node, IReqWithEntityCaller<T> caller);
}
