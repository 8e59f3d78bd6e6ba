/*
 * After AB-test remote data loads, sets the screenshot and cookie-sync switches, settles whether
 * WebView keeps SameSite=None cookies, logs the cookie-sync AB value and, when sync is enabled,
 * registers CookieSyncInterceptor as a WebView client listener. The SameSite result is cached in a
 * preference, and the probe runs only while the checkCookieSameSite preference is still true,
 * which this code sets to false afterwards.
 */
package app.apibridge

import common.legacy.core.AppInitializer
import android.os.Build
import android.webkit.CookieManager
import com.ralsavex.base.abtest.IOnABTestRemoteDataLoadListener
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.manager.WebViewCallbackManager
import app.abtest2.RemoteConfig
import app.apm.log.ApmLog
import app.cookie.CookieConfig
import app.settings.CookieSyncConfig
import webview.screenshot.ScreenShotManager

class SameSiteCookieChecker(appInitializer: AppInitializer) : IOnABTestRemoteDataLoadListener {
    override fun onLoadCompleted(loaded: Boolean) {
        //Screenshot
        AbTestFlags.isScreenShotMonitoring()
        ScreenShotManager.enabled = AbTestFlags.isScreenShotMonitoring()
        // cookie switch
        CookieConfig.enabled = CookieSyncConfig.isCookieSyncEnabled()

        // SameSite check
        val sp = UtilExport.SHARE_PREFERENCE_NOT_DEL
        // Cached result from an earlier probe; defaults to true when nothing is stored.
        CookieConfig.keepSameSite = sp.getBoolean("supportsSameSite", true)
        if (sp.getBoolean("checkCookieSameSite", true)) {
            CookieConfig.keepSameSite = checkCookieSameSite()
            sp.setBoolean("supportsSameSite", CookieConfig.keepSameSite)
            sp.setBoolean("checkCookieSameSite", false)
        }
        // cookie sync
        val valueAB = RemoteConfig.getInstance().getString("setCookieSyncAB") ?: "0"
        ApmLog.logInfoArgs("setCookieSync", "ABValue", "setCookieSyncAB", valueAB)
        if (CookieConfig.enabled) {
            // Adds the listener while holding a lock on the WebViewCallbackManager object.
            synchronized(WebViewCallbackManager) {
                WebViewCallbackManager.clientListeners.add(CookieSyncInterceptor)
            }
        }
    }

    /**
     * Only API 28 and below are probed; newer versions return true. Writes a SameSite=None; Secure
     * test cookie and reads it back; if it is missing, a plain cookie is tried so the log can tell
     * a SameSite-only loss ("sameSite") from cookies not sticking at all ("unknown"). Returns true
     * only when the SameSite cookie was read back.
     */
    private fun checkCookieSameSite(): Boolean {
        // sharedpreferences无数据，判断为新安装用户，区分安卓版本号来进行判断
        if (Build.VERSION.SDK_INT <= 28) {
            var hasCookieSameSite = false
            CookieManager.getInstance().setCookie(
                "https://test.example.com",
                "test_cookie_SameSite=11; Path=/; SameSite=None; Secure; Max-Age=3600"
            )
            val cookieHeader = CookieManager.getInstance().getCookie("https://test.example.com")
            if (cookieHeader != null && cookieHeader.contains("test_cookie_SameSite")) {
                hasCookieSameSite = true
            } else {
                CookieManager.getInstance().setCookie("https://test.example.com", "test_cookie=1")
                val cookieHeaderNew = CookieManager.getInstance().getCookie("https://test.example.com")
                if (cookieHeaderNew != null && cookieHeaderNew.contains("test_cookie")) {
                    ApmLog.logInfoArgs(
                        "setCookieSync", "cookieCompatibility",
                        "type", "sameSite",
                        "androidVersion", Build.VERSION.RELEASE,
                        "deviceBrand", Build.BRAND,
                        "chromeVersion", getImplementationVersionOrDefault("unknown")
                    )
                } else {
                    ApmLog.logInfoArgs(
                        "setCookieSync", "cookieCompatibility",
                        "type", "unknown",
                        "androidVersion", Build.VERSION.RELEASE,
                        "deviceBrand", Build.BRAND,
                        "chromeVersion", getImplementationVersionOrDefault("unknown")
                    )
                }
            }
            return hasCookieSameSite
        }
        return true
    }

    private fun getImplementationVersionOrDefault(default: String): String {
        // Version taken from the package of the CookieManager implementation class, or the default
        // when the package or its version is null.
        return CookieManager.getInstance().javaClass.`package`?.implementationVersion ?: default
    }
}
