package com.ralsavex.module.webview.init.delegate

import com.ralsavex.module.webview.container.widget.WebContainerLayout

/**
 * WebViewClient代理方法回调
 */
interface WebViewClientDelegateCallback {
    /**
     * 监听onPageFinished回调并通知调用方
     *
     * @param webContainerLayout WebContainerLayout容器
     * @param url 结束加载的Url
     * @param isPageSuccess true:网页加载成功；false:网页加载失败
     */
    fun onPageFinished(
        webContainerLayout: WebContainerLayout,
        url: String,
        isPageSuccess: Boolean
    )
}
