package com.ralsavex.module.webview.page.data

import androidx.lifecycle.ViewModel

/**
 * 用于webview.vm启动时设置的业务类型
 */
class WebViewBuzViewModel : ViewModel() {

    /**
     * 是否启动为zhima业务
     */
    var isZhiMa: Boolean = false

    /**
     * 是否启动为youpin业务
     */
    var isYouPin: Boolean = false

    /**
     * 是否启动为guoguo业务
     */
    var isGuoGuo: Boolean = false
}
