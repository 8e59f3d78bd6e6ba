package com.ralsavex.module.webview.container

import android.app.Application
import android.content.Context
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import app.apm.log.ApmLog
import app.apm.log.ApmLogger
import app.webview.listeners.BridgeConfig
import app.webview.delegate.DelegateConfig
import webview.container.factory.WebDelegateFactory
import webview.whitelist.WhiteListConfig
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager

/**
 * 下面开始实现业务模块提供的基础方法，主要暴露基本信息和常用信息
 */
object WebContainer {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    @JvmField
    var config: BridgeConfig? = null
    @JvmField
    var initialized: Boolean = false

    /**
     * This throws NullPointerException while config, or its application, is unset.
     */
    val application: Application
        @JvmName("currentApplication") get() = config?.application!!
    fun getApplication(): Application = application
    fun application(): Application = application
    fun getContext(): Context = application
    /**
     * The debug switch: the config's debug flag until the web debugger sets it.
     */
    var enabled: Boolean
        get() = debugSwitch ?: (config?.debug ?: false)
        set(value) {
            debugSwitch = value
        }
    private var debugSwitch: Boolean? = null
    /** The debug switch, under the names its callers read. */
    val isDebug: Boolean
        get() = enabled
    val debug: Boolean
        get() = enabled
    val isEnabled: Boolean
        get() = enabled
    /**
     * Set to switch the whitelist check of loaded urls off; the config carries no such flag.
     */
    var isWebEnabled: Boolean = false
    /**
     * Set while a page is loaded for preloading; the config carries no such flag.
     */
    var isPreloadEnabled: Boolean = false
    val isDebugEnabled: Boolean
        get() = enabled
    /** Whether pages pause their WebView on stop (the config's lifecycle switch). */
    val isWebViewPauseOnStop: Boolean
        get() = config?.flag ?: false
    // 未配置时使用默认工厂
    val webFactory: DelegateConfig
        @JvmName("webFactory") get() = config?.filter ?: WebDelegateFactory(config)
    /**
     * Created once, on first access, and then shared.
     */
    @get:JvmName("apmLogger")
    val apmLogger: ApmLogger by lazy { ApmLog.getPageType("webContainer") }
    fun getApmLogger(): ApmLogger = apmLogger
    val baseUrl: String
        @JvmName("baseUrl") get() = config?.url ?: ""
    fun getWebFactory(): DelegateConfig = webFactory
    fun getBaseUrl(): String = baseUrl
    /**
     * whiteList returns this list while config or its origins is null. Entries added here act as
     * the fallback whitelist.
     */
    @JvmField
    val defaultList: MutableList<String> = ArrayList()
    val whiteList: List<String>
        get() = config?.origins?.filterNotNull() ?: defaultList
    /** The parts appended to the WebView's user agent: the same list as whiteList. */
    val userAgentExtras: List<String>
        get() = whiteList
    val bizId: String
        get() = config?.protocol ?: ""
    val delegate: WhiteListConfig?
        get() = config?.handler

    // 设置白名单配置并重新加载白名单
    fun initWithDelegate(whiteListHandler: WhiteListConfig, isDebug: Boolean = false) {
        // config is a var, so it is copied to a local so that the null check and the assignment
        // use the same object.
        val currentConfig = config
        if (currentConfig == null) {
            // Without config, the handler is dropped and the whitelist is not reloaded.
            ZLog.traceMessage("WebContainer must be initialized")
        } else {
            currentConfig.handler = whiteListHandler
            WhiteListManager.instance.reloadConfig(isDebug)
        }
    }
}
