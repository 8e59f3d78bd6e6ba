/*
 * Temporarily replaces the global whitelist config held by WebContainer with one that uses
 * DomainPathVerifyStrategy. This happens when the page was opened from another app or when
 * useDefaultVerifyStrategy is "1". The previous config is captured at construction. Whichever
 * comes first, onPageFinished or onDestroy, puts it back, and a flag limits this to one restore.
 * If WebContainer had no config beforehand, nothing is swapped or restored.
 */
package com.ralsavex.module.webview.page

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import webview.whitelist.WhiteListConfig
import webview.whitelist.verify.DomainPathVerifyStrategy
import app.webview.delegate.ChainWebDelegate
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

/**
 * 处理白名单验证策略的Delegate
 *
 * @description 该delegate用于在创建时切换全局的白名单验证策略，并在页面加载完成或销毁时恢复到原先配置的验证策略
 *
 * @constructor 创建一个新的WhitelistVerifyStrategyController实例。
 * @param viewModel 提供了webview的数据源和状态管理的ViewModel实例
 */
class WhitelistVerifyStrategyController(viewModel: WebViewRouterViewModel) : ChainWebDelegate(),
    DefaultLifecycleObserver {

    /**
     * Snapshot of WebContainer.delegate taken before any switch; this is the config that gets
     * restored later.
     */
    private val perWhiteListConfig: WhiteListConfig?

    private val isFromOtherAPP: Boolean
    private val useDefaultVerifyStrategy:Boolean

    init {
        perWhiteListConfig = WebContainer.delegate
        isFromOtherAPP = viewModel.isFromOtherAPP == true
        // Only the exact string "1" counts; null or any other value keeps the current strategy
        // unless the page came from another app.
        useDefaultVerifyStrategy = viewModel.useDefaultVerifyStrategy == "1"
        //跨app唤起或指定使用默认验证策略时，切换成域名+路径的验证方式
        if ((isFromOtherAPP || useDefaultVerifyStrategy) && perWhiteListConfig != null) {
            val whiteListConfig = WhiteListConfig.Builder()
                .apply { strategy = DomainPathVerifyStrategy() }.build()
            // The change is made on the shared WebContainer rather than per page, so it holds for
            // everything reading that config until it is restored.
            WebContainer.initWithDelegate(whiteListConfig)
        }
    }

    /**
     * Set only after a successful restore. Because the swap requires a non-null snapshot and the
     * restore checks the same conditions, a restore happens only after a swap.
     */
    private var hasRestoreLoadUrlStrategy = false
    private fun tryToRestoreLoadUrlStrategy() {
        //启动时切换过验证方式的，恢复为原先的配置，只恢复一次
        if ((isFromOtherAPP || useDefaultVerifyStrategy) && !hasRestoreLoadUrlStrategy) {
            perWhiteListConfig?.let {
                WebContainer.initWithDelegate(it)
                hasRestoreLoadUrlStrategy = true
            }
        }
    }

    /**
     * Restoring here covers a page that is destroyed before it ever finishes loading.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        //销毁时恢复原有的验证策略
        tryToRestoreLoadUrlStrategy()
    }

    /**
     * When the page finishes first, the original strategy is restored here, and the later
     * onDestroy call then does nothing.
     */
    override fun onPageFinished(webContainerLayout: WebContainerLayout, url: String?) {
        super.onPageFinished(webContainerLayout, url)
        //页面加载完成时恢复原有的验证策略
        tryToRestoreLoadUrlStrategy()
    }
}
