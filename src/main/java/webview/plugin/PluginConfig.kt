/*
 * Carries the startup options for the web container plugin and forwards them to BridgeConfig. The
 * ContainerConfig is stored as a property, passed to BridgeConfig, and returned again as the
 * filter. The nested builder only holds mutable fields and their starting values.
 */
package webview.plugin

import android.app.Application
import app.webview.delegate.DelegateConfig
import app.webview.listeners.BridgeConfig
import com.ralsavex.module.webview.container.buz.bridge.sort.IAbilityForWebSortRule
import webview.bridge.cookie.CookieChangeConfig
import webview.container.config.ContainerConfig
import webview.whitelist.WhiteListConfig

class PluginConfig(
    application: Application,
    type: Int,
    name: String?,
    debugEnabled: Boolean,
    privateCacheDir: String?,
    url: String?,
    userAgent: String?,
    val containerConfig: ContainerConfig,
    allowUrlPrefixList: List<String?>?,
    cookieEnable: Boolean,
    locationEnable: Boolean,
    language: String?,
    reqHeaderEnable: Boolean,
    sortRule: IAbilityForWebSortRule?,
    sortConfig: WhiteListConfig?,
    syncCallTimeout: Int?,
    sendRequestWhenOffline: Boolean,
    logConfig: CookieChangeConfig?,
    enableExceptionModuleIgnoreCrash: Boolean,
    enableAppNotOnUiThreadCrash: Boolean
) : BridgeConfig(
    application,
    name,
    debugEnabled,
    privateCacheDir,
    url,
    userAgent,
    allowUrlPrefixList,
    cookieEnable, locationEnable,
    language, reqHeaderEnable,
    containerConfig,
    sortRule, sortConfig, syncCallTimeout,
    sendRequestWhenOffline, logConfig,
    enableExceptionModuleIgnoreCrash, enableAppNotOnUiThreadCrash
) {
    /**
     * The same ContainerConfig instance given to the constructor is returned here.
     */
    override val filter: DelegateConfig
        get() = containerConfig

    /**
     * Location and request-header support start enabled. Cookies, offline requests and exception
     * reporting start disabled, type starts at 0, and every other field starts null.
     */
    class PluginConfigBuilder {
        var application: Application? = null
        var type = 0
        var name: String? = null
        /**
         * Nullable here, although the PluginConfig constructor needs a non-null Boolean.
         */
        var debugEnabled: Boolean? = null
        var cacheDir: String? = null
        var url: String? = null
        var userAgent: String? = null
        var containerConfig: ContainerConfig? = null
        var allowedHosts: List<String?>? = null
        var cookieEnabled = false
        var locationEnabled = true
        var language: String? = null
        var reqHeaderEnabled = true
        var sortRule: IAbilityForWebSortRule? = null
        var sortConfig: WhiteListConfig? = null
        var timeout: Int? = null
        var offlineEnabled = false
        var logConfig: CookieChangeConfig? = null
        var exceptionReporting = false
    }
}
