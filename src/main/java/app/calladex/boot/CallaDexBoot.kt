package app.calladex.boot

import android.app.Application
import app.calladex.core.CallaDexManager
import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.core.boot.IBoot

/**
 * 反爬模块启动组件
 * 在应用启动时初始化 CallaDexManager 并注册 Activity 生命周期回调。
 */
@BootComponent(name = "CallaDex")
class CallaDexBoot : IBoot {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Creates the process-wide CallaDexManager once, and later calls find instance set and do
     * nothing. If a patch handles the initialisation redirect, no manager is created here.
     */
    override fun execute(config: ModuleConfig) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(config),
                this,
                changeQuickRedirect,
                false,
                51748,
                arrayOf<Class<*>>(ModuleConfig::class.java),
                Void.TYPE
            ).isSupported) return
        val companion = CallaDexManager.Companion
        val application: Application = config.application
        // 初始化 CallaDexManager（线程安全的双重检查锁定）
        if (!PatchProxy.proxy(
                arrayOf<Any?>(application),
                companion,
                CallaDexManager.changeQuickRedirect,
                false,
                51756,
                arrayOf<Class<*>>(Application::class.java),
                Void.TYPE
            ).isSupported && CallaDexManager.instance == null) {
            // The unlocked check is only a fast path. Re-checking under the companion lock stops
            // two threads from both creating a manager, and instance is volatile, so the fast path
            // sees a fully published value.
            synchronized(companion) {
                if (CallaDexManager.instance == null) {
                    CallaDexManager.instance = CallaDexManager.Factory().create(application)
                }
            }
        }
    }
}
