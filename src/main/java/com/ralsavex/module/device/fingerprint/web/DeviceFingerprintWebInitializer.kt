/*
 * Registers a collection callback on DeviceFingerprintManager that writes the first successful
 * fingerprint ID as the fdevid cookie through a caller-supplied writer. init stores the writer in
 * a volatile field and then installs or removes the shared listener. The listener reads that field
 * on every callback, so a later init with a different writer takes effect without re-registering.
 * Each branch of the listener ends by calling done, either directly or through the writer's
 * completion callback.
 */
package com.ralsavex.module.device.fingerprint.web

import com.ralsavex.module.device.fingerprint.DeviceFingerprintManager
import com.ralsavex.module.device.fingerprint.web.cookie.IFingerprintCookieWriter
import app.log.ZLog
import i.p0.m0.p.result.FingerprintRequest
import i.p0.m0.p.result.FingerprintResult
import kotlin.jvm.JvmStatic

/**
 * 设备指纹 H5 容器侧初始化。
 *
 * 用法（壳层接入时一行）：
 * ```
 * DeviceFingerprintWebInitializer.init(cookieWriter = myWriter)
 * ```
 * cookieWriter 可空：不传则不写 cookie。
 *
 * 传入 cookieWriter 时向 DeviceFingerprintManager 设置采集回调，采集成功后写 fdevid cookie。
 */
object DeviceFingerprintWebInitializer {

    private const val TAG = "DeviceFingerprintWebInit"
    private const val COOKIE_KEY_FDEVID = "fdevid"

    /**
     * Volatile so that the collection callback, which may run on another thread, sees the writer
     * set by init. The private setter leaves init as the only way to change it.
     */
    @Volatile
    internal var cookieWriter: IFingerprintCookieWriter? = null
        private set

    private val cookieListener = object : DeviceFingerprintManager.OnCollectedListener {
        override fun onCollected(
            request: FingerprintRequest,
            results: List<FingerprintResult>,
            done: () -> Unit,
        ) {
            // Read once into a local so that a concurrent init(null) cannot clear it between the
            // null check and the write.
            val writer = cookieWriter
            val success = results.firstOrNull { it is FingerprintResult.Success } as? FingerprintResult.Success
            if (writer == null || success == null) {
                done()
                return
            }
            // If the writer throws, only the message is logged and done is still called, so the
            // manager is not left waiting for this listener.
            try {
                writer.writeCookies(mapOf(COOKIE_KEY_FDEVID to success.fingerprintId)) {
                    done()
                }
            } catch (t: Throwable) {
                ZLog.info("$TAG writeCookies threw: ${t.message}")
                done()
            }
        }
    }

    /**
     * @param cookieWriter 可空。为 null 时清除 Listener。
     */
    @JvmStatic
    fun init(cookieWriter: IFingerprintCookieWriter? = null) {
        // The field is assigned before the listener is installed, so a callback arriving right
        // after installation already sees the new writer.
        this.cookieWriter = cookieWriter
        if (cookieWriter == null) {
            DeviceFingerprintManager.collectedListener = null
        } else {
            DeviceFingerprintManager.collectedListener = cookieListener
        }
    }
}
