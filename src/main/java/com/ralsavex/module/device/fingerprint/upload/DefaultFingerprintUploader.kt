/*
 * Uploads a list of fingerprint results one by one and logs the outcome of each. Failed results
 * and blank device keys are logged and skipped. Each remaining result becomes one reportDevice
 * call. The coroutine suspends until ReportCallback resumes it with the parsed reply or null. The
 * next result is only handled after that.
 */
package com.ralsavex.module.device.fingerprint.upload

import app.log.ZLog as LogBase
import com.ralsavex.module.device.fingerprint.model.DeviceFingerprint
import com.ralsavex.module.device.fingerprint.model.DeviceFingerprintResult
import com.ralsavex.module.device.fingerprint.model.FingerprintUploadRequest
import app.network.retrofit.service.creator.ServiceCreator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.LazyThreadSafetyMode

/**
 * description: 默认的指纹信息上报实现
 */
class DefaultFingerprintUploader {

    /**
     * Built by ServiceCreator on first access and reused for every later upload; NONE mode does no
     * locking around that first creation.
     */
    private val apiService by lazy(LazyThreadSafetyMode.NONE) {
        ServiceCreator.create(FingerprintUploadApi::class.java)
    }

    /**
     * 依次上报多个指纹结果，获取失败或 deviceKey 为空的结果会被跳过。
     */
    suspend fun uploadAll(
        results: List<DeviceFingerprintResult>,
        request: FingerprintUploadRequest
    ) {
        // Requests run one after another, each awaited before the next starts; an empty list sends
        // nothing.
        results.forEach { result ->
            if (result !is DeviceFingerprintResult.Success) {
                // 表示指纹获取过程中出现了异常，跳过此次上报
                LogBase.log("FingerprintUploader Skip upload for failed fingerprint, provider=${result.providerName()}}")
            } else {
                // As an expression this when must cover every fingerprint type, so a new type
                // needs its own branch here.
                val deviceKey = when (val it = result.fingerprint) {
                    is DeviceFingerprint.GoogleAdId -> it.id
                    is DeviceFingerprint.VivoAaid -> it.id
                    is DeviceFingerprint.OppoAaid -> it.id
                }
                // Null, empty or whitespace-only keys such as "  " are never sent.
                if (deviceKey.isNullOrBlank()) {
                    LogBase.log("FingerprintUploader Skip upload, deviceKey is empty for provider=${result.providerName()}")
                    // Only skips this result; the loop continues with the next one instead of
                    // leaving uploadAll.
                    return@forEach
                }
                // Null here means the callback saw a request error or a server fail code, or the
                // success reply itself was null.
                val response = suspendCancellableCoroutine<FingerprintUploadResponse?> { continuation ->
                    apiService.reportDevice(
                        request.collectId,   // collectId
                        request.scene,   // scene
                        deviceKey,   // deviceKey
                        result.provider.type().manufactureId   // manu
                    ).enqueue(ReportCallback(continuation))
                }
                // Only code 0 counts as success; a null response or null code lands in the failure
                // log as code=null.
                if (response?.code == 0) {
                    LogBase.log("FingerprintUploader Upload success, provider=${result.providerName()}, collectId=${request.collectId}")
                } else {
                    LogBase.log(
                        "FingerprintUploader Upload failed, provider=${result.providerName()}, " +
                                "collectId=${request.collectId}, code=${response?.code}, msg=${response?.msg}"
                    )
                }
            }
        }

    }

}
