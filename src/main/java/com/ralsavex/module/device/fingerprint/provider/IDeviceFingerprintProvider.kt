/*
 * Contract for a device fingerprint provider: callers run init with a Context, can check
 * isInitialized, then request fingerprints asynchronously with the result delivered to a callback.
 * Login, logout and release are lifecycle hooks, and type() names the provider along with its
 * manufacturer id.
 */
package com.ralsavex.module.device.fingerprint.provider

import android.content.Context
import i.p0.m0.p.result.FingerprintRequest
import i.p0.m0.p.result.FingerprintResult

/**
 * 设备指纹 Provider 接口
 */
interface IDeviceFingerprintProvider {

    fun init(context: Context)

    /**
     * 当前Provider是否已初始化
     */
    fun isInitialized(): Boolean

    /**
     * 根据采集请求返回设备指纹结果
     */
    fun getFingerprintAsync(context: Context, request: FingerprintRequest, callback: (FingerprintResult) -> Unit)

    /**
     * 登录后通知 Provider
     */
    fun onLogin(userId: String)

    /**
     * 退出登录后通知 Provider
     */
    fun onLogout()

    /**
     * 释放资源
     */
    fun release()

    /**
     * 当前 Provider 类型
     */
    fun type(): Type

    enum class Type(val manufactureId:String) {
        SHU_LIAN("2");

        companion object
    }
}
