/*
 * Lets a web page register, for its current url, a popup that appears when the user presses back
 * or closes the container. setBackInterceptPop stores the js parameters in a map keyed by the
 * WebView's url. onBackMayBeIntercept and onCloseMayBeIntercept look that url up and, on a hit,
 * show a DialogLauncher dialog whose style token comes from popStyle and imageStyle, then return
 * true. The dialog result goes to PopClickListener, which notifies js and calls dealPopClick with
 * a back or close InterceptCallback. closePop on that callback drops the url's entry unless
 * alwaysShow is "1".
 */
package com.ralsavex.module.webview.ability.app.callback

import androidx.fragment.app.Fragment
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility
import app.ui.helper.LegoTraceUtils
import com.ralsavex.module.webview.container.buz.bridge.IOnBack
import com.ralsavex.module.webview.container.buz.bridge.IOnClose
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import java.util.HashMap

/**
 * 设置返回拦截弹窗能力
 */
@BridgeAnnotation
class BackInterceptAbility : WebViewAbility(), IOnBack, IOnClose {
    // 以页面 url 为 key 保存的返回拦截弹窗配置
    private var mBackInterceptPopVoMap: MutableMap<String, BackInterceptPopVo>? = null

    /**
     * 取消当前页面 url 的回退弹窗拦截。
     */
    @AbilityAction
    fun cancelBackInterceptPop(request: LegacyJsRequest<*>) {
        // The request is completed even when there was no url or no entry to remove.
        cancelBackInterceptPopInternal()
        request.complete2()
    }

    /**
     * Nothing happens when the WebView or its url is null or no map exists yet. The two
     * InterceptCallback closePop methods also call this, so it always acts on the url current at
     * click time.
     */
    internal fun cancelBackInterceptPopInternal() {
        val curUrl = webContainer.webView?.url ?: return
        mBackInterceptPopVoMap?.remove(curUrl)
    }

    /**
     * 为当前页面 url 设置返回拦截弹窗，点击弹窗按钮时以 clickType 回调 js
     */
    @AbilityAction(param = BackInterceptPopVo::class)
    fun setBackInterceptPop(request: LegacyJsRequest<BackInterceptPopVo>) {
        val param = request.invokeParam
        val curUrl = webContainer.webView?.url
        // With no url the config is dropped, but the request is still completed as a success.
        if (curUrl != null) {
            // The map is created lazily on the first successful set.
            if (mBackInterceptPopVoMap == null) {
                mBackInterceptPopVoMap = HashMap()
            }
            // A second set on the same url replaces the first, so each page keeps at most one
            // popup config.
            mBackInterceptPopVoMap!![curUrl] = param
        }
        request.complete2()
    }

    /**
     * The entry stays in the map after the popup is shown and is removed only by a click's
     * closePop or by cancel. Pressing back again before that shows the popup again.
     */
    override fun onBackMayBeIntercept(): Boolean {
        val curUrl = webContainer.webView?.url
        val vo = if (curUrl != null) mBackInterceptPopVoMap?.get(curUrl) else null
        if (vo != null) {
            // True is returned even if showInterceptPop returns early because the fragment is not
            // added.
            showInterceptPop(hostFragment, vo, BackPopCallback(vo, this))
            return true
        }
        return false
    }

    /**
     * Same lookup as onBackMayBeIntercept, but ClosePopCallback closes the container without first
     * trying back navigation.
     */
    override fun onCloseMayBeIntercept(): Boolean {
        val curUrl = webContainer.webView?.url
        val vo = if (curUrl != null) mBackInterceptPopVoMap?.get(curUrl) else null
        if (vo != null) {
            showInterceptPop(hostFragment, vo, ClosePopCallback(vo, this))
            return true
        }
        return false
    }

