package app.boot.plugins

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import com.ralsavex.module.core.boot.BootProcess
import com.ralsavex.module.core.boot.IBoot

import app.abtest2.RemoteConfig
import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import app.launch2.LaunchGlobals

/**
 * Depends on ABTestBoot so that RemoteConfig is set up before these flags are read.
 */
@BootComponent(name = "APM数据采集", dependencies = [ABTestBoot::class], process = BootProcess.MAIN)
class ApmDataBoot : IBoot {
    override fun execute(config: ModuleConfig) {
        if (PatchProxy.proxy(arrayOf(config), this, changeQuickRedirect, false, 22900, arrayOf(ModuleConfig::class.java), Void.TYPE).isSupported) {
            return
        }
        val remoteConfig = RemoteConfig.getInstance()
        // Each flag is read once at boot; later remote changes do not reach LaunchGlobals from
        // here. The flags in order: app launch report (MonitorBootstrap), page launch marks
        // (PageLaunchTracker), fps.
        run {
            // Separate run blocks let each read reuse a local name without clashing.
            val appEnable = remoteConfig.getBooleanValue("apm_app_launch_enable", "1")
            LaunchGlobals.flags.reportEnabled = appEnable
        }

        run {
            val appEnable = remoteConfig.getBooleanValue("apm_page_launch_enable", "1")
            LaunchGlobals.flags.appLaunched = appEnable
        }

        run {
            val enable = remoteConfig.getBooleanValue("apm_fps_enable", "1")
            LaunchGlobals.flags.pageLaunched = enable
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
