/*
 * Moves a WebView back through its history, passing over entries flagged in their URL, and asks
 * the host to close the page when no usable entry is left. It walks the back-forward list down
 * from the current index, then jumps with a single goBackOrForward call.
 */
package app.webview.callbacks

import android.webkit.WebView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost

object WebHistoryNavigator {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun navigateBack(
        host: JsContainerHost, view: WebView
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(host, view),
                this,
                changeQuickRedirect,
                false,
                74825,
                arrayOf<Class<*>?>(
                    JsContainerHost::class.java, WebView::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val backForwardList = view.copyBackForwardList()
        val currentIndex = backForwardList.currentIndex
        var index = currentIndex - 1
        var url = backForwardList.getItemAtIndex(currentIndex)?.url
        // E.g. current 3 with only entry 3 holding isReplaced=1 reads entry 2 and ends with index
        // 1, so entry 2 is passed over too.
        while (!url.isNullOrEmpty() && url.contains("isReplaced=1")) {
            url = backForwardList.getItemAtIndex(index)?.url
            index--
        }
        // An isGoBack=1 or data:text/html entry at index 0, or running below 0, closes the page.
        // E.g. from current 2, with entry 1 flagged and entry 0 plain, the walk stops at 0 and
        // calls goBackOrForward(-2).
        while (index in 0..currentIndex) {
            val currentUrl = backForwardList.getItemAtIndex(index)?.url
            if (!currentUrl.isNullOrEmpty()
                && (currentUrl.contains("isGoBack=1") || currentUrl.startsWith("data:text/html"))
            ) {
                if (index == 0 && host.hostActivity != null) {
                    host.closeWebPage()
                    return
                }
                index--
            } else {
                break
            }
        }
        if (index < 0) {
            host.closeWebPage()
            return
        }
        view.goBackOrForward(index - currentIndex)
    }

}
