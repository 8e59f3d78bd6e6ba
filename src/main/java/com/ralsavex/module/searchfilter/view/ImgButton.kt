/*
 * Three-state button with a left image and a text, built on StateButton; the normal, selected and
 * disabled states each have their own text color and image URL. setData stores the three URLs and
 * the text, and hands the enabled and selected flags to StateButton's setData. Each state override
 * calls the superclass, recolors the text and loads the URL stored for that state. Inflation goes
 * through the open doInflate hook during construction, so a subclass can supply another layout as
 * long as it contains tv_text and sdv_left_img.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.module.searchfilter.ColorIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.base.module.searchfilter.image.setImageUrlDefault
import app.searchfilter.resources.SearchFilterColors
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils

/**
 * ImgButton.该view有normal，selected，disabled三种状态，每种状态对应不同的左侧图片与字体颜色.
 * 通过调用[setData]进行设置.
 */
open class ImgButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StateButton(context, attrs, defStyle) {

    /**
     * The colors are read once, when the button is constructed, and kept in these vals for its
     * lifetime.
     */
    private val textNormalColor = SearchFilterColors.textFirst
    private val textSelectedColor = SearchFilterColors.itemTextSelected
    private val textDisabledColor =
        UtilExport.APP.getColorById(ColorIds.searchfilter_item_text_disabled)
    /**
     * One URL is cached per state so the state overrides can reload the right image whenever the
     * state changes. All three stay null until setData runs.
     */
    private var leftImgNormalUrl: String? = null
    private var leftImgSelectedUrl: String? = null
    private var leftImgDisabledUrl: String? = null
    private val tvText: TextView
    private val sdvImgLeft: SimpleDraweeView
    open fun doInflate() {
        // Each method first offers the call to the patch proxy. When the result reports
        // isSupported, the call counts as handled and the body is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                72147,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        inflate(context, LayoutResIds.searchfilter_search_filter_item_img_btn, this)
    }

    /**
     * @param[text] 文本
     * @param[leftImgNormalUrl] 正常状态下图标地址
     * @param[leftImgSelectedUrl] 点击状态下图标地址
     * @param[leftImgDisabledUrl] 禁用状态下图标地址
     * @param[isEnabled] 是否可用
     * @param[isSelected] 是否将置为选中状态
     * @param[ignoreSetSelected] 是否忽略选中状态的设置
     */
    fun setData(
        text: String?, leftImgNormalUrl: String?, leftImgSelectedUrl: String?,
        leftImgDisabledUrl: String?, isEnabled: Boolean, isSelected: Boolean, ignoreSetSelected: Boolean = false
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    text,
                    leftImgNormalUrl,
                    leftImgSelectedUrl,
                    leftImgDisabledUrl,
                    (if (isEnabled) 1 else 0).toByte(),
                    (if (isSelected) 1 else 0).toByte(),
                    (if (ignoreSetSelected) 1 else 0).toByte()
                ),
                this,
                changeQuickRedirect,
                false,
                72148,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The URLs are stored before the state call so that any setState override reached from it
        // loads the new images rather than those from the previous data.
        this.leftImgNormalUrl = leftImgNormalUrl
        this.leftImgSelectedUrl = leftImgSelectedUrl
        this.leftImgDisabledUrl = leftImgDisabledUrl
        // Given its three Boolean arguments, this call resolves to StateButton's setData overload,
        // not back to this method.
        setData(isEnabled, isSelected, ignoreSetSelected)
        tvText.text = text
    }

    override fun setStateNormal() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                72150,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.setStateNormal()
        tvText.setTextColor(textNormalColor)
        // The same placeholder call comes before the image load in all three state overrides; a
        // null URL is passed on to setImageUrlDefault as is.
        UIImageUtils.setPlaceholderFromSnapshot(sdvImgLeft)
        setImageUrlDefault(sdvImgLeft, leftImgNormalUrl)
    }

    override fun setStateSelected() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                72151,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.setStateSelected()
        tvText.setTextColor(textSelectedColor)
        UIImageUtils.setPlaceholderFromSnapshot(sdvImgLeft)
        setImageUrlDefault(sdvImgLeft, leftImgSelectedUrl)
    }

    override fun setStateDisabled() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                72152,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.setStateDisabled()
        tvText.setTextColor(textDisabledColor)
        UIImageUtils.setPlaceholderFromSnapshot(sdvImgLeft)
        setImageUrlDefault(sdvImgLeft, leftImgDisabledUrl)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // The default layout params fill the parent in both directions.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // doInflate is open and runs here, before any subclass property initializers. The two
        // lookups below need whatever layout it inflates to contain tv_text and sdv_left_img.
        doInflate()
        tvText = findViewById(ResourceIds.tv_text)
        sdvImgLeft = findViewById(ResourceIds.sdv_left_img)
    }

    /**
     * img button data provider
     */
    interface ImgButtonDataProvider {
        fun getLeftImgDisabledUrl(): String?
        fun getLeftImgNormalUrl(): String?
        fun getLeftImgSelectedUrl(): String?
        fun getSubText(): String?
        fun isEnabled(): Boolean
        fun isSelected(): Boolean
    }
}
