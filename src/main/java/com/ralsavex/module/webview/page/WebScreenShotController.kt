/*
 * Turns screenshot listening on and off for the current H5 page by driving the process-wide
 * ScreenShotManager. The class is both a lifecycle observer and a link in the web delegate chain.
 * onResume records this controller and its activity as current and registers only for URLs that
 * FinanceUrlMatcher accepts. onStop unregisters only if no other controller has taken over since
 * then, and each URL override reports the new page before passing on. State is shared through
 * ScreenShotManager's fields, so the controller resumed last wins.
 */
package com.ralsavex.module.webview.page

import android.app.Activity
import android.webkit.WebResourceRequest

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel
import com.ralsavex.module.webview.screenshot.ScreenShotListenHelper

import app.webview.delegate.ChainWebDelegate
import webview.screenshot.ScreenShotManager
import app.ui.helper.FinanceUrlMatcher

import java.lang.ref.WeakReference

/**
 * h5页面截屏控制监听能力
 *
 */
class WebScreenShotController(
    private val viewModel: WebViewRouterViewModel,
    private val mContext: Activity?
) : ChainWebDelegate(), DefaultLifecycleObserver {

    /**
     * Only the first controller that has a context sets up the shared helper; later instances
     * reuse it.
     */
    init {
        val appContext = mContext?.applicationContext
        if (appContext != null && ScreenShotManager.helper == null) {
            ScreenShotManager.appContext = appContext
            ScreenShotManager.helper = ScreenShotListenHelper(
                appContext
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        val url = viewModel.url
        val context = mContext

        // Weak references, so the manager does not keep the activity or the controller alive.
        ScreenShotManager.activityRef = WeakReference<Activity>(context)
        ScreenShotManager.controllerRef = WeakReference<WebScreenShotController>(this@WebScreenShotController)
        ScreenShotManager.initialized = true

        if (FinanceUrlMatcher.matchesFinanceUrl(url)) {
            // A null URL is stored as an empty string.
            ScreenShotManager.currentUrl = if (url != null) url else ""
            ScreenShotManager.register()
        } else {
            // A non-matching page clears any registration left over from an earlier page.
            ScreenShotManager.unregister()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)

        // 仅当当前控制器仍是最近注册者时才停止监听
        val h = ScreenShotManager.controllerRef
        // If another controller resumed later, its references are current and this stop leaves its
        // listening alone.
        if (h?.get() == this@WebScreenShotController) {
            ScreenShotManager.initialized = false
            ScreenShotManager.unregister()
        }
    }

    override fun shouldOverrideUrlLoading(
        webContainerLayout: WebContainerLayout,
        request: WebResourceRequest?
    ): Boolean {
        // The manager hears about the navigation before the chain decides whether to override it;
        // the result returned is the chain's.
        ScreenShotManager.onPageChanged(request?.getUrl().toString(), mContext)
        return super<ChainWebDelegate>.shouldOverrideUrlLoading(webContainerLayout, request)
    }

    override fun shouldOverrideUrlLoading(
        webContainerLayout: WebContainerLayout,
        url: String?
    ): Boolean {
        ScreenShotManager.onPageChanged(url, mContext)
        return super<ChainWebDelegate>.shouldOverrideUrlLoading(webContainerLayout, url)
    }
}
