/*
 * Adds the router view model's suMetric value to a page URL as one URL processing step. Only the
 * two-argument transform does the work.
 */
package app.webview.urlprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.impl.UtilRegistry
import com.ralsavex.module.webview.manager.urlprocess.UrlProcessingLine
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

/**
 * 拼接 suMetric 参数
 */
class SuMetricUrlTransformer : UrlProcessingLine.UrlTransformer {
    override fun transform(
        fragment: Fragment,
        url: String,
        provider: ViewModelProvider
    ): String {
        return super.transform(fragment, url, provider)
    }

    override fun transform(url: String, viewModelProvider: ViewModelProvider): String {
        val viewModel = viewModelProvider.get(WebViewRouterViewModel::class.java)
        val suMetric = viewModel.suMetric
        return if (suMetric.isNullOrEmpty()) {
            url
        } else {
            // suMetric goes to addUrlParams alone, with no key. A null or empty value returns the
            // input URL.
            UtilRegistry.getUriUtil().addUrlParams(url, suMetric)
        }
    }
}
