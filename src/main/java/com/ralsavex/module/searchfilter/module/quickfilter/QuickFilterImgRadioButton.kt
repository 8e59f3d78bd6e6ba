/*
 * Shows a quick-filter radio option made of an image and a text label inflated into this
 * ConstraintLayout. The constructor sets its own size and margins, its background and its child
 * views. setData then sends a uiType code to the private setText and setImg helpers, which decide
 * whether the label shows, how big the image is and how far it sits from the left edge. Every
 * method and property getter first offers the call to Robust's PatchProxy, and returns early with
 * the patched result when isSupported is true. setSelectedState copies the selected flag onto both
 * the container and the label.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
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
import app.searchfilter.resources.SearchFilterDimens
import app.search.filter.image.ResourceUtils
import app.search.filter.image.TypefaceUtils
import app.search.filter.core.image.setImageUrlDefault
import app.search.filter.core.image.setTextOrHide

/**
 * 快筛中带文字和图片的单选按钮
 */
class QuickFilterImgRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Looked up on first read and then cached, so it must not be read before the layout is
     * inflated in init, or the cached result has no view behind it.
     */
    private val textViewDelegate by lazy { findViewById<TextView>(ResourceIds.tv_text) }
    private val sdvDelegate by lazy { findViewById<SimpleDraweeView>(ResourceIds.sdv_img) }

    /**
     * Returns the patched view when a patch handles this getter, otherwise the lazily found image
     * view; the textView getter below follows the same pattern.
     */
    private val sdv: SimpleDraweeView
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 71828,
                arrayOf<Class<*>>(), SimpleDraweeView::class.java
            )
            if (result.isSupported) {
                return result.result as SimpleDraweeView
            }
            return sdvDelegate
        }

    private val textView: TextView
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 71827,
                arrayOf<Class<*>>(), TextView::class.java
            )
            if (result.isSupported) {
                return result.result as TextView
            }
            return textViewDelegate
        }


    /**
     * The params are LinearLayout ones, so the height of 28 and the equal dp4 side margins take
     * effect when the parent is a LinearLayout. Inflation must come before the font call, because
     * textView finds its child lazily.
     */
    init {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            ResourceUtils.toPixelSize(28, resources)
        )
        lp.leftMargin = SearchFilterDimens.dp4
        lp.rightMargin = lp.leftMargin
        layoutParams = lp

        setBackgroundResource(DrawableIds.searchfilter_bg_quick_filter_item)
        inflate(context, LayoutResIds.searchfilter_quick_filter_img_button, this)

        TypefaceUtils.applyFontWeight(textView, TypefaceUtils.LIGHT)
    }

    private fun setImg(url: String?, imgWidth: Int = 0, imgHeight: Int = 0) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(url, imgWidth, imgHeight),
                this,
                changeQuickRedirect,
                false,
                71831,
                arrayOf<Class<*>>(String::class.java, Int::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The size changes only when both dimensions are positive, and each converted pixel size
        // is divided by 3, so imgWidth 90 and imgHeight 60 end up at a third of their toPixelSize
        // values; otherwise the image keeps its layout size.
        if (imgWidth > 0 && imgHeight > 0) {
            val lp = sdv.layoutParams
            lp.width = ResourceUtils.toPixelSize(imgWidth, resources) / 3
            lp.height = ResourceUtils.toPixelSize(imgHeight, resources) / 3
            sdv.layoutParams = lp
        }
        // The URL is passed on even when it is null, as in setData's text-only case.
        sdv.setImageUrlDefault(url)
    }

    private fun setText(text: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(text),
                this,
                changeQuickRedirect,
                false,
                71829,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The Boolean result decides the image's left margin: 8dp converted at run time when text
        // is shown, and the dp12 dimension when it is not.
        val hasText = textView.setTextOrHide(text)
        val layoutParams = sdv.layoutParams
        // Margins change only when the image's params support them; otherwise the text is still
        // set and the spacing stays as it was.
        val mlp = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null

        mlp?.leftMargin = if (hasText) {
            UtilExport.MATH.dp2px(8f)
        } else {
            SearchFilterDimens.dp12
        }
        mlp?.let {
            sdv.layoutParams = it
        }
    }

    /**
     * Same steps as the String overload, for styled text; setData only reaches the String one.
     */
    private fun setText(text: CharSequence?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(text),
                this,
                changeQuickRedirect,
                false,
                71830,
                arrayOf<Class<*>>(CharSequence::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val hasText = textView.setTextOrHide(text)
        val layoutParams = sdv.layoutParams
        val mlp = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null

        mlp?.leftMargin = if (hasText) {
            UtilExport.MATH.dp2px(8f)
        } else {
            SearchFilterDimens.dp12
        }
        mlp?.let {
            sdv.layoutParams = it
        }
    }

    fun setData(uiType: String?, text: String?, url: String?, imgWidth: Int = 0, imgHeight: Int = 0) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(uiType, text, url, imgWidth, imgHeight),
                this,
                changeQuickRedirect,
                false,
                71834,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // uiType picks the content: "1" is text only, "2" is text and image, "3" is image only,
        // and any other value, null included, behaves like "2".
        when (uiType) {
            "1" -> {
                setText(text)
                setImg(null)
            }
            "2" -> {
                setText(text)
                setImg(url, imgWidth, imgHeight)
            }
            "3" -> {
                // The cast selects the String overload, since a bare null would match both setText
                // overloads.
                setText(null as String?)
                setImg(url, imgWidth, imgHeight)
            }
            else -> {
                setText(text)
                setImg(url, imgWidth, imgHeight)
            }
        }
    }

    fun setSelectedState(selected: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(selected),
                this,
                changeQuickRedirect,
                false,
                71833,
                arrayOf<Class<*>>(Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        textView.isSelected = selected
        // Both the label and this container get the flag, so state-dependent drawables or colours
        // on either one follow the selection.
        isSelected = selected
    }

    companion object {
        /**
         * Holds the patch hook that every PatchProxy call in this class receives; it starts as
         * null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
