/*
 * Holds the settings that configure the web view plugin, from the host Application and display
 * flags to optional hooks such as a sort rule and a condition callback. Instances are made
 * directly or through the nested Builder, whose setters return the builder so calls chain before
 * build. PluginManager keeps one instance and reads application, enabled and condition from it.
 */
package app.webview.init

import android.app.Application
import app.webview.delegate2.ParamsProvider
import com.ralsavex.module.webview.container.buz.bridge.sort.IAbilityForWebSortRule
import com.ralsavex.module.webview.init.delegate.WebViewClientDelegateCallback
import com.ralsavex.module.webview.jump.IWebViewJumperAspect

/**
 * Builder-made instances always have domains null. delegateCallback, paramsProvider, params,
 * condition and jumperAspect are always null too, since Builder has no setters for them.
 */
class PluginConfig(
    val application: Application,
    val type: Int,
    val name: String,
    val enabled: Boolean,
    val pageName: String,
    val title: String,
    val tag: String,
    domains: List<String>?,
    val cacheEnabled: Boolean,
    val closeOnBack: Boolean,
    val pageType: String?,
    val showTitle: Boolean,
    val sortRule: IAbilityForWebSortRule?,
    val delegateCallback: WebViewClientDelegateCallback?,
    val paramsProvider: ParamsProvider?,
    val params: Map<String, String>?,
    val condition: (() -> Boolean)?,
    val jumperAspect: IWebViewJumperAspect?,
) {

    // Always null; the constructor argument is not kept.
    val domains: List<String>? = null

    /**
     * Collects values in mutable fields and turns them into a PluginConfig; application, name,
     * enabled, pageName, title and tag must each be set first, because build asserts them
     * non-null.
     */
    class Builder {
        private var application: Application? = null
        var type: Int = 0
        private var name: String? = null
        private var enabled: Boolean? = null
        private var pageName: String? = null
        private var title: String? = null
        private var tag: String? = null
        /**
         * showTitle, cacheEnabled and closeOnBack are public vars set by assignment rather than
         * through a setter; left unset, they give true, false and true.
         */
        var showTitle: Boolean = true
        var cacheEnabled: Boolean = false
        private var pageType: String? = null
        var closeOnBack: Boolean = true
        var sortRule: IAbilityForWebSortRule? = null
        private var delegateCallback: WebViewClientDelegateCallback? = null
        private var paramsProvider: ParamsProvider? = null
        private var params: Map<String, String>? = null
        private var condition: (() -> Boolean)? = null
        private var jumperAspect: IWebViewJumperAspect? = null

        /**
         * Each setter stores its argument and returns this builder through apply, so calls chain,
         * for example Builder().setName(n).setTitle(t).
         */
        fun setApplication(application: Application) = apply { this.application = application }
        fun setName(name: String) = apply { this.name = name }
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun setPageName(pageName: String) = apply { this.pageName = pageName }
        fun setTitle(title: String) = apply { this.title = title }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setPageType(pageType: String) = apply { this.pageType = pageType }

        /**
         * Any required field left unset makes its !! throw NullPointerException here, so no config
         * is built; pageType and sortRule may stay null.
         */
        fun build(): PluginConfig {
            return PluginConfig(
                application = application!!,
                type = type,
                name = name!!,
                enabled = enabled!!,
                pageName = pageName!!,
                title = title!!,
                tag = tag!!,
                domains = null,
                showTitle = showTitle,
                cacheEnabled = cacheEnabled,
                pageType = pageType,
                closeOnBack = closeOnBack,
                sortRule = sortRule,
                delegateCallback = delegateCallback,
                paramsProvider = paramsProvider,
                params = params,
                condition = condition,
                jumperAspect = jumperAspect
            )
        }
    }

}
