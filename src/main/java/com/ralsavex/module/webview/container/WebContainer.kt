package com.ralsavex.module.webview.container

import android.app.Application
import app.log.ZLog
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
    var config: BridgeConfig? = null
    @JvmField
    var initialized: Boolean = false

    /**
     * This throws NullPointerException while config, or its application, is unset.
     */
    val application: Application
        get() = config?.application!!
    val isWebEnabled: Boolean
        get() = config?.cache ?: false
    val isPreloadEnabled: Boolean
        get() = config?.verbose ?: false
    val isDebugEnabled: Boolean
        get() = config?.flag ?: false
    // 未配置时使用默认工厂
    val webFactory: DelegateConfig
        get() = config?.filter ?: WebDelegateFactory(config)
    /**
     * Created once, on first access, and then shared.
     */
    val apmLogger: ApmLogger by lazy { ApmLog.getPageType("webContainer") }
    val baseUrl: String
        get() = config?.url ?: ""
    /**
     * whiteList returns this list while config or its origins is null. Entries added here act as
     * the fallback whitelist.
     */
    @JvmField
    val defaultList: MutableList<String> = ArrayList()
    val whiteList: List<String>
        get() = config?.origins ?: defaultList
    val bizId: String
        get() = config?.protocol ?: ""
    val delegate: WhiteListConfig?
        get() = config?.delegate

    // 设置白名单配置并重新加载白名单
    fun initWithDelegate(whiteListHandler: WhiteListConfig, isDebug: Boolean = false) {
        // config is a var, so it is copied to a local so that the null check and the assignment
        // use the same object.
        val currentConfig = config
        if (currentConfig == null) {
            // Without config, the handler is dropped and the whitelist is not reloaded.
            ZLog.traceMessage("WebContainer must be initialized")
        } else {
            currentConfig.delegate = whiteListHandler
            WhiteListManager.getInstance().reloadConfig(isDebug)
        }
    }
}
