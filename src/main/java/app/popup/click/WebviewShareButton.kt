/*
 * Puts a share button on the right of a web page's title bars and runs a share when it is tapped.
 * The page calls setRightShareButton, which fills defaults into the incoming ButtonParam and
 * copies it into a WebviewShareVo. It then builds one click listener and sets it on both the outer
 * and the inner title bar. On a tap, the listener either shares at once or first goes through
 * WebViewLoginHelper, whose ShareLoginCallback then runs the same share and trace. Each method
 * first asks PatchProxy whether a patch handles the call, and returns early if it does.
 */
package app.popup.click

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import app.share.bridge.ShareHandler
import app.util.LegoUtils2
import app.util.impl.UtilRegistry
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.webview.ability.app.titlebar.WebviewShareVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.container.widget.WebInnerTitleBar
import com.ralsavex.module.webview.container.widget.WebTitleBar
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility

/**
 * The instance itself is passed to ShareHandler.specialShare as the sharing ability, both from the
 * click listener and from ShareLoginCallback.
 */
@NBSInstrumented
@BridgeAnnotation
class WebviewShareButton : WebViewAbility() {

    /**
     * Passed to the PatchProxy.proxy calls in this class's methods as the redirect that decides
     * whether a patch takes over the call.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Sends one trace event for a share click, carrying the share's title, url and logParam; it is
     * called only after specialShare, either on a click without login or after login succeeds.
     */
    private fun reportLego(vo: WebviewShareVo) {
        // If a patch supports this call, the patch has run in its place, so the method returns
        // without tracing.
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo),
                this,
                changeQuickRedirect,
                false,
                34927,
                arrayOf<Class<*>?>(WebviewShareVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        LegoUtils2.sendTraceWith3Params(
            "ZHUANZHUANM",
            "SHARERIGHTCLICK",
            "title",
            vo.title,
            "url",
            vo.url,
            "logParam",
            vo.logParam
        )
    }

