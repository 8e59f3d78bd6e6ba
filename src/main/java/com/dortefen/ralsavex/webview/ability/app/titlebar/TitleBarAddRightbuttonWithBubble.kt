/*
 * Gives web pages a bridge method that puts a right-hand button on the title bar: the request's
 * image URL, label, colour and popup entries are handed to CommonRightButtonHelper, and the
 * request is then completed. The private helpers build an icon or text button, fill it from the
 * page's values and wire its tap. A tap opens a target URL if one is given, otherwise drops down a
 * popup menu of the given items, and reports the tap back through the request. Picks inside that
 * menu are reported by MenuItemClickListener.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo
import com.dortefen.ralsavex.utils.DimenUtils
import com.dortefen.ralsavex.utils.ResourceUtils
import com.dortefen.ralsavex.utils.StringUtils
import com.dortefen.ralsavex.lanrotix.view.MorePopWindow
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.uilib.common.PopupContainer
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.ImageUtils
import com.ralsavex.util.interfaces.AppUtils
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * @Description:右上角加带气泡按钮;若添加图片按钮和文字按钮，两者只会添加一个：若传了图片链接，那么最终添加的是图片按钮，否则，添加文字按钮，其中文字颜色由color字段决定；
 */
@Ability
class TitleBarAddRightbuttonWithBubble : BridgeAbility() {
    @AbilityMethod(paramClass = ButtonParam::class)
    fun addRightbuttonWithBubble(req: BridgeRequest<ButtonParam>) {
        val label = req.param.label
        val color = req.param.color
        val imgUrl = req.param.imgUrl
        val bubbleData = req.param.bubbleData
        CommonRightButtonHelper(req, hostActivity as Activity?).addRightButton(null, label, color, imgUrl, null, bubbleData)

        // The request is completed as soon as the helper returns, without waiting for any tap on
        // the button.
        req.complete()
    }

    /**
     * 获取普通的按钮控件
     * @param needCircleBg 是否有背景圆球
     */
    private fun getCommonIconButton(needCircleBg: Boolean): ZZSimpleDraweeView {
        // With a circle background the view is 28dp wide with 7dp padding on each side, leaving a
        // 14dp image area; without it the image takes the full 18dp.
        val commonIconButton = ZZSimpleDraweeView(hostActivity)
        var width = 18f
        if (needCircleBg) {
            width = 28f
            commonIconButton.setPadding(DimenUtils.dip2px(7f), 0, DimenUtils.dip2px(7f), 0)
        }
        val params = LinearLayout.LayoutParams(DimenUtils.dip2px(width), ViewGroup.LayoutParams.MATCH_PARENT)
        // Keeps 15dp clear on the button's right side; the text button uses the same margin.
        params.setMargins(0, 0, DimenUtils.dip2px(15f), 0)
        params.gravity = Gravity.CENTER_VERTICAL
        commonIconButton.layoutParams = params
        var genericDraweeHierarchy: GenericDraweeHierarchy
        // An existing hierarchy is reused; otherwise a new one is built from the host's resources
        // and attached, so the scale type below has a target either way.
        genericDraweeHierarchy = if (commonIconButton.hierarchy != null) {
            commonIconButton.hierarchy
        } else {
            val builder = GenericDraweeHierarchyBuilder(hostActivity?.resources)
            genericDraweeHierarchy = builder.build()
            commonIconButton.hierarchy = genericDraweeHierarchy
            genericDraweeHierarchy
        }
        // FIT_CENTER keeps the whole icon visible inside the fixed width without cropping.
        genericDraweeHierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        if (needCircleBg) {
            commonIconButton.background = ResourceUtils.getDrawable(R.drawable.ri)
        }
        return commonIconButton
    }

