/*
 * Holds the parameters a route passes to the WebView page, each bound to the key given in its
 * @RouteParam. Most properties have private setters, and within this class only replaceUrl writes
 * url. A few accessors turn raw strings into usable values: dialog colors are parsed with
 * fallbacks, and webShowType 1 means the page is shown as a dialog. replaceUrl swaps the URL host
 * through DomainReplaceState's map. isFromOtherAPP has no route key and is set from outside.
 */
package com.ralsavex.module.webview.page.data

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import com.meituan.robust.ChangeQuickRedirect
import app.ui.helper.ColorParser
import app.webview.whitescreen.refresh.domain.DomainReplaceState
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO
import com.ralsavex.zzrouter.annotation.RouteParam

/**
 * 保存router传入的参数
 */
@RouteParam
class WebViewRouterViewModel : ViewModel() {

    /**
     * 需要被导航到的url
     */
    @RouteParam(name = "url")
    var url: String? = null
        /**
         * replaceUrl is the only member here that changes url after binding.
         */
        private set

    /**
     * 页面标题
     */
    @JvmField
    @RouteParam(name = "title")
    var title: String? = null

    /**
     * 是否需要显示dialog
     */
    @RouteParam(name = "needDialog")
    var needDialog: Boolean? = null
        private set

    /**
     * 对话框背景颜色
     */
    @RouteParam(name = "dialogBgColor")
    private var dialogBgColor: String? = null

    @RouteParam(name = "EXTEND_PARCELABLE_DATA")
    var parcelable: Parcelable? = null
        private set

    /**
     * 获取对话框背景颜色
     */
    fun getDialogBgColor(): Int {
        // "#7DB6B4" is the fallback that ColorParser gets when the route supplies no background
        // color.
        return ColorParser.parseColor(dialogBgColor, "#7DB6B4")
    }

    /**
     * 对话框背景文字
     */
    @RouteParam(name = "dialogBgText")
    var dialogBgText: String? = null
        private set

    /**
     * 对话框文字颜色
     */
    @RouteParam(name = "dialogBgTextColor")
    private var dialogTextColor: String? = null

    /**
     * 获取对话框文字颜色
     */
    fun getDialogTextColor(): Int {
        // The text color falls back to "#FFFFFF" when the route gives none.
        return ColorParser.parseColor(dialogTextColor, "#FFFFFF")
    }

    /**
     * 对话框背景图片
     */
    @RouteParam(name = "dialogBgImage")
    var dialogBgImage: String? = null
        private set

    /**
     * 全屏的对话框背景图片
     */
    @RouteParam(name = "dialogBgImageFull")
    var dialogBgImageFull: String? = null
        private set

    /**
     * 代表初始来源
     */
    @RouteParam(name = "init_from")
    var initFrom: String? = null
        private set

    /**
     * 返回结果码
     */
    @RouteParam(name = "RESULT_CODE")
    var resultCode: Int = -1
        /**
         * Stays -1 when the route passes no RESULT_CODE.
         */
        private set

    /**
     * 进入本界面需要确认的消息
     */
    @RouteParam(name = "needConfirmPay")
    var confirmPayResult: String? = null
        private set

    /**
     * 是否可以滑动返回
     */
    @RouteParam(name = "canSlideBack")
    var canSlideBack: Boolean = true
        /**
         * Slide-back is enabled unless the route explicitly passes false.
         */
        private set


    /**
     * 点击返回键，是否goBack
     */
    @RouteParam(name = "goback")
    var needGoBack: Boolean = true
        /**
         * The back key triggers goBack unless the route passes false.
         */
        private set

    /**
     * uri的skuid
     */
    @RouteParam(name = "SKU")
    var sku: String? = null
        private set

    /**
     * uri的refpagequery
     */
    @RouteParam(name = "refpagequery")
    var refpagequery: String? = null
        private set

    /**
     * uri的refsubpageID
     */
    @RouteParam(name = "refsubpageID")
    var refsubpageID: String? = null
        private set

    @RouteParam(name = "__zpm")
    var zpm: String? = null
        private set

    @RouteParam(name = "USE_HTML_TITLE")
    var useHtmlTitle: Boolean = false
        private set

    /**
     * 白名单额外对象
     */
    @RouteParam(name = "whiteListExtendVO")
    var whiteListExtendVO: WhiteListExtendVO? = null

    /**
     * 标识是不是其它的app唤起的
     */
    var isFromOtherAPP: Boolean? = null

    /**
     * 标识是使用全匹配验证策略
     */
    @RouteParam(name = "useDefaultVerifyStrategy")
    var useDefaultVerifyStrategy: String? = null
        /**
         * WhitelistVerifyStrategyController compares this with "1" to decide whether to switch to
         * the domain+path strategy.
         */
        private set

    /**
     * 设置返回的suMetric
     */
    @RouteParam(name = "suMetric")
    var suMetric: String? = null
        private set

    @RouteParam(name = "webShowType")
    var webShowType: Int? = null
        /**
         * Stays null when the route omits webShowType.
         */
        private set

    /**
     * 放在dialog中
     * @return true 表示以dialog形式展示
     */
    fun isWebDialog(): Boolean {
        // Null or any value other than 1 means no dialog. For example, webShowType 2 returns
        // false.
        return webShowType != null && 1 == webShowType
    }

    /**
     * webForm的数据拼接
     */
    @RouteParam(name = "webPayForm")
    var webFormRequest: String? = null
        private set


    /**
     * 按域名替换表更新url中的请求域名
     */
    fun replaceUrl() {
        // A null url leaves the property unchanged and returns at once.
        var url = this.url ?: return
        if (url.startsWith("http", true)) {
            val host = Uri.parse(url).host
            if (host != null) {
                // The lookup needs an exact host match in DomainReplaceState.domainMap. A host
                // with no entry keeps the URL unchanged.
                val replaceHost = DomainReplaceState.domainMap[host]
                if (replaceHost != null) {
                    url = url.replaceFirst(host, replaceHost)
                }
            }
        }
        // The result is written back even when nothing was replaced.
        this.url = url
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
