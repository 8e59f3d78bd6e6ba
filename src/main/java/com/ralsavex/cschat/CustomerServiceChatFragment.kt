/*
 * A web fragment for the chat page that uses the activity's header as its outer title bar and
 * hides its own default and inner title bars.
 */
package com.ralsavex.cschat

import com.dortefen.ralsavex.R
import com.ralsavex.module.webview.container.widget.IOuterTitleBar
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.container.widget.WebInnerTitleBar
import com.ralsavex.module.webview.container.widget.WebTitleBar
import com.ralsavex.module.webview.page.WebContainerFragment

class CustomerServiceChatFragment : WebContainerFragment() {
    /**
     * Set by the activity after creation; if it is still null when the layout is created, null is
     * passed as the outer title bar.
     */
    var title: IOuterTitleBar? = null

    override fun onWebContainerLayoutCreated(webContainerLayout: WebContainerLayout) {
        webContainerLayout.setOuterTitleBar(title)
        // 隐藏默认标题栏
        webContainerLayout.findViewById<WebTitleBar>(R.id.eh1)?.setVisible(false)
        // 隐藏内嵌标题栏
        webContainerLayout.findViewById<WebInnerTitleBar>(R.id.bhf)?.setVisible(false)
    }
}
