/*
 * Sets up hotfix support at startup and starts patch loading. init builds a log delegate that maps
 * hotfix log levels onto ZLog, takes the shared exception reporter and an APM burying-point
 * delegate, and bundles all three into HotfixDelegates inside a HotfixConfig. It stores that
 * config in HotfixConfigHolder, prepares the hotfix preferences and the patch cache directory, and
 * only then starts PatchExecutor. The config must be stored before the later lines read it back
 * through the holder.
 */
package app.boot.plugins

import android.app.Application
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchExecutor
import com.meituan.robust.PatchProxy
import com.ralsavex.lib.zzhotfix.delegate.ZZHotfixBuryingPointDelegate
import com.ralsavex.lib.zzhotfix.delegate.ZZHotfixLogDelegate
import app.apm.log.ApmLog
import app.hotfix.HotfixConfig
import app.hotfix.HotfixConfigHolder
import app.hotfix.delegates.HotfixDelegates
import app.hotfix.patch.PatchCallback
import app.hotfix.patch.PatchFetcher
import app.hotfix.util.PatchFileUtils
import app.hotfix.util.PrefsHolder
import app.log.ZLog
import app.util.impl.UtilRegistry

/**
 * 初始化热修复配置（日志/异常/埋点代理、偏好存储、补丁目录），并启动 Robust 补丁加载。
 */
object HotfixInitializer {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun init(application: Application) {
        // As in every override below, a supported patch replaces the whole body.
        if (PatchProxy.proxy(arrayOf<Any?>(application), null, changeQuickRedirect, true, 22933, arrayOf<Class<*>>(Application::class.java), Void.TYPE).isSupported) {
            return
        }
        // Levels shift down one step: debug goes to trace, info goes to debug, and both warn and
        // error go to info. The throwable variants use infoError with the same text.
        val logDelegate: ZZHotfixLogDelegate = object : ZZHotfixLogDelegate {
            override fun onLogDebug(tag: String, message: String) {
                if (PatchProxy.proxy(arrayOf<Any?>(tag, message), this, changeQuickRedirect, false, 22935, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
                    return
                }
                // For example, tag "Patch" and message "loaded" log as "#Patch#loaded".
                ZLog.traceFormat("#%s#%s", tag, message)
            }

            override fun onLogInfo(tag: String, message: String) {
                if (PatchProxy.proxy(arrayOf<Any?>(tag, message), this, changeQuickRedirect, false, 22936, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
                    return
                }
                ZLog.debugFormat("#%s#%s", tag, message)
            }

            override fun onLogWarn(tag: String, message: String) {
                if (PatchProxy.proxy(arrayOf<Any?>(tag, message), this, changeQuickRedirect, false, 22937, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
                    return
                }
                ZLog.infoFormat("#%s#%s", tag, message)
            }

            override fun onLogWarn(tag: String, message: String, throwable: Throwable) {
                if (PatchProxy.proxy(arrayOf<Any?>(tag, message, throwable), this, changeQuickRedirect, false, 22938, arrayOf<Class<*>>(String::class.java, String::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                // String.format is used here because infoError takes a finished message plus the
                // throwable.
                ZLog.infoError(String.format("#%s#%s", tag, message), throwable)
            }

            override fun onLogError(tag: String, message: String) {
                if (PatchProxy.proxy(arrayOf<Any?>(tag, message), this, changeQuickRedirect, false, 22939, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
                    return
                }
                ZLog.infoFormat("#%s#%s", tag, message)
            }

            override fun onLogError(tag: String, message: String, throwable: Throwable) {
                if (PatchProxy.proxy(arrayOf<Any?>(tag, message, throwable), this, changeQuickRedirect, false, 22940, arrayOf<Class<*>>(String::class.java, String::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                ZLog.infoError(String.format("#%s#%s", tag, message), throwable)
            }
        }
        // The existing ExceptionReporter instance is reused rather than a new reporter being
        // created.
        val exceptionDelegate = ExceptionReporter.instance
        val buryingPointDelegate: ZZHotfixBuryingPointDelegate = object : ZZHotfixBuryingPointDelegate {
            // Page type, action type and params are forwarded unchanged to ApmLog.logInfo.
            override fun onBuryingPoint(pageType: String, actionType: String, params: Map<String, String>) =
                ApmLog.logInfo(pageType, actionType, params)
        }
        // The channel is read from UtilRegistry's app util at the moment init runs.
        val hotfixConfig = HotfixConfig(
            application,
            false,
            "15",
            UtilRegistry.getAppUtil().channel,
            HotfixDelegates(logDelegate, exceptionDelegate, buryingPointDelegate)
        )
        HotfixConfigHolder.config = hotfixConfig
        // Preferences are only created when none are set, so an earlier assignment is kept. Mode 0
        // is Context.MODE_PRIVATE.
        if (PrefsHolder.preferences == null) {
            PrefsHolder.preferences = application.getSharedPreferences("ZZHotfix", 0)
        }
        // getDir returns an app-private directory under this name and creates it if it is missing.
        val patchFileDir = HotfixConfigHolder.config!!.application.getDir("zzpatch_cache", 0)
        PatchFileUtils.patchFileDir = patchFileDir
        patchFileDir.mkdir()
        // Started last, so the fetcher and callback run only after the config, preferences and
        // patch directory are in place.
        PatchExecutor(HotfixConfigHolder.config!!.application, PatchFetcher(), PatchCallback()).start()
    }
}
