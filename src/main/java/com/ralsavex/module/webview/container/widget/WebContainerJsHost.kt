package com.ralsavex.module.webview.container.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost

/**
 * Shows a web container's page ([WebContainerHost]) to the bridges as their [JsContainerHost]:
 * every call goes to the page.
 */
class WebContainerJsHost(val host: WebContainerHost) : JsContainerHost {

    override fun setSwipeCloseEnabled(enabled: Boolean) = host.setSwipeCloseEnabled(enabled)

    override fun closeWebPage() = host.closeWebPage()

    override fun showLoading(style: String) = host.showLoading(style)

    override fun hideLoading(style: String) = host.hideLoading(style)

    override fun showError(msg: String) = host.showError(msg)

    override val hostActivity: FragmentActivity?
        get() = host.getHostActivity()

    override val hostFragment: Fragment?
        get() = host.getHostFragment()

    override fun isLoadingShown(style: String): Boolean = host.isLoadingShown(style)
}