    /**
     * With a null or unattached fragment or a null vo, nothing is shown and no trace is sent.
     */
    private fun showInterceptPop(fragment: Fragment?, interceptPopVo: BackInterceptPopVo?, interceptCallback: InterceptCallback?) {
        if (fragment == null || !fragment.isAdded || interceptPopVo == null) {
            return
        }
        // 获取配置
        var configEnum: String? = getMBackDialogStyle(interceptPopVo.popStyle, interceptPopVo.imageStyle)
        // 显示
        val dialogLauncher = DialogLauncher.create()
        // The token is the style name chosen by getMBackDialogStyle and selects which dialog
        // layout is launched.
        dialogLauncher.token = configEnum
        val argsBuilder: ArgsBuilder<BackInterceptPopVo> = ArgsBuilder<BackInterceptPopVo>()
        argsBuilder.data = interceptPopVo
        dialogLauncher.params = argsBuilder
        val commonDialogConfigBuilder = DialogConfig()
        commonDialogConfigBuilder.type = 0
        dialogLauncher.config = commonDialogConfigBuilder
        // The listener keeps this vo and callback, so clicks act on the config that was shown even
        // if the map entry changes later.
        dialogLauncher.callback = PopClickListener(interceptPopVo, interceptCallback, this@BackInterceptAbility)
        dialogLauncher.show(fragment.fragmentManager)
        // A null source is traced as an empty string.
        LegoTraceUtils.trace("ZHUANZHUANM", "mBackPopShow", "source", interceptPopVo.source.orEmpty())
    }

    // 按图片位置与弹窗方向选择弹窗样式
    private fun getMBackDialogStyle(strPopStyle: String?, strImageStyle: String?): String {
        // Example: imageStyle "2" with popStyle "1" gives "NEW_mPageBackPopCenterV", and any other
        // popStyle gives the H variant. imageStyle "4" ignores popStyle.
        var style: String
        if ("0" == strImageStyle) {
            style = if ("1" == strPopStyle) "NEW_mPageBackPopTopSmallV" else "NEW_mPageBackPopTopSmallH"
        } else if ("3" == strImageStyle) {
            style = if ("1" == strPopStyle) "NEW_mPageBackPopNormalV" else "NEW_mPageBackPopNormalH"
        } else if ("1" == strImageStyle) {
            style = if ("1" == strPopStyle) "NEW_mPageBackPopTopV" else "NEW_mPageBackPopTopH"
        } else if ("2" == strImageStyle) {
            style = if ("1" == strPopStyle) "NEW_mPageBackPopCenterV" else "NEW_mPageBackPopCenterH"
        } else if ("4" == strImageStyle) {
            style = "NEW_mPageBackPopImage"
        } else {
            // A null or unrecognised imageStyle falls back to the normal horizontal style.
            style = "NEW_mPageBackPopNormalH"
        }
        return style
    }

    // js 传入的返回拦截弹窗参数；按钮与图片的点击行为取值见 TYPE_CLOSE_*
    data class BackInterceptPopVo(
            var popStyle: String? = null,
            var title: String? = null,
            var content: String? = null,
            var btns: List<ButtonVo>? = null,
            var imageStyle: String? = null,
            var imageUrl: String? = null,
            var imageClick: String? = null,
            var imageWidth: String? = null,
            var imageHeight: String? = null,
            var alwaysShow: String? = null, // 是否一直弹，"1" 表示弹框一直存在
            var source: String? = null
    ) : InvokeParam() {

        /**
         * Only the exact string "1" counts, so null, "true" or "0" all mean the entry is removed
         * after a click.
         */
        fun isAlwaysShow(): Boolean {
            return "1" == alwaysShow
        }

        /**
         * These values match the "0", "1" and "2" branches of dealPopClick.
         */
        companion object {
            const val TYPE_CLOSE_DIALOG = "0"
            const val TYPE_CLOSE_PAGE = "1"
            const val TYPE_CLOSE_CLICK = "2"
        }
    }

    /**
     * PopClickListener reads index 0 of btns as the left button and index 1 as the right.
     */
    data class ButtonVo(
            var btnClick: String? = null,
            var isHighLight: String? = null,
            var btnText: String? = null
    )

    /**
     * The back and close implementations differ only in closePage.
     */
    interface InterceptCallback {
        fun closePop()

        fun closePage()

        fun callback(type: String)
    }

    internal fun dealPopClick(dealType: String?, interceptCallback: InterceptCallback?) {
        // closePop runs first for every handled click, so the url entry is gone, unless alwaysShow
        // is set, before any page closing.
        interceptCallback?.closePop()
        if (dealType == null) {
            return
        }
        // "0" and "2" do nothing beyond closePop, "1" closes the page, and any other value is
        // ignored.
        when (dealType) {
            "0" -> {
            }
            "1" -> interceptCallback?.closePage()
            "2" -> {
            }
        }
    }
}
