/*
 * Client for a preloading WebView: logs each resource it loads and, once a page finishes, stops,
 * blanks, pauses and destroys the view, so each view serves one page load.
 */
package app.preload.webview

import android.view.View
import android.webkit.WebView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient

import app.feature.web.preload.common.log.LogUtils

@NBSInstrumented
class PreloadWebViewClient : NBSWebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogUtils.log("[ResourcePreload] onPageFinished url=$url")
        // 页面加载完成后停止并销毁该 WebView
        try {
            if (view != null) {
                view.stopLoading()
                // Loading about:blank replaces the page before destroy. Any teardown exception is
                // swallowed, so the callback never throws.
                NBSWebLoadInstrument.loadUrl(view as View, "about:blank")
                view.onPause()
                view.destroyDrawingCache()
                view.destroy()
            }
        } catch (e: Throwable) {
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        LogUtils.log("[ResourcePreload] onLoadResource url=$url")
    }
}
