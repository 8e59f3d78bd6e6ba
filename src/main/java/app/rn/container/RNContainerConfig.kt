/*
 * Immutable container settings assembled through Builder: the setters record values and return the
 * builder for chaining, and build validates them and copies them into a new config.
 * bundleConfigSource and hostAppConfig have no defaults and must be set before build. Debug and
 * offline default to off, and caching defaults to on.
 */
package app.rn.container

import app.rn.network.RNLogger
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.rn.IHostAppConfig
import com.ralsavex.module.rn.bundle.IBundleConfigSource

/**
 * RN 容器配置
 */
class RNContainerConfig private constructor(
    val debugEnabled: Boolean,
    val cacheEnabled: Boolean,
    val offlineEnabled: Boolean,
    val connectionLimit: Int,
    val bundleConfigSource: IBundleConfigSource,
    val hostAppConfig: IHostAppConfig
) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    class Builder {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        private val logger = RNLogger("RNContainerConfig")

        /**
         * Defaults used when the matching setter is never called.
         */
        private var debugEnabled = false
        private var cacheEnabled = true
        private var offlineEnabled = false
        private var bundleConfigSource: IBundleConfigSource? = null
        private var hostAppConfig: IHostAppConfig? = null
        fun setDebugEnabled(debugEnabled: Boolean): Builder {
            this.debugEnabled = debugEnabled
            return this
        }

        fun setBundleConfigSource(bundleConfigSource: IBundleConfigSource): Builder {
            this.bundleConfigSource = bundleConfigSource
            return this
        }

        fun setCacheEnabled(cacheEnabled: Boolean): Builder {
            this.cacheEnabled = cacheEnabled
            return this
        }

        fun setOfflineEnabled(offlineEnabled: Boolean): Builder {
            this.offlineEnabled = offlineEnabled
            return this
        }

        fun setHostAppConfig(config: IHostAppConfig): Builder {
            this.hostAppConfig = config
            return this
        }

        /**
         * Throws IllegalArgumentException naming the missing field if bundleConfigSource or
         * hostAppConfig was never set, which is why the later !! assertions cannot fail.
         * connectionLimit cannot be set through the builder; it comes from the CPU count, so 4
         * available processors give 4 * 2 + 1 = 9.
         */
        fun build(): RNContainerConfig {
            requireNotNull(bundleConfigSource) { "bundleConfigSource is required" }
            requireNotNull(hostAppConfig) { "hostAppConfig is required" }

            return RNContainerConfig(
                debugEnabled = debugEnabled,
                cacheEnabled = cacheEnabled,
                offlineEnabled = offlineEnabled,
                connectionLimit = Runtime.getRuntime().availableProcessors() * 2 + 1,
                bundleConfigSource = bundleConfigSource!!,
                hostAppConfig = hostAppConfig!!
            )
        }
    }
}
