/*
 * Boot step, tagged ABTest for the main process and main dispatcher, that prepares the
 * AbTestManager singleton when execute runs. It switches test status off, installs a fresh
 * AbTestConfig and wires log-parameter changes to AbTestConfigHandler.onConfigDataChanged. If a
 * Robust patch handles execute, none of this happens.
 */
package com.dortefen.ralsavex.initialize

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.modulebasepageapi.IZLogParaChangeListener
import com.ralsavex.module.core.boot.BootDispatcher
import com.ralsavex.module.core.boot.BootProcess
import com.ralsavex.module.core.boot.IBoot
import app.legacy.main.abtest.AbTestConfig
import app.boot2.ModuleConfig as BootEnvironment
import app.boot.annotation.BootComponent as BootInfo
import app.module.base.abtest.AbTestManager
import app.module.config.AbTestConfigHandler

@BootInfo(
    name = "ABTest",
    process = BootProcess.MAIN,
    dispatcher = BootDispatcher.MAIN,
)
class ABTestBoot : IBoot {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun execute(environment: BootEnvironment) {
        if (PatchProxy.proxy(
                arrayOf(environment),
                this,
                changeQuickRedirect,
                false,
                16135,
                arrayOf(BootEnvironment::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 配置状态管理者
        AbTestManager.getInstance().apply {
            // 初始是否测试状态
            isTestStatus = false
            // A new instance is assigned on every call, replacing any config the manager held
            // before.
            abTestConfig = AbTestConfig()
            // 日志参数变化监听
            logParaChangeAdapter = IZLogParaChangeListener(AbTestConfigHandler::onConfigDataChanged)
        }
    }
}
