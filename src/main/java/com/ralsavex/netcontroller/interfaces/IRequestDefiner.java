package com.ralsavex.netcontroller.interfaces;

import app.net.callback2.RequestNode;

/**
 * Description : 发起请求的接口
 */
public interface IRequestDefiner {

    /**
     * 发送请求
     *
     * @param node     请求对象
     * @param caller   回调
     */
    <T> void send(RequestNode node, IReqWithEntityCaller<T> caller);
}