    /**
     * Builds a text button that sizes to its label, is vertically centred and uses 15dp text in
     * the y6 colour, with an optional circle background.
     */
    private fun getTextButton(needCircleBg: Boolean): ZZTextView {
        val textButton = ZZTextView(hostActivity)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(0, 0, DimenUtils.dip2px(15f), 0)
        textButton.gravity = Gravity.CENTER_VERTICAL
        textButton.layoutParams = params
        val textSize = 15f
        textButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        textButton.setTextColor(ResourceUtils.getColor(R.color.y6))
        if (needCircleBg) {
            textButton.background = ResourceUtils.getDrawable(R.drawable.ri)
        }
        return textButton
    }

    /**
     * 替换页面右侧按钮
     *
     * @param button 右侧按钮
     * @param iconUrl 按钮的图标
     * @param text 按钮的文本
     * @param colorStr 显示的文本颜色
     * @param targetUrl 跳转链接
     * @param menuItems 更多按钮里的点击操作
     */
    private fun replaceTagButton(button: View, iconUrl: String?, text: String?, colorStr: String?, targetUrl: String?, menuItems: List<PopWindowItemVo>?, req: BridgeRequest<out InvokeParam>?) {
        // An icon URL is used only when the view is an image view, and text only when it is a text
        // view; any other pairing completes the request with "-100", yet the click listener below
        // is still attached.
        if (StringUtils.isNotEmpty(iconUrl) && button is ZZSimpleDraweeView) {
            ImageUtils.setImageUrl(button, iconUrl)
        } else if (StringUtils.isNotEmpty(text) && button is ZZTextView) {
            button.text = text
            // The colour is applied only when a string is given; otherwise the text keeps the y6
            // colour set when it was built.
            if (!StringUtils.isNullOrEmpty(colorStr)) {
                button.setTextColor(Color.parseColor(colorStr))
            }
        } else {
            req?.complete("-100")
        }
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v, this)
                AutoTrackClick.autoTrackOnClick(v)
                dealRightButtonClick(v, targetUrl, menuItems, req)
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }

    /**
     * 处理点击右侧按钮的事件
     * @param v 按钮
     * @param targetUrl 跳转链接
     * @param menuItems 更多按钮里的点击操作
     */
    private fun dealRightButtonClick(v: View, targetUrl: String?, menuItems: List<PopWindowItemVo>?, req: BridgeRequest<out InvokeParam>?) {
        // A target URL takes priority over the menu: with both given, the page is opened and no
        // menu is shown.
        if (!AppUtils.stringUtil().isEmpty(targetUrl, true)) {
            RouterBuilder.fromUrl(targetUrl).navigate(hostActivity)
        } else if (!AppUtils.listUtil().isEmpty(menuItems)) {
            showMorePopupMenu(v, menuItems as ArrayList<PopWindowItemVo>, req)
        }
        // This callback fires on every tap, whether it navigated, opened the menu or did neither.
        req?.callback("0", "点击了按钮")
    }

    /**
     * 展示更多按钮的点击菜单
     * @param v 按钮
     * @param menuItems 菜单项
     */
    private fun showMorePopupMenu(v: View, menuItems: ArrayList<PopWindowItemVo>?, req: BridgeRequest<out InvokeParam>?) {
        // With no items or no host activity there is nothing to build the popup from, so nothing
        // is shown.
        if (menuItems == null || hostActivity == null) {
            return
        }
        val menu = MorePopWindow(hostActivity, menuItems)
        menu.setOnItemClickListener(MenuItemClickListener(req))
        // The container is shown first with the b6 background behind the menu, then the menu drops
        // down from the button.
        val container = PopupContainer(hostActivity)
        container.setBackgroundColor(AppUtils.resUtil().getColor(R.color.b6))
        container.show(v, menu, null)
        // The offsets move the menu 75dp left and 9dp up from the default drop-down position below
        // the button.
        menu.showAsDropDown(v, -DimenUtils.dip2px(75f), -DimenUtils.dip2px(9f))
    }

    /**
     * Parameters read from the page's call; every field may be null, and bubbleData holds the
     * popup menu entries.
     */
    data class ButtonParam(
            val imgUrl:String?,
            val label: String?,
            val color: String?,
            val bubbleData: List<PopWindowItemVo>?,
    ) : InvokeParam()
}
