/*
 * Gives prerendered containers a JsContainerHost with no activity or fragment, so host lookups
 * yield null and page-level actions such as closing or swipe control have no effect.
 */
package com.ralsavex.module.rn.prerender

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost

/**
 * 预渲染容器使用的 JsContainerHost：不关联宿主页面，
 * 除 showLoading 走接口默认实现外，其余方法均为空实现。
 */
internal class PrerenderJsContainerHost : JsContainerHost {
    override val hostActivity: FragmentActivity?
        get() = null
    override val hostFragment: Fragment?
        get() = null

    /**
     * Answers false for every tag, matching hideLoading, which does nothing.
     */
    override fun isLoadingShown(tag: String): Boolean {
        return false
    }

    override fun showLoading(tag: String) {
        JsContainerHost.JsContainerHostHelper.noOp(this, tag)
    }

    override fun hideLoading(tag: String) {
    }

    override fun showError(tag: String) {
    }

    override fun setSwipeCloseEnabled(enable: Boolean) {
    }

    override fun closeWebPage() {
    }
}
