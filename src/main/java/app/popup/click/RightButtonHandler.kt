/*
 * Manages the web container's top-right title bar buttons for JavaScript requests. The exposed
 * action reads label, color, image URL and bubble items from the request, hands them to
 * TitleBarButtonBinder and finishes the request. The private helpers build icon or text button
 * views and fill them from an image or a label. A click either follows a URL or opens a drop-down
 * menu of bubble items, and each outcome is reported back through the same request.
 */
package app.popup.click

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.TextSpanUtils
import app.util.impl.UtilRegistry
import app.resources.dimen.DimenUtil
import app.router.RouteHelper
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility
import ui.popup.FullScreenPopup
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo
import com.dortefen.ralsavex.widget.MorePopupWindow
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

// 右上角按钮
@BridgeAnnotation
class RightButtonHandler : WebViewAbility() {

    /**
     * 顶部右侧按钮点击事件
     */
    private fun dealRightButtonClick(view: View, clickUrl: String?, list: List<PopWindowItemVo>?, request: LegacyJsRequest<out InvokeParam>?) {
        // A non-blank click URL wins: it is parsed as a route and opened from the host activity,
        // and the bubble list is ignored even if present.
        if (!UtilRegistry.stringUtil().isNullOrEmpty(clickUrl, true)) {
            RouteHelper.parseRouteBusFromString(clickUrl).navigate(hostActivity)
        } else if (!UtilRegistry.collectionUtil().isEmpty(list)) {
            showMorePopupMenu(view, list as ArrayList<PopWindowItemVo>, request)
        }
        // Each click reports code 0, even when neither a URL nor a non-empty list led to an
        // action. A later menu pick reports again through the same request.
        if (request != null) {
            request.completeWithStringCode("0", "点击了按钮", null)
        }
    }

    private fun getCommonIconButton(needCircleBg: Boolean): ZZSimpleDraweeView {
        val imageButton = ZZSimpleDraweeView(hostActivity)
        // Icon width is 18dp, or 28dp with 7dp padding on each side when a circle background is
        // drawn, which leaves 14dp for the image.
        var width = 18
        if (needCircleBg) {
            width = 28
            imageButton.setPadding(DisplayUtils.dpToPx(7f), 0, DisplayUtils.dpToPx(7f), 0)
        }
        val buttonLayoutParams = LinearLayout.LayoutParams(DisplayUtils.dpToPx(width.toFloat()), ViewGroup.LayoutParams.MATCH_PARENT)
        buttonLayoutParams.setMargins(0, 0, DisplayUtils.dpToPx(15f), 0)
        buttonLayoutParams.gravity = Gravity.CENTER_VERTICAL
        imageButton.layoutParams = buttonLayoutParams
        // Reuses the view's existing drawee hierarchy and builds one from the host resources only
        // when none is set, so the scale type below always has a target.
        val hierarchy: GenericDraweeHierarchy = if (imageButton.hierarchy != null) {
            imageButton.hierarchy
        } else {
            val genericDraweeHierarchyBuilder = GenericDraweeHierarchyBuilder(hostActivity!!.resources)
            val hierarchy = genericDraweeHierarchyBuilder.build()
            imageButton.hierarchy = hierarchy
            hierarchy
        }
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        if (needCircleBg) {
            imageButton.background = UtilRegistry.getAppUtil().getDrawable(R.drawable.a4y)
        }
        return imageButton
    }

    private fun getTextButton(needCircleBg: Boolean): ZZTextView {
        val textButton = ZZTextView(hostActivity)
        val buttonLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        buttonLayoutParams.setMargins(0, 0, DisplayUtils.dpToPx(15f), 0)
        textButton.gravity = Gravity.CENTER_VERTICAL
        textButton.layoutParams = buttonLayoutParams
        // The size is set in pixels, converted from 15dp, so it does not follow the user's font
        // scale.
        textButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(15f))
        textButton.setTextColor(AppHelper.getColor(R.color.aas))

        if (needCircleBg) {
            textButton.background = UtilRegistry.getAppUtil().getDrawable(R.drawable.a4y)
        }
        return textButton
    }

    private fun replaceTagButton(view: View, imgUrl: String?, label: String?, color: String?, clickUrl: String?, list: List<PopWindowItemVo>?, request: LegacyJsRequest<out InvokeParam>?) {
        when {
            // The image branch needs a drawee view and the text branch needs a text view. If an
            // image URL is given for a text view, the label branch is checked next. When no branch
            // matches, the request completes with code -100.
            TextSpanUtils.notBlank(imgUrl) && view is ZZSimpleDraweeView -> {
                UIImageUtils.loadImageNoAutoPlay(view, imgUrl)
            }
            TextSpanUtils.notBlank(label) && view is ZZTextView -> {
                view.text = label
                if (!TextSpanUtils.isNullOrEmptyString(color)) {
                    TitleBarButtonBinder.setTextColorIfParsable(view, color)
                }
            }
            else -> request?.completeWithStringCode("-100", null, null)
        }
        // The listener is attached in every case, even after a -100 completion, so a later click
        // still reports through the request.
        view.setOnClickListener { v ->
            dealRightButtonClick(v, clickUrl, list, request)
        }
    }

    // 弹出更多菜单
    private fun showMorePopupMenu(view: View?, list: ArrayList<PopWindowItemVo>?, request: LegacyJsRequest<out InvokeParam>?) {
        // Without items or a host activity no menu is shown, and the request gets no menu result.
        if (list == null || hostActivity == null) {
            return
        }
        val infoPopupWindow = MorePopupWindow(hostActivity, list)
        infoPopupWindow.onItemClickListener = MorePopupWindow.OnItemClickListener { operateVo: PopWindowItemVo? ->
            if (operateVo != null && request != null) {
                request.completeWithStringVarargs("0", operateVo.title, "operateId", operateVo.operateId)
            }
        }
        val popup = FullScreenPopup(hostActivity)
        popup.setBackgroundColor(UtilRegistry.appUtil().getColorById(R.color.bk))
        popup.showWithDismissListener(view, infoPopupWindow, null)
        // The offsets place the menu 75dp left of and 9dp above the anchor's bottom-left corner,
        // on top of the full-screen backdrop shown just before.
        infoPopupWindow.showAsDropDown(view, -DisplayUtils.dpToPx(75f), -DisplayUtils.dpToPx(9f))
    }

    @AbilityAction(param = ButtonParam::class)
    fun addRightbuttonWithBubble(request: LegacyJsRequest<ButtonParam>) {
        val title: String? = request.param.label
        val color: String? = request.param.color
        val imgUrl: String? = request.param.imgUrl
        val bubbleData: List<PopWindowItemVo?>? = request.param.bubbleData
        // The first and fifth binder arguments are null. The request finishes right after, before
        // any button can be clicked.
        TitleBarButtonBinder(request, hostActivity).addButtons(null, title, color, imgUrl, null, bubbleData as List<PopWindowItemVo>?)
        request.finish()
    }

    data class ButtonParam(
            val imgUrl: String?,
            val label: String?,
            val color: String?,
            val bubbleData: List<PopWindowItemVo?>?
    ): InvokeParam()
}
