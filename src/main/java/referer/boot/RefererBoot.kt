/*
 * Boot step that reads APP_T and APP_CODE_NAME from the module config and raises a warning when
 * either is null or empty. It then installs a RefererGenerator into the shared RefererState and
 * registers lifecycle callbacks that track which activity is in the foreground.
 */
package referer.boot

import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import app.live.warning.WarningFactory
import com.ralsavex.module.core.boot.IBoot
import referer.RefererHolder
import referer.generator.RefererGenerator
import referer.lifecycle.RefererLifecycleCallbacks
import referer.lifecycle.RefererState

@BootComponent(name = "ZZReferer初始化")
class RefererBoot : IBoot {
    override fun execute(config: ModuleConfig) {
        val appT = config.getProperty<String>("APP_T")
        val appCodeName = config.getProperty<String>("APP_CODE_NAME")
        // 检查入参
        var warning: String = ""
        // Messages accumulate, so a single warning can report both missing values.
        if (appT.isNullOrEmpty()) {
            warning += "ZZReferBoot中appT入参为null"
        }
        if (appCodeName.isNullOrEmpty()) {
            warning += "\nZZReferBoot中appCodeName入参为null"
        }
        if (warning.isNotEmpty()) {
            WarningFactory.create().msg(warning).thw()
        }

        // appT 或 appCodeName 为 null 则 referer 不开启
        if (appT == null || appCodeName == null) return

        val application = config.application
        val refererParams = RefererHolder.RefererParams(application, appCodeName, appT)
        // 配置Referer生成规则
        RefererState.generator = RefererGenerator(refererParams.appCodeName, refererParams.appT)
        // 通过 Application 中的生命周期回调获取 Activity 的生命周期。
        application.registerActivityLifecycleCallbacks(RefererLifecycleCallbacks())
    }
}
