package app.prerender

import android.webkit.WebView

import com.ralsavex.module.webview.prerender.WebPrerender
import app.webview.delegate.ChainWebDelegate

/**
 * 渲染进程死亡时关闭预渲染
 *
 */
class PrerenderWebViewClient : ChainWebDelegate() {
    /**
     * 当WebView渲染进程死亡的时候调用，之后关闭预渲染
     *
     * @param view The WebView that is initiating the callback.
     */
    override fun onRenderProcessGone(view: WebView?): Int {
        val ret = super.onRenderProcessGone(view)
        // Prerendering is switched off globally after a render process dies, but the parent's
        // result is still returned.
        WebPrerender.setEnable(false)
        return ret
    }
}
