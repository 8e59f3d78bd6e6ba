/*
 * Renders a listing title as text, optionally preceded by one inline image label, inside a
 * DraweeTextView that the feed binds through IMelteVioCommonDataElement or IMelteVioElement. Both
 * entry points, bindMelteVioData and the untyped bindData, lead into bindData(Vo). That method
 * picks the text colour from the clicked flag, then either sets plain text or builds a span
 * through getTitleSpan. Every method first offers the call to PatchProxy with the companion
 * changeQuickRedirect; when the proxy reports it supported the call, the proxy's result is used
 * and the body is skipped. The text size is set once, in init, from a styled attribute.
 */
package com.dortefen.ralsavex.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.text.TextFormatUtils
import app.home.DraweeImageUtils
import app.image.LabelRepository
import app.res.styleable.ImEventDispatcher
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.home.DraweeSpan
import com.dortefen.ralsavex.view.home.DraweeTextView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.view.element.IMelteVioCommonDataElement
import com.ralsavex.module.meltevio.view.element.IMelteVioElement
import com.ralsavex.uilib.util.UIImageUtils

class ElementDraweeTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DraweeTextView(context, attrs, defStyleAttr), IMelteVioCommonDataElement<MelteVioVo>, IMelteVioElement<Any> {
    /**
     * Pixel sizes read from the resources: dp6 is the margin value given to the label span, and
     * dp13 is both the label height and the default title size.
     */
    private val dp6: Int = DraweeImageUtils.getPixelSizeFromResources(resources, 6)
    private val dp13: Int = DraweeImageUtils.getPixelSizeFromResources(resources, 13)

    /**
     * 标题文字大小
     */
    var titleSize: Float = 0f

    init {
        includeFontPadding = false
        context.obtainStyledAttributes(attrs, ImEventDispatcher.ElementDraweeTitle, defStyleAttr, 0).apply {
            // Index 0 of the styleable is read as a dimension in pixels; when the attribute is
            // absent, the size falls back to dp13.
            titleSize = getDimension(0, dp13.toFloat())
            recycle()
        }
        // COMPLEX_UNIT_PX applies the already converted pixel value as it is, so it is not scaled
        // a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
    }

    private fun getTitleSpan(
        imgLabelList: List<LabelModelVo.ImgLabel>, title: CharSequence?
    ): SpannableStringBuilder {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(imgLabelList, title),
            this,
            changeQuickRedirect,
            false,
            29988,
            arrayOf<Class<*>>(List::class.java, CharSequence::class.java),
            SpannableStringBuilder::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as SpannableStringBuilder
        }
        return SpannableStringBuilder().apply {
            // Only the first label is ever drawn, and the list must not be empty because index 0
            // is read without a check; bindData(Vo) keeps null and empty lists out of this method.
            val imgLabel = imgLabelList[0]
            if (imgLabel != null) {
                // label width scaled to a height of dp13, keeping the image's aspect ratio
                val maxWidth = LabelRepository.toHalfDp(imgLabel.getWidth()).toFloat() * dp13 /
                        LabelRepository.toHalfDp(imgLabel.getHeight())
                // The span replaces this five-character placeholder, and length - 5 to length
                // covers exactly those characters, so a different placeholder needs a matching
                // offset.
                append("[img]")
                // Example: if toHalfDp gives 40 for the width and 20 for the height, and dp13 is
                // 39 px, then maxWidth = 40 * 39 / 20 = 78, so the image is laid out 78 by 39 px,
                // with dp6 as the third margin value.
                val draweeSpan: DraweeSpan =
                    DraweeSpan.Builder(UIImageUtils.getImageUrl(imgLabel.getLabelUrl(), 0))
                        .setShowAnimaImmediately(true)
                        .setLayout(maxWidth.toInt(), dp13)
                        .setMargin(0, 0, dp6).build()
                setSpan(draweeSpan, length - 5, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // A null or empty title leaves only the image, or an empty builder if the first label
            // was null.
            if (title != null && title.isNotEmpty()) {
                append(title)
            }
        }
    }

    override fun asView(): View {
        val proxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            29989,
            arrayOfNulls<Class<*>>(0),
            View::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as View
        }
        return this
    }

    override fun bindData(`object`: Any) {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(`object`),
            this,
            changeQuickRedirect,
            false,
            29990,
            arrayOf<Class<*>>(Any::class.java),
            Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        // The argument must be a Vo; any other type fails this cast with a ClassCastException.
        bindData(`object` as Vo)
    }

    override fun bindMelteVioData(vo: MelteVioVo) {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            29986,
            arrayOf<Class<*>>(MelteVioVo::class.java),
            Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        // Maps the feed model onto a Vo; a null labelPosition gives null labels, which
        // bindData(Vo) shows as plain text.
        bindData(
            Vo(
                clicked = vo.clicked,
                adTicket = vo.adTicket,
                title = vo.title,
                titleLabelsInfo = vo.labelPosition?.getTitleLabelsInfo()
            )
        )
    }

    fun bindData(vo: Vo) {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            29987,
            arrayOf<Class<*>>(Vo::class.java),
            Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        // The shown text comes from TextFormatUtils combining adTicket and title, cast to a
        // nullable String.
        val title: String? =
            TextFormatUtils.format(vo.adTicket, vo.title) as String?

        if (vo.clicked) {
            // Clicked titles take the R.color.ahy colour; all others use the fixed #111111.
            setTextColor(UtilExport.APP.getColorById(R.color.ahy))
        } else {
            setTextColor(Color.parseColor("#111111"))
        }

        val titleLabelsInfo = vo.titleLabelsInfo

        // Null or empty label lists take the plain-text path, because getTitleSpan reads index 0
        // without a check.
        if (titleLabelsInfo.isNullOrEmpty()) {
            text = title
        } else {
            text = getTitleSpan(titleLabelsInfo, title)
        }
    }

    /**
     * Holds what bindData(Vo) needs; every field has a default, so Vo() gives an unclicked title
     * with no text and no labels.
     */
    class Vo(
        /**
         * 标题是否变色
         */
        val clicked: Boolean = false, val adTicket: String? = null, val title: String? = null,
        /**
         * 标题前置标签
         */
        val titleLabelsInfo: List<LabelModelVo.ImgLabel>? = null
    ) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Every PatchProxy.proxy call in ElementDraweeTitle passes this shared field in.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
