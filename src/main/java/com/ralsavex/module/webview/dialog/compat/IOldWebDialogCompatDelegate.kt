package com.ralsavex.module.webview.dialog.compat

import com.ralsavex.module.webview.container.widget.WebContainerLayout

/**
 * 兼容旧版本弹窗接口的代理
 */
interface IOldWebDialogCompatDelegate {
    /**
     * 页面加载公共组件
     */
    val webContainerLayout: WebContainerLayout?

    /**
     * 是否触摸外部关闭弹窗功能
     *
     * [enabled] true:启用；false:关闭。
     */
    fun setCloseOnTouchOutside(enabled: Boolean)
}
