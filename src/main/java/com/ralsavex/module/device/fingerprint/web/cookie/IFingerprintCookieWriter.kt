package com.ralsavex.module.device.fingerprint.web.cookie

/**
 * 指纹cookie数据接口
 */
interface IFingerprintCookieWriter {
    /**
     * 写入cookie
     * @param cookies cookie键值对
     * @param onComplete 完成回调
     */
    fun writeCookies(cookies: Map<String, String>, onComplete: () -> Unit)
}
