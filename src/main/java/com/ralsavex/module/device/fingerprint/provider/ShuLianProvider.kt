/*
 * Wraps the ShuLian SDK (cn.shuzilm.core.Main) as a fingerprint provider. init sets the SDK up
 * once with the API key and sets the flag that getFingerprintAsync checks before anything else,
 * and release clears that flag. getFingerprintAsync sends an execute report, then
 * attemptGetFingerprint calls Main.getQueryID and turns the returned ID into a Success or a
 * Failure with an error code. A retryable failure gets one more attempt. Whichever result ends the
 * chain is reported with the time elapsed since the first call and then passed to the caller's
 * callback.
 */
package com.ralsavex.module.device.fingerprint.provider

import android.content.Context
import android.os.SystemClock
import app.log.ZLog
import cn.shuzilm.core.Listener
import cn.shuzilm.core.Main
import com.ralsavex.module.device.fingerprint.DeviceFingerprintManager
import device.fingerprint.report.DeviceFingerprintReporter
import i.p0.m0.lego.client.PrimaryLegoReporter
import i.p0.m0.p.result.FingerprintError
import i.p0.m0.p.result.FingerprintPayload
import i.p0.m0.p.result.FingerprintRequest
import i.p0.m0.p.result.FingerprintResult
import org.json.JSONObject

/**
 * 数联 SDK 实现
 */
class ShuLianProvider(private val apiKey: String) : IDeviceFingerprintProvider {

    /**
     * Becomes true only after init finishes its SDK calls without an exception, and is set false
     * by release or a failed init.
     */
    private var initialized = false

    override fun isInitialized(): Boolean = initialized

    override fun getFingerprintAsync(
        context: Context,
        request: FingerprintRequest,
        callback: (FingerprintResult) -> Unit
    ) {
        val startTime = SystemClock.elapsedRealtime()
        // Without init the SDK is never called: the request is reported and the callback gets a
        // Failure with code -1 straight away.
        if (!initialized) {
            ZLog.info("DeviceFingerprint_shulian SDK not initialized, scene=${request.scene}")
            val errorResult = FingerprintResult.Failure(this, FingerprintError(-1, "SDK not initialized"))
            val costTime = SystemClock.elapsedRealtime() - startTime
            DeviceFingerprintReporter.reportTokenDetail(request, errorResult, costTime)
            callback(errorResult)
            return
        }

        // Covers only the setup before the SDK call, so this execute report carries a near-zero
        // duration.
        val costTime = SystemClock.elapsedRealtime() - startTime
        val extraParams = mapOf<String, String?>()
        PrimaryLegoReporter.sendAction(
            "deviceFp",
            "getTokenExecute",
            DeviceFingerprintReporter.buildTrackParams(type(), request, costTime).apply {
                extraParams.forEach { (key, value) -> if (value != null) put(key, value) }
            })
        // The attempt count starts at 0. startTime is passed along so the final report covers
        // every attempt, including a retry.
        attemptGetFingerprint(context, request, 0, startTime, callback)
    }

