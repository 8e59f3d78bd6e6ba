package com.ralsavex.netcontroller.interfaces;

/**
 * Description : 定义一个请求拦截器需要注册到这里
 */

public abstract class ReqCallback<T> {
}
