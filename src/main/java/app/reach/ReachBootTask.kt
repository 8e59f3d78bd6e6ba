/*
 * Initializes the reach module once at boot. The first execute stores the application, the debug
 * flag and a creation stack in ReachCore, starts lifecycle tracking and registers the IM listener,
 * and later calls only log.
 */
package app.reach

import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import app.log.ZLog
import reach.im.ImReachListener
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.im.business.contacts.candy.notify.ReachNotify
import com.ralsavex.module.reach.utils.LifeCycleUtils

@BootComponent(name = "通用触达能力 Reach 初始化任务")
class ReachBootTask : IBoot {
    override fun execute(moduleConfig: ModuleConfig) {
        val application = moduleConfig.application
        val debug = moduleConfig.debug
        if (!ReachCore.initialized.get()) {
            ReachCore.initialized.set(true)
            // Kept so that a repeated initialization can log where the first one happened.
            ReachCore.initStack = RuntimeException("首次初始化堆栈")
            ReachCore.application = application
            ReachCore.debug = debug
            // 注册生命周期信息
            LifeCycleUtils.init()
            // 注册Im接收
            ReachNotify.reachListeners.addIfAbsent(ImReachListener)
        } else {
            ZLog.infoError("Reach组件被重复初始化", RuntimeException(ReachCore.initStack))
        }
    }
}
