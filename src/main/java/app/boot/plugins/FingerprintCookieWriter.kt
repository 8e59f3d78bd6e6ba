/*
 * Writes device-fingerprint cookies into LoginInfo's dynamic cookies, but only those whose values
 * differ from what is already stored, and then syncs LoginInfo's cookies into the web cookie
 * domain. Once the try block is reached, onComplete runs on every outcome, including the no-change
 * and failure paths, so callers can rely on it to continue.
 */
package app.boot.plugins

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.module.device.fingerprint.web.cookie.IFingerprintCookieWriter
import app.log.ZLog
import app.util.AppHelper

/**
 * 把有变化的设备指纹 Cookie 写入 LoginInfo 并同步到 WebView Cookie 域，无论成功与否最后都回调 onComplete。
 */
class FingerprintCookieWriter : IFingerprintCookieWriter {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun writeCookies(cookies: Map<String, String>, onComplete: () -> Unit) {
        // When a loaded patch handles this method, the body is skipped and onComplete is left to
        // the patch.
        if (PatchProxy.proxy(arrayOf<Any?>(cookies, onComplete), this, changeQuickRedirect, false, 22932, arrayOf<Class<*>>(Map::class.java, Function0::class.java), Void.TYPE).isSupported) {
            return
        }
        try {
            // 查询当前缓存中已存储的值，做逐 key 对比（避免无意义写入）
            val result = PatchProxy.proxy(arrayOf<Any?>(), null, LoginInfo.changeQuickRedirect, true, 28433, arrayOf<Class<*>>(), Map::class.java)
            // The stored map comes from LoginInfo unless a patch supplies it. The copy is a
            // snapshot taken before any writes below.
            @Suppress("UNCHECKED_CAST")
            val existingCookies: Map<String, String?> = if (result.isSupported) {
                result.result as Map<String, String?>
            } else {
                HashMap(LoginInfo.dynamicCookies)
            }

            // A key missing from the stored map reads as null, so a new key always counts as
            // changed. For example, stored {a=1} and incoming {a=1, b=2} gives {b=2}.
            val changedCookies = cookies.filter { (key, value) -> existingCookies[key] != value }

            if (changedCookies.isEmpty()) {
                // 所有值均未变化，跳过写入
                ZLog.traceMessage("DeviceFingerprint ZZFingerprintCookieWriter skipped, all values unchanged")
                // Returning from inside try still runs finally, so onComplete fires here too.
                return
            }

            changedCookies.forEach { (key, value) ->
                LoginInfo.putDynamicCookie(key, value)
            }
            // The sync runs once, after all changed keys are put, rather than once per key.
            LoginInfo.syncCookies(AppHelper.appContext, "https://app.example")
            ZLog.traceMessage("DeviceFingerprint ZZFingerprintCookieWriter injected keys=${changedCookies.keys}")
        } catch (t: Throwable) {
            // Any Throwable is logged and swallowed, so the caller learns of a failure only
            // through the log.
            ZLog.info("DeviceFingerprint ZZFingerprintCookieWriter inject failed: ${t.message}")
        } finally {
            onComplete()
        }
    }
}
