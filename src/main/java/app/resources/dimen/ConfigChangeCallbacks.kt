/*
 * Listens for configuration changes and re-runs DimenManager.update when the display density or
 * smallest screen width no longer matches the values DimenManager last stored.
 * SmallestWidthInitializer.init registers it. Low-memory callbacks are ignored.
 */
package app.resources.dimen

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ConfigChangeCallbacks(
    private val application: Application,
    private val config: DimenConfig
) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (PatchProxy.proxy(
                arrayOf(newConfig),
                this,
                changeQuickRedirect,
                false,
                49928,
                arrayOf(Configuration::class.java),
                Void.TYPE
            ).isSupported
        ) return

        // 屏幕密度或最小宽度变化时重新计算
        if (DimenManager.density != application.resources.displayMetrics.density ||
            DimenManager.smallestWidthDp != application.resources.configuration.smallestScreenWidthDp) {
            // update stores the new density and smallest width, so a later change to some other
            // setting compares equal and skips this work.
            DimenManager.update(config.application, config)
        }
    }

    override fun onLowMemory() {
        // 不需要处理低内存时的情况
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
