/*
 * Holds the process-wide upload auth config, which init sets. A repeat init with the same config
 * type and app key keeps the stored object, and any other config replaces it.
 */
package com.ralsavex.module.media.upload.base

import androidx.annotation.Keep

@Keep
object UploadManager {

    private const val TAG = "UploadManager"

    /**
     * 进程级别共享鉴权方式
     */
    @Volatile
    var authConfig: UploadAuthConfig? = null
        /**
         * Only init can change the config.
         */
        private set

    val isInitialized: Boolean
        get() = authConfig != null

    @JvmStatic
    fun init(config: UploadAuthConfig) {
        if (authConfig != null) {
            // Providers are not compared, e.g. PpuAuth("a") followed by PpuAuth("a", provider)
            // keeps the first one and drops the new provider.
            if (isSameConfig(authConfig, config)) {
                return
            }

            authConfig?.javaClass
            config.javaClass.simpleName
        }
        // The volatile write makes the new config visible to other threads.
        authConfig = config
        val appKey = when (config) {
            is UploadAuthConfig.PpuAuth -> config.appKey
            is UploadAuthConfig.CustomTokenAuth -> config.appKey
        }
    }

    /**
     * 判断配置是否一致
     * @param old 旧的配置
     * @param config 新的配置
     */
    private fun isSameConfig(old: UploadAuthConfig?, config: UploadAuthConfig): Boolean {
        return when {
            old == null -> false
            // Different subclasses never match, even when their app keys are equal.
            old.javaClass != config.javaClass -> false
            old.appKey != config.appKey -> false
            else -> true
        }
    }
}
