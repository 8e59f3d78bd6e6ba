/*
 * Boot task that registers a NativeShareCreator with AnonymousShareDelegate under the channel name
 * "native-share". Its annotation lists ApmLogBoot as a dependency.
 */
package app.share.nativeboot

import app.apm.log.ApmLogBoot
import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import share.file.system.NativeShareCreator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.share.channel.AnonymousShareDelegate

/**
 * 系统分享初始化任务
 */
@BootComponent(dependencies = [ApmLogBoot::class], name = "系统分享初始化任务")
class NativeShareBootTask : IBoot {
    /**
     * 加载
     */
    override fun execute(moduleConfig: ModuleConfig) {
        // When PatchProxy reports isSupported, the installed replacement handles the call and the
        // registration below is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(moduleConfig), this, changeQuickRedirect, false, 72829, arrayOf<Class<*>>(ModuleConfig::class.java), Void.TYPE).isSupported) {
            return
        }
        AnonymousShareDelegate.registerShareChannel("native-share", NativeShareCreator())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
