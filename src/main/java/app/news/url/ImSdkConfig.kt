package app.news.url

import android.app.Application
import webview.jump.WebSortRules
import app.webview.init.PluginConfig
import app.webview.init.WebViewInitPlugin
import kotlin.properties.Delegates
import com.meituan.robust.ChangeQuickRedirect

object ImSdkConfig {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Set while the incognito (browse-only) main page exists; push and web starts then stay on
    // the privacy prompt instead of opening the launcher.
    @JvmField
    var initialized: Boolean = false

    // Must be set before createClient is called; reading an unset value throws.
    var debug:Boolean by Delegates.notNull()

    var versionCode:Int by Delegates.notNull()

    var versionName:String by Delegates.notNull()

    var zzBaseUrl:String by Delegates.notNull()

   /**
    * Each call makes a new builder and plugin; the other three notNull values must be set first,
    * like debug.
    */
   fun createClient(application:Application):WebViewInitPlugin {
        val builder = PluginConfig.Builder()
            .setApplication(application)
        builder.type = versionCode
        val configured = builder
            .setName(versionName)
            .setEnabled(debug)
            .setPageName("15")
            .setTitle("58ZhuanZhuan")
            .setTag(zzBaseUrl)
            .setPageType("ralsavex")
        // These go onto the builder, so they must stay before build() to reach the plugin.
        with(configured) {
            closeOnBack = false
            showTitle = false
            cacheEnabled = true
            sortRule = WebSortRules()
        }
       return WebViewInitPlugin(configured.build())
    }

}
