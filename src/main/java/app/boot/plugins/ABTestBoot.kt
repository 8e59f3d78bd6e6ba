/*
 * This boot step runs on the main dispatcher in the main process and configures the shared
 * RemoteConfig instance. It turns debug mode off, installs an ABTestMockData as the mock source,
 * and registers a listener that forwards one config entry to LogManager.
 */
package app.boot.plugins

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import com.ralsavex.base.abtest.IABTestMockData
import com.ralsavex.module.core.boot.BootDispatcher
import com.ralsavex.module.core.boot.BootProcess
import com.ralsavex.module.core.boot.IBoot

import app.abtest2.RemoteConfig
import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import app.log.compress.LogManager

@BootComponent(dispatcher = BootDispatcher.MAIN, process = BootProcess.MAIN, name = "ABTest")
class ABTestBoot : IBoot {
    override fun execute(config: ModuleConfig) {
        if (PatchProxy.proxy(arrayOf(config), this, changeQuickRedirect, false, 22897, arrayOf(ModuleConfig::class.java), Void.TYPE).isSupported) {
            return
        }
        val remoteConfig = RemoteConfig.getInstance()
        remoteConfig.setDebugEnabled(false)
        // A new mock source object is created and installed on every execute call.
        val mockData: IABTestMockData = ABTestMockData()
        remoteConfig.setMockDataSource(mockData)
        // The "logupload" entry of every config map delivered is passed on to LogManager.
        remoteConfig.setConfigListener { appConfig: Map<String, String> -> LogManager.applyConfig(appConfig["logupload"]) }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
