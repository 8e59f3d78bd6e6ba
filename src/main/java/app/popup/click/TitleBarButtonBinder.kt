/*
 * Builds title bar buttons for a web page and sends their clicks to a route or a popup menu.
 * addButtons first rebinds any existing buttons whose tag matches, in both the outer and the inner
 * title bar, through bindButtonView. Only when none match does it create new image or text
 * buttons, one per bar. Clicks go through handleButtonClick, which navigates when a route is given
 * and otherwise opens showPopWindow. Every method acts on the web container reached through
 * callback.
 */
package app.popup.click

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
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo
import com.dortefen.ralsavex.widget.MorePopupWindow
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.TextSpanUtils
import app.util.impl.UtilRegistry
import app.resources.dimen.DimenUtil
import app.router.RouteHelper
import app.webcontainer.dialog.api.LegacyJsRequest
import ui.popup.FullScreenPopup

/**
 * 创建按钮并绑定点击 .
 * @property hostActivity Activity?
 * @property callback LegacyJsRequest
 */
class TitleBarButtonBinder(val callback: LegacyJsRequest<out InvokeParam>, val hostActivity: Activity?) {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse. Such a
         * color is ignored and the default text color is kept.
         */
        internal fun setTextColorIfParsable(view: ZZTextView, color: String?) {
            // Only IllegalArgumentException is caught, so the call sites test the color for null
            // or empty before calling.
            try {
                view.setTextColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    /**
     * 绑定按钮.
     * @param tag String? 唯一标识符。如果不为空，先看能否找到匹配的.
     * @param label String? 文案.
     * @param color String? 文案颜色.
     * @param imgUrl String? 图片地址。与文案二选一.
     * @param jumpUri String? 跳转地址.
     * @param items List<PopWindowItemVo>? 菜单项目vo.
     */
    fun addButtons(tag: String?, label: String?, color: String?, imgUrl: String?, jumpUri: String?, items: List<PopWindowItemVo>?) {

        // Set once at least one tagged child has been rebound. It decides whether creating new
        // buttons is skipped.
        var hasBound = false

        // 先基于 tag找到之前添加的按钮，并绑定事件
        if (!tag.isNullOrEmpty()) {
            // This is zero when the title bar or its container is absent, so the loop does not
            // run.
            val size: Int = callback.webContainer.titleBar?.buttonContainer?.childCount ?: 0
            for (i in 0 until size) {
                val titleBarChild = callback.webContainer.titleBar?.buttonContainer?.getChildAt(i)
                // Every child whose tag equals the requested one is rebound, not just the first. A
                // child with a non-String tag never matches.
                if (titleBarChild != null && tag == titleBarChild.tag) {
                    bindButtonView(titleBarChild, imgUrl, label, color, jumpUri, items, callback)
                    hasBound = true
                }
            }

            // The inner title bar is searched the same way, so one tag can match a button in each
            // bar.
            val size2 = callback.webContainer.innerTitleBar?.binding?.innerTitlebarButtonContainer?.childCount ?: 0
            for (i in 0 until size2) {
                val titleBarChild = callback.webContainer.innerTitleBar?.binding?.innerTitlebarButtonContainer?.getChildAt(i)
                if (titleBarChild != null && tag == titleBarChild.tag) {
                    bindButtonView(titleBarChild, imgUrl, label, color, jumpUri, items, callback)
                    hasBound = true
                }
            }

            // 已找到并绑定过按钮，直接返回
            if (hasBound) {
                // Returns without calling complete(). A tag with no match falls through, and new
                // buttons are created.
                return
            }
        }

        // An image URL takes precedence: when both imgUrl and label are set, only image buttons
        // are made and the label is ignored.
        if (!imgUrl.isNullOrEmpty()) { // 图片
            // Two separate views are built because an Android view can have only one parent, so
            // each bar gets its own copy.
            val imageTitleBar = createImageButton(false)
            UIImageUtils.loadImageNoAutoPlay(imageTitleBar, imgUrl)
            imageTitleBar.setOnClickListener { v -> handleButtonClick(v, jumpUri, items, null) }

            if (!tag.isNullOrEmpty()) {
                imageTitleBar.tag = tag
            }

            callback.webContainer.titleBar?.addButton(imageTitleBar)

            val imageWebTitleBar = createImageButton(true)
            UIImageUtils.loadImageNoAutoPlay(imageWebTitleBar, imgUrl)
            imageWebTitleBar.setOnClickListener { v -> handleButtonClick(v, jumpUri, items, null) }

            if (!tag.isNullOrEmpty()) {
                imageWebTitleBar.tag = tag
            }

            callback.webContainer.innerTitleBar?.addButton(imageWebTitleBar)
            // This return also skips the complete() call at the end.
            return
        }

        // If neither imgUrl nor label is set, no button is added and the method goes straight to
        // complete().
        if (!label.isNullOrEmpty()) { // 文字
            val textTitleBar = createTextButton(false)
            textTitleBar.text = label
            if (!color.isNullOrEmpty()) {
                setTextColorIfParsable(textTitleBar, color)
            }
            textTitleBar.setOnClickListener { v -> handleButtonClick(v, jumpUri, items, null) }

            if (!tag.isNullOrEmpty()) {
                textTitleBar.tag = tag
            }

            callback.webContainer.titleBar?.addButton(textTitleBar)

            val textWebTitleBar = createTextButton(true)
            textWebTitleBar.text = label
            if (!color.isNullOrEmpty()) {
                setTextColorIfParsable(textWebTitleBar, color)
            }
            textWebTitleBar.setOnClickListener { v -> handleButtonClick(v, jumpUri, items, null) }

            if (!tag.isNullOrEmpty()) {
                textWebTitleBar.tag = tag
            }

            callback.webContainer.innerTitleBar?.addButton(textWebTitleBar)
        }

        callback.complete()
    }

    /**
     * 按钮点击.接受自定义的事件监听回调
     * @param view View.
     * @param key String? 路由.
     * @param items List<PopWindowItemVo>? Popup 时候用.
     * @param callback LegacyJsRequest? 调用回调，可为空.
     */
    fun handleButtonClick(view: View, key: String?, items: List<PopWindowItemVo>?, callback: LegacyJsRequest<out InvokeParam>?) {
        // A route in key is used before items. When both are empty, nothing opens.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(key, true)) {
            RouteHelper.parseRouteBusFromString(key).navigate(hostActivity)
        } else if (!UtilRegistry.getCollectionUtil().isEmpty(items)) {
            showPopWindow(view, items as ArrayList<PopWindowItemVo>, callback)
        }
        // Answers with code 0 whenever a callback is passed, whether or not anything opened. The
        // listeners set in addButtons pass null, so they answer nothing.
        callback?.completeWithStringCode("0", "点击了按钮", null)
    }

    /**
     * 创建图片按钮.
     * @param isInner Boolean true : 内页.
     * @return ZZSimpleDraweeView
     */
    fun createImageButton(isInner: Boolean):ZZSimpleDraweeView {
        val imageTitleBar = ZZSimpleDraweeView(hostActivity)
        // Width in dp is 18 for the outer bar and 28 for the inner one. In the inner bar, 7dp of
        // padding on each side leaves 14dp for the image.
        var width = 18
        if (isInner) {
            width = 28
            imageTitleBar.setPadding(DisplayUtils.dpToPx(7f), 0, DisplayUtils.dpToPx(7f), 0)
        }
        val params = LinearLayout.LayoutParams(
            DisplayUtils.dpToPx(width.toFloat()),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A 15dp right margin separates neighbouring buttons. The height fills the bar, and the
        // view is centred vertically.
        params.setMargins(0, 0, DisplayUtils.dpToPx(15f), 0)
        params.gravity = Gravity.CENTER_VERTICAL
        imageTitleBar.layoutParams = params
        val hierarchy: GenericDraweeHierarchy
        // Reuses the view's existing drawee hierarchy and builds one only when none is attached,
        // so the scale type below always has a target.
        if (imageTitleBar.hierarchy != null) {
            hierarchy = imageTitleBar.hierarchy
        } else {
            hierarchy = GenericDraweeHierarchyBuilder(imageTitleBar.resources).build()
            imageTitleBar.hierarchy = hierarchy
        }
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER

        if (isInner) {
            imageTitleBar.background = AppHelper.getDrawable2(R.drawable.a4y)
        }

        return imageTitleBar
    }


    /**
     * 创建文字按钮.
     * @param isInner Boolean true: 内页.
     * @return ZZTextView
     */
    fun createTextButton(isInner: Boolean): ZZTextView {
        val textTitleBar = ZZTextView(hostActivity)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.setMargins(0, 0, DisplayUtils.dpToPx(15f), 0)
        textTitleBar.gravity = Gravity.CENTER_VERTICAL
        textTitleBar.layoutParams = params
        // The size is set in raw pixels, so it is not scaled by the system font size setting.
        textTitleBar.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(15f))
        textTitleBar.setTextColor(AppHelper.getColor2(R.color.aas))

        if (isInner) {
            textTitleBar.background = AppHelper.getDrawable2(R.drawable.a4y)
        }

        return textTitleBar
    }

    /**
     * 展示item，弹窗.
     */
    private fun showPopWindow(view: View, items: ArrayList<PopWindowItemVo>?, callback: LegacyJsRequest<out InvokeParam>?) {
        // Nothing is shown when there is no host activity or no item list.
        if (items != null && hostActivity != null) {
            val popupWindow = MorePopupWindow(hostActivity, items)
            // The listener receives the request callback, which is null when the click came from a
            // button created in addButtons.
            popupWindow.onItemClickListener = PopupItemClickListener(callback);
            // 弹出蒙层
            val fullScreenPopup = FullScreenPopup(hostActivity)
            // A full-screen mask is opened on the same anchor, with the popup window passed in,
            // before the menu itself is shown.
            fullScreenPopup.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(R.color.bk));
            fullScreenPopup.showWithDismissListener(view, popupWindow, null)

            // These offsets move the menu 75dp left and 9dp up from the anchor's lower-left
            // corner, where showAsDropDown would otherwise place it.
            popupWindow.showAsDropDown(
                view,
                -DisplayUtils.dpToPx(75f),
                -DisplayUtils.dpToPx(9f)
            )
        }
    }

