/*
 * Builds string-keyed parameter maps for device fingerprint events and sends them through
 * PrimaryLegoReporter under the deviceFp category. Each report starts from fixed keys, then adds
 * the config's session id and the time cost only when they are non-null, so absent values drop the
 * key rather than sending an empty string. Token reports share buildTrackParams and choose the
 * success or failure event from the result's type.
 */
package device.fingerprint.report

import com.ralsavex.module.device.fingerprint.DeviceFingerprintManager
import com.ralsavex.module.device.fingerprint.provider.IDeviceFingerprintProvider.Type
import i.p0.m0.lego.client.PrimaryLegoReporter
import i.p0.m0.p.result.FingerprintRequest
import i.p0.m0.p.result.FingerprintResult

/**
 * 设备指纹模块打点
 */
object DeviceFingerprintReporter {
    /**
     * 获取设备指纹模块sessionId
     *
     * @return 配置存在时返回, 否则null
     */
    fun getSessionId(): String? {
        // Null when no config is available, so every report then leaves out the session key.
        return DeviceFingerprintManager.getConfig()?.sessionId
    }

    fun buildTrackParams(
        type: Type, request: FingerprintRequest,
        timeCost: Long?
    ): LinkedHashMap<String, String> {
        // The linked map keeps insertion order: type, scene, collectId, then session and timecost
        // when present. For example, timeCost 120 adds timecost="120".
        val params = linkedMapOf("type" to type.name, "scene" to request.scene,
                "collectId" to request.collectId)

        val sessionId = getSessionId()
        sessionId?.let { params["session"] = it }

        timeCost?.let { params["timecost"] = it.toString() }

        return params
    }

    /**
     * 上报提供商初始化
     */
    fun reportInitExecute(
        type: Type, timeCost: Long? = null,
        extra: Map<String, String?> = emptyMap()
    ) {
        val params = linkedMapOf("type" to type.name)

        val sessionId = getSessionId()
        sessionId?.let { params["session"] = it }

        timeCost?.let { params["timecost"] = it.toString() }

        // Extra entries are written last, so an extra key such as session replaces the value set
        // above. Entries whose value is null are skipped.
        for ((key, value) in extra) {
            value?.let { params[key] = it }
        }

        PrimaryLegoReporter.sendAction("deviceFp", "initExecute", params)
    }

    /**
     * 上报提供商初始化结果
     */
    fun reportInitResult(
        type: Type,
        success: Boolean,
        timeCost: Long? = null,
        exp: Exception? = null,
        extra: Map<String, String?> = emptyMap()
    ) {
        val params = linkedMapOf("type" to type.name,
                "success" to (if (success) "1" else "0"))

        val sessionId = getSessionId()
        sessionId?.let { params["session"] = it }

        timeCost?.let { params["timecost"] = it.toString() }

        // The exception goes in as its toString text, not as a stack trace.
        exp?.let { params["exp"] = it.toString() }

        for ((key, value) in extra) {
            value?.let { params[key] = it }
        }

        PrimaryLegoReporter.sendAction("deviceFp", "initResult", params)
    }

    /**
     * 上报获取token详情
     */
    fun reportTokenDetail(
        request: FingerprintRequest,
        result: FingerprintResult,
        timeCost: Long? = null,
        exp: Exception? = null,
        retry: Int = 0
    ) {
        // Only Success and Failure results are reported. Any other result type sends nothing.
        if (result is FingerprintResult.Success) {
            val params = buildTrackParams(result.provider.type(), request, timeCost)

            params["fp"] = result.fingerprintId
            // On success, vendor data is always sent as the string form of its map, even when that
            // map is empty.
            params["vendor"] = result.vendorData.toMap().toString()

            if (retry > 0) {
                params["retryCount"] = retry.toString()
            }

            PrimaryLegoReporter.sendAction("deviceFp", "getTokenSuccessDetail", params)
        } else if (result is FingerprintResult.Failure) {
            val params = buildTrackParams(result.provider.type(), request, timeCost)

            result.error.errorCode?.let {
                params["errorCode"] = it.toString()
            }
            result.error.errorMsg?.let {
                params["errorMsg"] = it
            }
            // Unlike the success path, vendor data is added only when it is present and non-empty.
            result.vendorData?.toMap()
                    ?.takeIf { it.isNotEmpty() }
                    ?.apply {
                        params["vendor"] = toString()
                    }
            exp?.let {
                params["exp"] = it.toString()
            }

            // retryCount is left out when retry is 0, the default, or negative.
            if (retry > 0) {
                params["retryCount"] = retry.toString()
            }

            PrimaryLegoReporter.sendAction("deviceFp", "getTokenFailDetail", params)
        }
    }
}
