package com.ralsavex.extensions

/**
 * 网络型异常，比如网络链接失败，如超时，服务器挂了，io异常
 */
class NetworkError(val throwable: Throwable): Exception("网络异常~")