    /**
     * The page calls this with its share settings; it sets up the buttons and completes the
     * request straight away, before any click happens.
     */
    @AbilityAction(param = ButtonParam::class)
    fun setRightShareButton(request: LegacyJsRequest<ButtonParam>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(request),
                this,
                changeQuickRedirect,
                false,
                34926,
                arrayOf<Class<*>?>(LegacyJsRequest::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val param = request.invokeParam
        // Null or empty settings get defaults (all channels, common share, an icon button and the
        // color #FB5329), so the later branches always see non-null strings.
        if (param.panelType.isNullOrEmpty()) {
            param.panelType = "allChannel"
        }
        if (param.shareType.isNullOrEmpty()) {
            param.shareType = "common"
        }
        if (param.buttonType.isNullOrEmpty()) {
            param.buttonType = "icon"
        }
        if (param.color.isNullOrEmpty()) {
            param.color = "#FB5329"
        }
        // 分享vo
        val vo = WebviewShareVo()
        vo.title = param.title
        vo.content = param.content
        vo.picPath = param.picPath
        vo.url = param.url
        vo.logParam = param.logParam
        vo.posterPicPath = param.posterPicPath
        vo.panelType = param.panelType
        vo.shareType = param.shareType

        // The QR-code position, size and color, like wechatZonePic below, are copied only when
        // non-empty, so an empty string leaves the vo's field unchanged.
        param.twoDimensionCodeX?.also {
            if (it.isNotEmpty()) {
                vo.twoDimensionCodeX = it
            }
        }

        param.twoDimensionCodeY?.also {
            if (it.isNotEmpty()) {
                vo.twoDimensionCodeY = it
            }
        }

        param.twoDimensionCodeW?.also {
            if (it.isNotEmpty()) {
                vo.twoDimensionCodeW = it
            }
        }

        param.twoDimensionCodeColor?.also {
            if (it.isNotEmpty()) {
                vo.twoDimensionCodeColor = it
            }
        }

        // Object fields are copied only when non-null, so null keeps the vo's own value.
        if (param.goodsInfo != null) {
            vo.goodsDetailVo = param.goodsInfo
        }
        if (param.shareParam != null) {
            vo.shareParamVo = param.shareParam
        }
        param.miniAppShare?.also {
            vo.miniAppShare = it
        }
        // 微信口令分享
        param.commandShare?.also {
            vo.commandShare = it
        }
        //微信朋友圈分享图片
        param.wechatZonePic?.also {
            if (it.isNotEmpty()) {
                vo.wechatZonePic = it
            }
        }

        // Only the exact string "1" turns on the success toast; any other value, null included,
        // turns it off.
        vo.isNeedSuccessToast = "1" == param.needSuccessToast
        // 分享按钮样式， icon：分享图标，label：文字按钮
        val buttonType = param.buttonType
        // One listener serves both title bars and captures param, vo and request, so every later
        // click shares exactly what this call set up.
        val listener = View.OnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // Login is required only when needLogin is "1". If there is no host fragment, or
            // createForFragment returns null, the click shares nothing and sends no trace.
            if (!param.needLogin.isNullOrEmpty() && "1" == param.needLogin) {
                val fragment = hostFragment
                if (fragment != null) {
                    val webViewLoginHelper = WebViewLoginHelper.createForFragment(fragment)
                    webViewLoginHelper?.ensureLogin(ShareLoginCallback(vo, this, request))
                }
            } else {
                // Without login, the share runs right away and the trace is sent after it.
                ShareHandler.specialShare(vo, this, request)
                reportLego(vo)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        // After defaults, any buttonType other than icon or label changes no button, but the
        // request is still completed.
        if ("icon" == buttonType) {
            val upArrow = UtilRegistry.getAppUtil().getDrawable(R.drawable.c84)
            // Bounds must be set because setCompoundDrawables draws with the drawable's existing
            // bounds; both icons get the first icon's minimum size.
            upArrow.setBounds(0, 0, upArrow.minimumWidth, upArrow.minimumHeight)
            val upArrow2 = UtilRegistry.getAppUtil().getDrawable(R.drawable.bnf)
            upArrow2.setBounds(0, 0, upArrow.minimumWidth, upArrow.minimumHeight)
            val titleBar = request.webContainer.titleBar
            // When a patch supports the title bar's own icon setup, the steps below are skipped
            // for this bar.
            if (titleBar != null && !PatchProxy.proxy(
                    arrayOf<Any?>(upArrow, listener),
                    titleBar,
                    WebTitleBar.changeQuickRedirect,
                    false,
                    75106,
                    arrayOf<Class<*>?>(Drawable::class.java, View.OnClickListener::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // Clearing the text leaves only the left compound drawable; the button is then
                // shown with the shared listener.
                titleBar.rightButton.text = ""
                titleBar.rightButton.setCompoundDrawables(upArrow, null, null, null)
                titleBar.rightButton.setOnClickListener(listener)
                titleBar.rightButton.visibility = View.VISIBLE
            }
            // The inner title bar gets the same setup, with the second icon and its own patch
            // check.
            val innerTitleBar = request.webContainer.innerTitleBar
            if (innerTitleBar != null && !PatchProxy.proxy(
                    arrayOf<Any?>(upArrow2, listener),
                    innerTitleBar,
                    WebInnerTitleBar.changeQuickRedirect,
                    false,
                    75084,
                    arrayOf<Class<*>?>(Drawable::class.java, View.OnClickListener::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                innerTitleBar.rightButton.text = ""
                innerTitleBar.rightButton.setCompoundDrawables(upArrow2, null, null, null)
                innerTitleBar.rightButton.setOnClickListener(listener)
                innerTitleBar.rightButton.visibility = View.VISIBLE
            }
        } else if ("label" == buttonType) {
            var intColor = 0
            // If the color string cannot be parsed, parseColor throws; the stack trace is printed
            // and the default color is used instead, so the label always gets a color.
            intColor = try {
                Color.parseColor(param.color)
            } catch (e: Exception) {
                e.printStackTrace()
                Color.parseColor("#FB5329")
            }
            // Both bars get the same label text, color and listener, and a bar that is null is
            // skipped.
            val label = UtilRegistry.getAppUtil().getStringById(R.string.bf5)
            val titleBar = request.webContainer.titleBar
            titleBar?.configureRightButton(label, intColor, listener)
            val innerTitleBar = request.webContainer.innerTitleBar
            innerTitleBar?.configureRightButton(label, intColor, listener)
        }
        // The bridge request is completed here, without waiting for any later click or share
        // result.
        request.complete2()
    }

    /**
     * Share settings sent by the page. color and buttonType are var so that defaults can be
     * written back, while the share fields come from ShareHandler.ShareParam.
     */
    data class ButtonParam(var color: String?, var buttonType: String?, val needLogin: String?) :
        ShareHandler.ShareParam() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Keeps the share data, the button and the request through the login flow, so the share can
     * run once login succeeds.
     */
    class ShareLoginCallback(
        val vo: WebviewShareVo, val shareButton: WebviewShareButton,
        val request: LegacyJsRequest<ButtonParam>
    ) :
        WebViewLoginHelper.OnLogInCallback {
        /**
         * After a successful login, this does what a click without login does: share first, then
         * trace.
         */
        override fun onLoginIn() {
            if (PatchProxy.proxy(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    34935,
                    arrayOfNulls<Class<*>?>(0),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            ShareHandler.specialShare(vo, shareButton, request)
            shareButton.reportLego(vo)
        }

        /**
         * A failed login ends the click with no share and no trace.
         */
        override fun onLoginFailed() {
            if (PatchProxy.proxy(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    34936,
                    arrayOfNulls<Class<*>?>(0),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