    /**
     * 绑定按钮视图内容
     * @param view View 必选，按钮视图
     * @param imgUrl String? 选，图片地址
     * @param label String? 选，文案
     * @param color String? 选，文案颜色
     * @param jumpUri String? 选，跳转地址
     * @param items List<PopWindowItemVo>? 选，弹窗的按钮数组
     * @param callback LegacyJsRequest? 选，调用回调.
     */
    fun bindButtonView(view: View, imgUrl: String?, label: String?, color: String?, jumpUri: String?, items: List<PopWindowItemVo>?, callback: LegacyJsRequest<out InvokeParam>?) {
        // Content is updated only when it fits the view type: an image URL needs a
        // ZZSimpleDraweeView and a label needs a ZZTextView. An image URL on a text view falls
        // through to the label check.
        if (TextSpanUtils.notBlank(imgUrl) && view is ZZSimpleDraweeView) {
            UIImageUtils.loadImageNoAutoPlay(view, imgUrl)
        } else if (TextSpanUtils.notBlank(label) && view is ZZTextView) {
            view.text = label

            if (!TextSpanUtils.isNullOrEmptyString(color)) {
                setTextColorIfParsable(view, color)
            }
        } else {
            // Any other case, such as both values empty or a type mismatch, answers the callback
            // with code -100 and leaves the content unchanged.
            callback?.completeWithStringCode("-100", null, null)
        }
        // The click listener is replaced in every case, including after the -100 answer, so the
        // new jumpUri and items take effect.
        view.setOnClickListener(ExtendedClickListener(this, jumpUri, items, callback))
    }
}
