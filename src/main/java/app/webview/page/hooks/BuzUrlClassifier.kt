/*
 * Classifies the page URL into business flags on the shared WebViewBuzViewModel when arguments are
 * bound. onBindArguments gets the view model from the host fragment's provider, returning without
 * change if none is available, then runs three independent prefix checks on the full URI string.
 * Each flag is only ever set to true here, never cleared, so once set it stays for that view
 * model.
 */
package app.webview.page.hooks

import android.net.Uri
import android.os.Bundle
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WebViewAbility
import app.ui.helper.getViewModelProvider
import com.ralsavex.module.webview.page.data.WebViewBuzViewModel

/**
 * 解析Url规则，并做相应分类标记
 */
@BridgeAnnotation
class BuzUrlClassifier : WebViewAbility() {

    companion object {
        //GuoGuo前缀
        private const val GUOGUO = "http://www.guoguo-app.com"
        //优品小程序前缀
        private const val YOUPIN = "http://shop.m.example/bj/"
        private const val YOUPIN_SSL = "https://shop.m.example/bj/"
        //优品落地页渠道
        private const val YOUPIN_CHANNEL = "channel=zz_youpin"
        private const val YOUPIN_CHANNEL_HUODONG = "channel=zz_jjhuodong"
        //芝麻信用H5渠道
        private const val ZHIMA_1 = "https://zmopenapi.zmxy.com.cn"
        private const val ZHIMA_2 = "https://zmcustprod.zmxy.com.cn"
    }

    private fun adjustYouPin(url: String, buzViewModel: WebViewBuzViewModel) {
        //已经被判断为优品小程序落地页，则直接跳过
        if (buzViewModel.isYouPin) {
            return
        }
        val prefix = url.startsWith(YOUPIN) || url.startsWith(YOUPIN_SSL)
        val contains = url.contains(YOUPIN_CHANNEL) || url.contains(YOUPIN_CHANNEL_HUODONG)
        if (prefix && contains) {
            buzViewModel.isYouPin = true
        }
    }

    private fun adjustGuoGuo(url: String, buzViewModel: WebViewBuzViewModel) {
        if (buzViewModel.isGuoGuo) {
            return
        }
        if (url.isEmpty()) {
            return
        }
        val startsWith = url.startsWith(GUOGUO)
        if (startsWith) {
            buzViewModel.isGuoGuo = true
        }
    }

    private fun adjustZhiMa(url: String, buzViewModel: WebViewBuzViewModel) {
        if (buzViewModel.isZhiMa) {
            return
        }
        if (url.isEmpty()) {
            return
        }
        // Either of the two host prefixes sets the flag.
        var startsWith = url.startsWith(ZHIMA_1)
        if (!startsWith) {
            startsWith = url.startsWith(ZHIMA_2)
        }
        if (startsWith) {
            buzViewModel.isZhiMa = true
        }
    }
    override fun onBindArguments(uri: Uri, arguments: Bundle) {
        val viewModelProvider = getViewModelProvider(hostFragment)
        val zvm = viewModelProvider?.get(WebViewBuzViewModel::class.java) ?: return
        val url = uri.toString()
        //识别规则
        adjustYouPin(url, zvm)
        adjustGuoGuo(url, zvm)
        adjustZhiMa(url, zvm)
    }
}
