package com.ralsavex.netcontroller.interfaces;

/**
 * 请求工厂
 */
public interface RequestFactory {
    <T> ChainedRequest<?, ?> create(Request2 request, ErrorCallback errorCallback, ReqCaller<T> caller);
}
