package com.ralsavex.module.rn

/**
 * 宿主App配置接口
 */
interface IHostAppConfig {

    /**
     * User Agent
     */
    fun getUserAgent(): String?

    /**
     * 获取cookie串
     */
    fun getCookie(): String?
}
