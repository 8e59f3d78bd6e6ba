/*
 * Passes page URLs through ZPMManager.insertZPMToUrl. Only the fragment overload does this,
 * because it needs the fragment's activity; the other overload returns the URL as given.
 */
package app.webview.urlprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralsavex.module.webview.manager.urlprocess.UrlProcessingLine
import com.ralsavex.zpm.ZPMManager

class ZpmUrlTransformer : UrlProcessingLine.UrlTransformer {
    override fun transform(
        fragment: Fragment,
        url: String,
        viewModelProvider: ViewModelProvider
    ): String {
        // A null result falls back to the original URL.
        return ZPMManager
            .insertZPMToUrl(fragment.activity, url) ?: url
    }

    override fun transform(url: String, viewModelProvider: ViewModelProvider): String {
        return url
    }
}
