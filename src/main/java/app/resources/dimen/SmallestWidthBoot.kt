/*
 * Startup component that builds a DimenConfig from the module config's application and hands it to
 * SmallestWidthInitializer.init. That call sets up DimenManager and the configuration listener.
 * When config.debug is set, it also looks up a dimen resource by name, catching any Throwable so
 * that a failed lookup cannot abort execute.
 */
package app.resources.dimen

import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.core.boot.BootProcess
import com.ralsavex.module.core.boot.IBoot

@BootComponent(name = "SmallestWidthDimensBoot", process = BootProcess.ALL)
class SmallestWidthBoot : IBoot {

    override fun execute(config: ModuleConfig) {
        if (PatchProxy.proxy(
                arrayOf(config),
                this,
                changeQuickRedirect,
                false,
                49936,
                arrayOf(ModuleConfig::class.java),
                Void.TYPE
            ).isSupported
        ) return

        val dimenConfig = DimenConfig.Builder(config.application)
            .build()

        // init acts only on its first call, so running execute again leaves the first
        // configuration in effect.
        SmallestWidthInitializer.init(dimenConfig)

        if (config.debug) {
            // 调试模式下读取最小宽度资源信息
            try {
                val resources = config.application.resources
                val swKey = "SW_DIMEN_WIDTH"
                val swId =
                    resources.getIdentifier(swKey, "dimen", config.application.packageName)
                // getIdentifier returns 0 when the package has no dimen of that name; in that case
                // nothing is read.
                if (swId != 0) {
                    val swResolved = resources.getString(swId)
                    val smallestDp = resources.configuration.smallestScreenWidthDp
                }
            } catch (t: Throwable) {
                t.message
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
