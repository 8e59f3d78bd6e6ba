/*
 * Tags page URLs with webview=zzn unless a remote config switch turns this off.
 */
package app.webview.urlprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.impl.UtilRegistry
import com.ralsavex.module.webview.manager.urlprocess.UrlProcessingLine
import app.abtest2.RemoteConfig

/**
 * 增加zzn参数
 */
class WebViewUrlTransformer : UrlProcessingLine.UrlTransformer {
    override fun transform(fragment: Fragment, url: String, provider: ViewModelProvider): String {
        return super.transform(fragment, url, provider)
    }

    override fun transform(url: String, viewModelProvider: ViewModelProvider): String {
        // The switch is queried on each call and not cached here. A value matching "1" turns the
        // tag off and returns the URL unchanged.
        val androidDisableWebViewZZN = RemoteConfig.getInstance().matches("androidDisableWebViewZZN", "1")
        return if (!androidDisableWebViewZZN) {
            UtilRegistry.getUriUtil().addUrlParams(url, "webview", "zzn")
        } else {
            url
        }
    }
}
