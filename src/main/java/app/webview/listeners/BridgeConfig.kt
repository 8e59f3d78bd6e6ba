package app.webview.listeners

import android.app.Application
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.buz.bridge.sort.IAbilityForWebSortRule
import app.webview.delegate.DelegateConfig
import webview.bridge.cookie.CookieChangeConfig
import webview.whitelist.WhiteListConfig

/**
 * Holds the bridge settings. After construction only handler can be reassigned; the strings, lists,
 * handler, config, sortRule and priority may be null.
 */
open class BridgeConfig(
    val application: Application,
    val name: String?,
    val debug: Boolean,
    val url: String?,
    // accepted by the constructor but not kept
    cache: String?,
    val protocol: String?,
    val origins: List<String?>?,
    val secure: Boolean,
    val strict: Boolean,
    val verbose: String?,
    val enabled: Boolean,
    open val filter: DelegateConfig,
    val sortRule: IAbilityForWebSortRule?,
    var handler: WhiteListConfig?,
    val priority: Int?,
    val flag: Boolean,
    val config: CookieChangeConfig?,
    val tag: Boolean,
    val appNotOnUiThreadCrash: Boolean,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
