/*
 * Adds the router view model's sku value to a page URL as one URL processing step.
 */
package app.webview.urlprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.impl.UtilRegistry
import com.ralsavex.module.webview.manager.urlprocess.UrlProcessingLine
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

/**
 * 拼接 sku 参数
 */
class SkuUrlTransformer : UrlProcessingLine.UrlTransformer {
    override fun transform(
        fragment: Fragment,
        url: String,
        provider: ViewModelProvider
    ): String {
        return super.transform(fragment, url, provider)
    }

    override fun transform(url: String, viewModelProvider: ViewModelProvider): String {
        val viewModel = viewModelProvider.get(WebViewRouterViewModel::class.java)
        val sku = viewModel.sku
        return if (sku.isNullOrEmpty()) {
            url
        } else {
            // Unlike init_from, sku is passed to addUrlParams alone, with no parameter name. A
            // null or empty sku returns the URL as it is.
            UtilRegistry.getUriUtil().addUrlParams(url, sku)
        }
    }
}
