/*
 * Registers a main-process boot component that is ordered after ABTestBoot through its annotation;
 * its execute method receives the module config and does no work.
 */
package app.boot.plugins

import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import com.ralsavex.module.core.boot.BootProcess
import com.ralsavex.module.core.boot.IBoot

/**
 * Description: PostCatchException日志
 *  主进程初始化
 **/
@BootComponent(name = "PostCatchException日志", dependencies = [ABTestBoot::class], process = BootProcess.MAIN)
class CrashLogBoot : IBoot {
    override fun execute(config: ModuleConfig) {
    }
}
