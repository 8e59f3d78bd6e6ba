/*
 * Installs an interceptor on ApmLog that gates or tags logs for four page types using RemoteConfig
 * switches. Each intercepted log reads its switch at that moment, so remote changes apply without
 * another boot. Level 10 logs are dropped when their switch is off. Level 30 logs are never
 * dropped; instead they get a "sampling" parameter of "1" or "0".
 */
package app.boot.plugins

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import com.ralsavex.module.apm.log.interceptor.IAPMLogInterceptor
import com.ralsavex.module.core.boot.IBoot

import app.abtest2.RemoteConfig
import app.apm.log.ApmLog
import app.apm.log.ApmLogBoot as ApmLogModuleBoot
import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig

/**
 * The alias is needed because the dependency class has the same simple name as this class. The
 * alias makes that module's ApmLogBoot run before this one.
 */
@BootComponent(name = "APMLog基础功能数据抽样上传", dependencies = [ApmLogModuleBoot::class])
class ApmLogBoot : IBoot {
    override fun execute(config: ModuleConfig) {
        if (PatchProxy.proxy(arrayOf(config), this, changeQuickRedirect, false, 22901, arrayOf(ModuleConfig::class.java), Void.TYPE).isSupported) {
            return
        }
        // Assigning the interceptor replaces any interceptor set earlier.
        ApmLog.interceptor = LogSamplingInterceptor()
    }

    class LogSamplingInterceptor : IAPMLogInterceptor {
        /**
         * A true return means the log is intercepted. For example, a level 10 "zzimage" log
         * returns true when "apm_zzimage" reads false. Each switch read passes "1" as the second
         * argument.
         */
        override fun intercept(level: Int, pageType: String, event: String, parameters: Map<String, String?>?): Boolean {
            val patch = PatchProxy.proxy(arrayOf(level, pageType, event, parameters), this, changeQuickRedirect, false, 22902, arrayOf(Int::class.javaPrimitiveType, String::class.java, String::class.java, MutableMap::class.java), Boolean::class.javaPrimitiveType)
            if (patch.isSupported) {
                return patch.result as Boolean
            }
            // The two branches only check levels 10 and 30, and only the page types "zzhttp",
            // "zzimage", "zzvideo" and "zzrouter".
            if (10 == level) {
                // 采样关闭时拦截该日志
                when (pageType) {
                    "zzhttp" -> return !RemoteConfig.getInstance().getBooleanValue("apm_zzhttp", "1")
                    "zzimage" -> return !RemoteConfig.getInstance().getBooleanValue("apm_zzimage", "1")
                    "zzvideo" -> return !RemoteConfig.getInstance().getBooleanValue("apm_zzvideo", "1")
                    "zzrouter" -> return !RemoteConfig.getInstance().getBooleanValue("apm_zzrouter", "1")
                }
            } else if (30 == level) {
                // 在可修改的参数中标记是否采样
                when (pageType) {
                    "zzhttp" -> (parameters as? MutableMap<String, String>)?.put("sampling", if (RemoteConfig.getInstance().getBooleanValue("apm_zzhttp", "1")) "1" else "0")
                    "zzimage" -> (parameters as? MutableMap<String, String>)?.put("sampling", if (RemoteConfig.getInstance().getBooleanValue("apm_zzimage", "1")) "1" else "0")
                    "zzvideo" -> (parameters as? MutableMap<String, String>)?.put("sampling", if (RemoteConfig.getInstance().getBooleanValue("apm_zzvideo", "1")) "1" else "0")
                    "zzrouter" -> (parameters as? MutableMap<String, String>)?.put("sampling", if (RemoteConfig.getInstance().getBooleanValue("apm_zzrouter", "1")) "1" else "0")
                }
            }
            // Reached for any other level or page type and after every level 30 tag, so a tagged
            // log always goes through. Null or non-mutable parameters are left untagged.
            return false
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
