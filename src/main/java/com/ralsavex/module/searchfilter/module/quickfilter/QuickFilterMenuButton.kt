/*
 * Shows a quick-filter menu button whose label, arrow and optional corner-mark image reflect
 * whether a filter is selected and whether its dropdown menu is open. The constructor sizes the
 * button, applies the item background and inflates its children. Callers then use text,
 * setCornerMark and setState in any order, since each one touches its own view. setState maps a
 * state code onto the selected flag, the text colour and one of four arrow drawables kept in the
 * companion. Each accessor and method first gives PatchProxy the chance to handle the call.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

import app.searchfilter.DrawableIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterColors
import app.searchfilter.resources.SearchFilterDimens
import app.search.filter.image.ResourceUtils
import app.search.filter.image.TypefaceUtils
import app.search.filter.core.image.bindImageOrHide

/**
 * 快筛中带箭头和角标的菜单按钮
 */
class QuickFilterMenuButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Both colours are read once per instance and reused by setState for the unselected and
     * selected label.
     */
    private val textColorNormal = SearchFilterColors.itemTextNormal
    private val textColorSelected = SearchFilterColors.itemTextSelected
    private val textView: TextView
    private val ivArrow: ImageView
    private val sdvCornerMark: SimpleDraweeView

    init {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            ResourceUtils.toPixelSize(28, resources)
        )
        // The minimum width of 38 and the height of 28 both go through toPixelSize; the side
        // margins use dp3, narrower than the image button's dp4.
        minWidth = ResourceUtils.toPixelSize(38, resources)

        lp.leftMargin = SearchFilterDimens.dp3
        lp.rightMargin = lp.leftMargin
        layoutParams = lp

        setBackgroundResource(DrawableIds.searchfilter_bg_quick_filter_item)
        inflate(context, LayoutResIds.searchfilter_quick_filter_menu_button, this)

        textView = findViewById(ResourceIds.tv_text)
        ivArrow = findViewById(ResourceIds.iv_arrow)
        sdvCornerMark = findViewById(ResourceIds.sdv_cornermark)

        TypefaceUtils.applyFontWeight(textView, TypefaceUtils.LIGHT)
    }

    var text: String?
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 71849,
                arrayOf<Class<*>>(), String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            // Reads back what the TextView shows, so an unset label gives an empty string rather
            // than null.
            return textView.text.toString()
        }
        set(text) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(text),
                    this,
                    changeQuickRedirect,
                    false,
                    71850,
                    arrayOf<Class<*>>(String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            textView.text = text
        }

    fun setCornerMark(url: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(url),
                this,
                changeQuickRedirect,
                false,
                71852,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Hands off to bindImageOrHide, whose handling of a null or empty URL decides whether the
        // corner mark stays visible.
        sdvCornerMark.bindImageOrHide(url)
    }

    fun setState(state: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(state),
                this,
                changeQuickRedirect,
                false,
                71851,
                arrayOf<Class<*>>(Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The state packs two flags: selection picks the colour and a red or gray arrow, and menu
        // visibility picks an up or down arrow. For example, 3 gives isSelected true, the selected
        // colour and the red up arrow. Values outside 0 to 3 leave the button unchanged.
        when (state) {
            STATE_HIDE_MENU_UNSELECTED -> {
                isSelected = false
                textView.setTextColor(textColorNormal)
                ivArrow.setImageDrawable(sDrawableGrayDown)
            }
            STATE_HIDE_MENU_SELECTED -> {
                isSelected = true
                textView.setTextColor(textColorSelected)
                ivArrow.setImageDrawable(sDrawableRedDown)
            }
            STATE_SHOW_MENU_UNSELECTED -> {
                isSelected = false
                textView.setTextColor(textColorNormal)
                ivArrow.setImageDrawable(sDrawableGrayUp)
            }
            STATE_SHOW_MENU_SELECTED -> {
                isSelected = true
                textView.setTextColor(textColorSelected)
                ivArrow.setImageDrawable(sDrawableRedUp)
            }
        }
    }

    companion object {
        const val STATE_HIDE_MENU_UNSELECTED = 0 //未选中，菜单隐藏
        const val STATE_HIDE_MENU_SELECTED = 1 //已选中，菜单隐藏
        const val STATE_SHOW_MENU_UNSELECTED = 2 //未选中，菜单显示
        const val STATE_SHOW_MENU_SELECTED = 3 //已选中，菜单显示
        @JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * These drawables are loaded once when the companion is initialised and shared by every
         * button, so any change to one of them shows on every button using it.
         */
        private val sDrawableRedUp =
            UtilExport.APP.getDrawable(DrawableIds.searchfilter_ic_quick_filter_red_up)
        private val sDrawableRedDown =
            UtilExport.APP.getDrawable(DrawableIds.searchfilter_ic_quick_filter_red_down)
        private val sDrawableGrayUp =
            UtilExport.APP.getDrawable(DrawableIds.searchfilter_ic_quick_filter_gray_up)
        private val sDrawableGrayDown =
            UtilExport.APP.getDrawable(DrawableIds.searchfilter_ic_quick_filter_gray_down)

    }
}
