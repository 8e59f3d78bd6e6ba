/*
 * Adds the app version from WebViewCommonViewModel to a page URL under the key zzv, as one URL
 * processing step.
 */
package app.webview.urlprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.impl.UtilRegistry
import com.ralsavex.module.webview.manager.urlprocess.UrlProcessingLine
import com.ralsavex.module.webview.page.data.WebViewCommonViewModel

/**
 * 新增版本号字段 zzv
 */
class VersionUrlTransformer : UrlProcessingLine.UrlTransformer {
    override fun transform(fragment: Fragment, url: String, provider: ViewModelProvider): String {
        return super.transform(fragment, url, provider)
    }

    override fun transform(url: String, viewModelProvider: ViewModelProvider): String {
        val viewModel = viewModelProvider.get(WebViewCommonViewModel::class.java)
        val versionName = viewModel.versionName
        // An empty version name skips the parameter. For example, "" returns the URL unchanged,
        // while a name like 1.0 adds zzv with that name.
        return if (versionName.isEmpty()) {
            url
        } else {
            UtilRegistry.getUriUtil().addUrlParams(url, "zzv", versionName)
        }
    }
}
