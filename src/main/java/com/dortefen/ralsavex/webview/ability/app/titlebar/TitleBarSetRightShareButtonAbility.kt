/*
 * Handles a web page's bridge request to add a share button on the right of both the container's
 * title bar and its inner title bar. Missing parameters get defaults, the page's share fields are
 * copied into a ShareInfo, and a click listener is built that shares that info and logs the click,
 * with an optional login step first. The button is a text label or an icon depending on
 * buttonType, and the request is completed after the buttons are set up.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import android.graphics.Color
import android.view.View
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ActionLogUtils
import com.dortefen.ralsavex.webview.ability.app.share.ShareAbility
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.util.common.UtilGetter

@Ability
class TitleBarSetRightShareButtonAbility: BridgeAbility() {
    /**
     * Adds the button's look and login flag to the shared share fields; needLogin is a val, so
     * unlike the others it is never given a default.
     */
    data class ButtonParam(
        // 按钮颜色 color: #FB5329
        var color:String?,
        // 按钮类型 label:文字按钮 icon:图标按钮
        var buttonType:String?,
        // 点击时是否需要登录弹框 0：不登录 1：登录
        val needLogin:String?
    ):ShareAbility.ShareParam()

    @AbilityMethod(ButtonParam::class)
    fun setRightShareButton(request: BridgeRequest<ButtonParam>) {
        val param = request.param

        /**
         * Each blank field gets a default, so an empty request yields an allChannel, common share
         * shown as an icon in #FB5329.
         */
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

        val shareInfo = ShareInfo().apply {
            setTitle(param.title)
            setContent(param.content)
            setPicPath(param.picPath)
            setUrl(param.url)
            setLogParam(param.logParam)
            setPosterPicPath(param.posterPicPath)
            setPanelType(param.panelType)
            setShareType(param.shareType)

            // Null or empty QR-code values skip the setter entirely rather than passing an empty
            // string on.
            param.twoDimensionCodeX?.let {
                if (it.isNotEmpty()) {
                    setTwoDimensionCodeX(it)
                }
            }
            param.twoDimensionCodeY?.let {
                if (it.isNotEmpty()) {
                    setTwoDimensionCodeY(it)
                }
            }
            param.twoDimensionCodeW?.let {
                if (it.isNotEmpty()) {
                    setTwoDimensionCodeW(it)
                }
            }
            param.twoDimensionCodeColor?.let {
                if (it.isNotEmpty()) {
                    setTwoDimensionCodeColor(it)
                }
            }

            param.goodsInfo?.let { setGoodsInfo(it) }
            param.shareParam?.let { setShareParam(it) }
            param.miniAppShare?.let { setMiniAppShare(it) }
            param.commandShare?.let { setCommandShare(it) }
            param.wechatZonePic?.let { if (it.isNotEmpty()) setWechatZonePic(it) }
        }

        /**
         * The ShareInfo is built once before any click, so every click shares the same snapshot of
         * the request's fields.
         */
        val shareClickListener = View.OnClickListener {
            // share only after a successful login when the page asks for it
            if (!param.needLogin.isNullOrEmpty() && "1" == param.needLogin) {
                // If create returns null, the click does nothing; inside the callback object a
                // plain this would mean the callback, hence the qualified this.
                WebViewLoginHelper.create(hostFragment)?.apply {
                    addLoginListener(object : WebViewLoginHelper.LoginCallback {
                        override fun onLoginSuccess() {
                            ShareAbility.specialShare(shareInfo, this@TitleBarSetRightShareButtonAbility, request)
                            reportLego(shareInfo)
                        }
                    })
                }
            } else {
                // In this plain lambda this already refers to the ability.
                ShareAbility.specialShare(shareInfo, this, request)
                reportLego(shareInfo)
            }
        }

        /**
         * A buttonType other than label or icon adds no button, yet the request is still completed
         * below.
         */
        when(param.buttonType) {
            "label" -> {
                // A color that parseColor rejects, such as #GG0000, falls back to #FB5329.
                val color = try {
                    Color.parseColor(param.color)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Color.parseColor("#FB5329")
                }
                val text = UtilGetter.APP().getString(R.string.share)
                request.webContainer.titleBar.addRightButton(text, color, shareClickListener)
                request.webContainer.innerTitleBar.addRightButton(text, color, shareClickListener)
            }

            "icon" -> {
                val shareIconDrawable = UtilGetter.APP().getDrawable(R.drawable.wv_share_two)!!.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                val shareIconInnerDrawable =
                    UtilGetter.APP().getDrawable(R.drawable.icon_white_share)!!.apply {
                        // The inner icon is bounded by the outer icon's minimum size so both title
                        // bars show the same size.
                        setBounds(0, 0, shareIconDrawable.minimumWidth, shareIconDrawable.minimumHeight)
                    }
                request.webContainer.titleBar.addRightButton(shareIconDrawable, shareClickListener)
                request.webContainer.innerTitleBar.addRightButton(shareIconInnerDrawable, shareClickListener)
            }

        }

        request.complete()
    }

    /**
     * Logs the click with the shared title, url and logParam, and is called only after
     * specialShare returns.
     */
    private fun reportLego(shareInfo: ShareInfo) {
        ActionLogUtils.log("ZHUANZHUANM","SHARERIGHTCLICK",
            "title", shareInfo.title,"url",shareInfo.url,"logParam",shareInfo.logParam)
    }
}
