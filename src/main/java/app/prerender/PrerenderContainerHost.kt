/*
 * Supplies a host for prerendered web containers that have no visible screen. It reports loading
 * as never shown, ignores error, close and swipe-close requests, and returns no Fragment or
 * Activity. Only showLoading defers to the WebViewContainerHost default, through an explicit super
 * qualifier.
 */
package app.prerender

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ralsavex.module.webview.container.buz.feconf.TestingPrerenderTemplateDisabledApiContainerHost
import com.ralsavex.module.webview.container.widget.WebViewContainerHost

/**
 * 预渲染的宿主
 *
 */
class PrerenderContainerHost : WebViewContainerHost,
    TestingPrerenderTemplateDisabledApiContainerHost {
    /**
     * 隐藏加载中
     *
     * @param url 加载中的URL
     */
    override fun hideLoading(url: String?) {
    }

    /**
     * 可选。是否显示加载中
     *
     * @param url 加载中的URL
     */
    override fun isLoadingShown(url: String?) = false

    /**
     * 可选。显示错误提示
     *
     * @param errorUrl 错误的URL
     */
    override fun showError(errorUrl: String?) {
    }

    /**
     * 可选。显示加载中
     *
     * @param url 加载中的URL
     */
    override fun showLoading(url: String?) {
        // Delegates to the WebViewContainerHost default rather than leaving the body empty like
        // the other overrides.
        super<WebViewContainerHost>.showLoading(url)
    }

    override fun getHostFragment(): Fragment? {
        return null
    }

    override fun getHostActivity(): FragmentActivity? {
        return null
    }

    /**
     * 关闭当前网页
     */
    override fun closeWebPage() {
    }

    override fun setSwipeCloseEnabled(enabled: Boolean) {
    }
}
