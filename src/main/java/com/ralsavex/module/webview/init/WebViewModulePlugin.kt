/*
 * Defers the web module's optional startup work until the main thread is idle. Once idle, it loads
 * the prefetch config. It adds a prefetch lifecycle callback when web is enabled. It registers the
 * event subscriber once. On supported devices, it warms up resources by loading a page in an
 * off-screen WebView.
 */
package com.ralsavex.module.webview.init

import android.app.Application
import android.os.Build
import android.os.Looper
import android.webkit.WebView

import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.helper.WebLifecycleMonitor
import com.ralsavex.module.webview.prefetch.WebPrefetch

import com.dortefen.ralsavex.framework.bus.EventDispatcher
import app.platform.module.webcontainer.event.WebEventSubscriber
import prefetch.request.PrefetchLifecycleCallback
import app.platform.module.webcore.report.ExceptionReporter
import app.preload.webview.PreloadWebViewClient
import app.platform.module.webcore.resource.preload.ResourcePreloader
import app.platform.module.webcore.util.env.ContextHolder
import app.platform.module.webcore.util.log.WebLogger

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WebViewModulePlugin {

    companion object {

        fun initEnhancedAbility(application: Application) {
            // MainScope runs on the main thread, so Looper.myQueue() is the main queue and the
            // block waits until that queue has no pending messages.
            MainScope().launch {
                Looper.myQueue().addIdleHandler {
                    WebPrefetch.application = application
                    // 加载预加载配置
                    WebPrefetch.loadConfigIfNeed()

                    // 预加载初始化
                    if (WebContainer.isWebEnabled) {
                        WebLifecycleMonitor.addCallback(PrefetchLifecycleCallback())
                    }

                    // 事件订阅只注册一次
                    if (!WebEventSubscriber.registered) {
                        // The flag is set before registering, so a second call to
                        // initEnhancedAbility skips registration.
                        WebEventSubscriber.registered = true
                        EventDispatcher.register(WebEventSubscriber)
                    }

                    // 以下品牌与系统版本组合不做资源预加载
                    val brand = Build.BRAND
                    val sdkInt = Build.VERSION.SDK_INT
                    // Brand matching ignores case. For example, brand "OPPO" with SDK 27 makes the
                    // third clause false, so preload is skipped. "OPPO" with SDK 28 keeps every
                    // clause true.
                    val preloadSupported = (!"vivo".equals(brand, true) || sdkInt != 27)
                            && (!"oppo".equals(brand, true) || sdkInt != 25)
                            && (!"oppo".equals(brand, true) || sdkInt != 27)
                            && (!"huawei".equals(brand, true) || sdkInt != 29)
                            && (!"honor".equals(brand, true) || sdkInt != 29)
                    if (preloadSupported && !ResourcePreloader.preloaded) {
                        // The flag is set before loading, so a failure below is not retried by
                        // later calls.
                        ResourcePreloader.preloaded = true
                        // The timestamp makes each preload URL unique.
                        val url = "https://m.marketplace.example/common/PreDNS/index.html?time=" + System.currentTimeMillis()
                        WebLogger.log("[ResourcePreload] preload url:$url")
                        // 用一个不显示的WebView提前加载预热页面
                        try {
                            // Creating a WebView can throw at runtime. The Throwable is caught and
                            // reported so the rest of startup is not interrupted.
                            val view = WebView(ContextHolder.context)
                            view.settings.javaScriptEnabled = true
                            view.webViewClient = PreloadWebViewClient()
                            view.loadUrl(url)
                        } catch (e: Throwable) {
                            ExceptionReporter.get().onCatchException("[ResourcePreload] error", e)
                        }
                    }
                    // Returning false removes this idle handler after its first run.
                    false
                }
            }
        }
    }
}
