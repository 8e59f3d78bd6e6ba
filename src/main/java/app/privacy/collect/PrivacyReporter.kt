package app.privacy.collect

import android.content.Context
import android.os.Build
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog
import com.ralsavex.module.privacy.information.LruTraceCache
import com.ralsavex.module.privacy.information.SensitiveDataEncryptor
import privacy.permission.log.PrivacyLogger
import org.json.JSONObject

object PrivacyReporter {

    private val logger = PrivacyLogger.create("Information")

    var context: Context? = null

    fun report(sceneCode: String, value: String?) {
        // A null value is treated as empty, so null and "" share one cache key.
        val value = value ?: ""
        val cacheKey = "${sceneCode}_$value"
        // Each scene/value pair is reported only once while it stays in the trace cache.
        if (LruTraceCache.cache.containsKey(cacheKey)) {
            logger.d("trace-ignore -> cacheSize=${LruTraceCache.getCacheSize()} sceneCode=$sceneCode value=$value")
            return
        }
        synchronized(LruTraceCache) {
            LruTraceCache.cache.put(cacheKey, null)
        }
        logger.d("trace-report -> cacheSize=${LruTraceCache.getCacheSize()} sceneCode=$sceneCode value=$value")
        // Spaces become underscores before masking, e.g. "my wifi" is masked as "my_wifi".
        val encryptValue = getMaskedValue(sceneCode, value.replace(' ', '_'))
        val json = JSONObject().also {
            it.put(sceneCode, encryptValue)
        }.toString()
        // Without a context nothing is logged, but the key above is already cached.
        context?.let {
            LegoClientLog.log(it, "privacy", "information", "value", json)
        }
    }

    /** report, for callers that name it reportAccess. */
    fun reportAccess(sceneCode: String, value: String?) = report(sceneCode, value)

    /** The Android SDK level, which callers send as the OS version. */
    fun getOSVersion(): Int = Build.VERSION.SDK_INT

    fun getAndroidSdkVersion(): Int = Build.VERSION.SDK_INT

    /**
     * Masks the value according to the part of the scene code before the first '_'.
     */
    private fun getMaskedValue(sceneCode: String, value: String): String {
        // The prefix is taken before the first '_', e.g. "G10_00" gives "G10". With no '_',
        // indexOf returns -1 and is clamped to 0, so the prefix is empty and the value is
        // unmasked.
        return when (sceneCode.substring(0, maxOf(sceneCode.indexOf("_"), 0))) {
            "A01" -> SensitiveDataEncryptor.encryptA01(value)
            "A02" -> SensitiveDataEncryptor.encryptA02(value)
            "A05" -> if (value.length <= 6) value else value.substring(0, 6) + "****"
            "A12" -> SensitiveDataEncryptor.encryptA12(value)
            "A13", "A14", "C01" -> SensitiveDataEncryptor.encrypt(value)
            "D21" -> "****"
            "G09" -> SensitiveDataEncryptor.encryptG09(value)
            else -> value
        }
    }
}
