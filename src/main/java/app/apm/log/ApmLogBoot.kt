/*
 * Boot step named "APMLog" that copies the application and the debug flag from ModuleConfig into
 * ApmLog. Until it runs, debugMode is still false, so early log calls are dropped without
 * asserting.
 */
package app.apm.log

import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import com.ralsavex.module.core.boot.IBoot

// ============================================================================
// Boot 引导：初始化 APMLog 的 Application 与调试开关
// ============================================================================
@BootComponent(name = "APMLog")
class ApmLogBoot : IBoot {

    override fun execute(config: ModuleConfig) {
        ApmLog.apply {
            this.application = config.application
            this.debugMode = config.debug
        }
    }
}
