package com.ralsavex.module.network.retrofitzz

import okhttp3.Headers

/**
 * 网络请求相关扩展信息
 * 用于调用方获取返回值以外的信息
 */
class ZZCallExtVo {
    /**
     * 请求响应的http状态码
     */
    var responseHttpStatusCode: Int = 0

    /**
     * 网络请求耗时
     */
    var requestTimeCost: Long = 0

    /**
     * 请求响应的HEADER
     */
    var responseHeaders: Headers? = null
}
