/*
 * Appends an init_from query parameter, taken from WebViewRouterViewModel, to a page URL as one
 * step of a URL processing line.
 */
package app.webview.urlprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.impl.UtilRegistry
import com.ralsavex.module.webview.manager.urlprocess.UrlProcessingLine
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

/**
 * 拼接 init_from 参数
 */
class InitFromUrlTransformer : UrlProcessingLine.UrlTransformer {
    override fun transform(
        fragment: Fragment,
        url: String,
        provider: ViewModelProvider
    ): String {
        // The fragment overload defers to the interface's default implementation, and the work
        // happens in the two-argument form.
        return super.transform(fragment, url, provider)
    }

    override fun transform(url: String, viewModelProvider: ViewModelProvider): String {
        val viewModel = viewModelProvider.get(WebViewRouterViewModel::class.java)
        val initFrom = viewModel.initFrom
        // A null or empty value leaves the URL unchanged.
        return if (initFrom.isNullOrEmpty()) {
            url
        } else {
            UtilRegistry.getUriUtil().addUrlParams(url, "init_from", initFrom)
        }
    }
}
