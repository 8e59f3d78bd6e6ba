/*
 * Contract for sending a RequestTask, reporting data to a ResponseCallback and failures to an
 * IReqErrorCaller.
 */
package com.ralsavex.netcontroller.interfaces;

import com.meituan.robust.ChangeQuickRedirect;

import app.net.callback2.ResponseCallback;
import app.net.callback2.RequestTask;

/**
 * Description : 发送请求的类
 */
public interface IReqSender {
    /**
     * 发送请求
     */
    <T> void send(RequestTask entity, ResponseCallback<T> consumerCaller, IReqErrorCaller errorCaller);

    /**
     * Static slot for an IReqSender implementation class; it stays null until something assigns
     * it.
     */
    class SenderHolder {
        public static Class<? extends IReqSender> implementationClass;
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