    private fun attemptGetFingerprint(
        context: Context,
        request: FingerprintRequest,
        attempt: Int,
        startTimestamp: Long,
        finalCallback: (FingerprintResult) -> Unit
    ) {
        // 失败且可重试时最多再尝试一次，否则上报结果并回调
        val handleResult: (FingerprintResult, Exception?) -> Unit = { result, throwable ->
            if (result is FingerprintResult.Success || attempt >= 1 || !shouldRetry(result)) {
                // This branch ends the chain: a success, the retry itself (attempt 1), or a
                // failure that cannot be retried. Example: an empty result (-4) on attempt 0
                // triggers a retry, and a second -4 on attempt 1 is reported here with attempt=1.
                val costTime = SystemClock.elapsedRealtime() - startTimestamp
                DeviceFingerprintReporter.reportTokenDetail(request, result, costTime, throwable, attempt)
                finalCallback(result)
            } else {
                ZLog.info("DeviceFingerprint_shulian retry get fingerprint, attempt=${attempt + 1}, scene=${request.scene}")
                // The retry starts from inside the SDK listener or the catch block, on whichever
                // thread delivered the failed result.
                attemptGetFingerprint(context, request, attempt + 1, startTimestamp, finalCallback)
            }
        }
        try {
            // uid falls back to the manager config's userId when the request has none. The token
            // also comes from that config, so both can be null if getConfig() returns null.
            Main.getQueryID(
                context,
                "unknown",
                JSONObject(mutableMapOf<String, Any?>().apply {
                    put("t", "15")
                    put("uid", request.uid ?: DeviceFingerprintManager.getConfig()?.userId)
                    put("token", DeviceFingerprintManager.getConfig()?.token)
                    put("scene", request.scene)
                    put("collectId", request.collectId)
                }).toString(),
                true,
                object : Listener {
                    // A null or empty qid becomes a retryable Failure -4. Any other value becomes
                    // a Success that carries qid both as its value and in its IdPayload.
                    override fun handler(qid: String?) {
                        val result = try {
                            val payload = FingerprintPayload.IdPayload(qid)
                            if (qid.isNullOrEmpty()) {
                                ZLog.info("DeviceFingerprint_shulian get fingerprint empty result, scene=${request.scene}")
                                FingerprintResult.Failure(
                                    this@ShuLianProvider,
                                    FingerprintError(-4, "empty result"),
                                    payload
                                )
                            } else {
                                FingerprintResult.Success(this@ShuLianProvider, qid, payload)
                            }
                        } catch (e: Exception) {
                            ZLog.info("DeviceFingerprint_shulian get fingerprint callback exception: ${e.message}, scene=${request.scene}")
                            // An exception while building the result becomes Failure -3. The early
                            // return makes sure handleResult runs only once for each listener
                            // call.
                            val error = FingerprintError(-3, e.message ?: "ShuLian callback exception")
                            handleResult(FingerprintResult.Failure(this@ShuLianProvider, error), e)
                            return
                        }
                        handleResult(result, null)
                    }
                })
        } catch (e: Exception) {
            ZLog.info("DeviceFingerprint_shulian get fingerprint invoke exception: ${e.message}, scene=${request.scene}")
            // Failure -2 means getQueryID itself threw. It is retried in the same way as -3 and
            // -4.
            val error = FingerprintError(-2, e.message ?: "ShuLian getToken exception")
            handleResult(FingerprintResult.Failure(this, error), e)
        }
    }

    override fun init(context: Context) {
        // Once initialized, a repeated call does nothing, so SDK setup and the init reports run
        // only once until release.
        if (initialized) {
            ZLog.traceMessage("DeviceFingerprint_shulian ShuLian SDK already initialized")
            return
        }
        // A blank key leaves the flag false, so no init report is sent and every later request
        // fails with -1.
        if (apiKey.isBlank()) {
            ZLog.info("DeviceFingerprint_shulian Skip init, apiKey is blank")
            return
        }

        val startTime = SystemClock.elapsedRealtime()
        try {
            Main.init(context.applicationContext, apiKey, false)
            Main.setConfig("imei", "1")
            Main.setConfig("bluetooth", "1")
            Main.setConfig("location", "1")
            Main.setConfig("wifi", "1")
            Main.setConfig("storage", "1")
            Main.setConfig("pkglist", "1")
            // If any earlier call throws, the catch block runs and the flag stays false.
            initialized = true
            val costTime = SystemClock.elapsedRealtime() - startTime
            DeviceFingerprintReporter.reportInitResult(type(), true, costTime)
            ZLog.traceMessage("DeviceFingerprint_shulian ShuLian SDK initialized successfully")
            // Measured separately from costTime, so the execute report can be slightly longer than
            // the result report.
            val duration = SystemClock.elapsedRealtime() - startTime
            DeviceFingerprintReporter.reportInitExecute(type(), duration)
        } catch (e: Exception) {
            ZLog.info("DeviceFingerprint_shulian Failed to initialize ShuLian SDK: ${e.message}")
            initialized = false
            val costTime = SystemClock.elapsedRealtime() - startTime
            DeviceFingerprintReporter.reportInitResult(type(), false, costTime, e)
        }
    }

    /**
     * Login and logout are ignored, because the uid is read from the request or the config each
     * time a fingerprint is fetched.
     */
    override fun onLogin(userId: String) {
        // no-op
    }

    override fun onLogout() {
        // no-op
    }

    override fun release() {
        // Only the flag is cleared, so a later init calls Main.init and setConfig again.
        initialized = false
        ZLog.traceMessage("DeviceFingerprint_shulian ShuLian SDK released")
    }

    override fun type(): IDeviceFingerprintProvider.Type = IDeviceFingerprintProvider.Type.SHU_LIAN

    /**
     * Only a Failure with code -2, -3 or -4 is retried. Any other code, or a Success, ends the
     * chain.
     */
    private fun shouldRetry(result: FingerprintResult): Boolean {
        return when (result) {
            is FingerprintResult.Failure -> {
                val error = result.error
                error.errorCode == -4 || error.errorCode == -2 || error.errorCode == -3
            }

            else -> false
        }
    }
}
