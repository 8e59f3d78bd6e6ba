/*
 * Shows a product title of up to two lines, optionally led by an image label drawn as a span. The
 * init block reads the text size and font weight from styled attributes, falling back to 12sp and
 * weight 500. Both binding entry points lead to renderTitle: bindMelteVioData builds a Vo from the
 * data object, and bindData casts its argument to Vo. renderTitle passes the title through
 * AdTextDecorator, picks grey or black by the clicked flag, then sets either plain text or a
 * spannable built from the first label only.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import app.resources.meltevio.values.GoodsColors as ResColor
import app.resources.meltevio.values.GoodsCardAttrs as ResStyleable
import lib.shared.modules.goodscard.view.element.inner.DraweeSpan2
import app.label.price.dpToPx
import app.label.price.spToPx
import app.label.price.TypefaceHelper
import app.ad.AdTextDecorator
import app.image.LabelRepository
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.view.element.inner.DraweeTextView
import com.ralsavex.uilib.util.UIImageUtils

class MelteVioElementTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : DraweeTextView(context, attrs, defStyleAttr), IMelteVioCommonDataElement<MelteVioVo>, IMelteVioElement<Any> {

    private val lineSpacingAdd = dpToPx(0.5f, resources)
    private val imageMarginEnd = spToPx(6, resources)
    private val imageHeight = spToPx(13, resources)
    /**
     * Starts at 400, but init always overwrites it with the attribute value or 500.
     */
    var fontWeight = 400
    private val defaultTitleSize = spToPx(12, resources)
    var titleSize = 0f

    init {
        setIncludeFontPadding(false)
        setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
        setMaxLines(2)
        setEllipsize(null)
        // The typed array is read for both values before recycle, so the reads must stay above
        // that call.
        val array = context.obtainStyledAttributes(attrs, ResStyleable.MelteVioElementTitle, defStyleAttr, 0)
        titleSize = array.getDimension(ResStyleable.MelteVioElementTitle_meltevio_title_size, defaultTitleSize.toFloat())
        fontWeight = array.getInteger(ResStyleable.MelteVioElementTitle_meltevio_font_weight, 500)
        array.recycle()
        // Unit 0 means raw pixels, because getDimension has already converted titleSize to pixels.
        setTextSize(0, titleSize)
        TypefaceHelper.applyWeight(this, fontWeight)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
        }
    }

    override fun bindMelteVioData(data: MelteVioVo) {
        val titleLabels = data.labelPosition?.titleLabelsInfo
        renderTitle(Vo(data.clicked, data.adTicket, data.title, titleLabels))
    }

    fun renderTitle(vo: Vo) {
        val title = AdTextDecorator.decorateAdText(vo.adTicket, vo.title)
        if (vo.clicked) {
            setTextColor(UtilExport.APP.getColorById(ResColor.zzLightGrayColorForText))
        } else {
            setTextColor(UtilExport.APP.getColorById(ResColor.black))
        }
        val titleLabels = vo.titleLabelsInfo
        // A null or empty label list skips span building, and the decorated title is set as is.
        if (titleLabels.isNullOrEmpty()) {
            setText(title)
        } else {
            val resultText = SpannableStringBuilder()
            val spanHeight = imageHeight
            val imageMargin = imageMarginEnd
            // Only the first label is rendered; any further entries in the list are ignored.
            val label = titleLabels[0]
            if (label != null) {
                val labelWidth = label.width
                val labelHeight = label.height
                // A label with zero or negative width or height adds no image, so the spannable
                // holds only the title.
                if (labelWidth > 0 && labelHeight > 0) {
                    // keep the label's aspect ratio at the fixed span height
                    val showWidth = LabelRepository.toHalfDp(labelWidth).toFloat() * spanHeight / LabelRepository.toHalfDp(labelHeight)
                    // placeholder text that the image span is drawn over
                    resultText.append("[img]")
                    val spanBuilder = DraweeSpan2.Builder(UIImageUtils.getImageUrl(label.labelUrl, 0))
                    spanBuilder.autoSize = true
                    spanBuilder.width = showWidth.toInt()
                    spanBuilder.height = spanHeight
                    val spans = spanBuilder.margin(0, 0, imageMargin).build()
                    // The span covers exactly the five characters of the placeholder just
                    // appended.
                    resultText.setSpan(spans, resultText.length - 5, resultText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // With a null or empty title, the text is just the label image.
            if (!title.isNullOrEmpty()) {
                resultText.append(title);
            }
            setText(resultText)
        }
    }

    override fun bindData(data: Any) {
        // Any argument that is not a Vo throws ClassCastException here.
        renderTitle(data as Vo)
    }

    class Vo(
            val clicked: Boolean = false,
            val adTicket: String? = null,
            val title: String? = null,
            val titleLabelsInfo: List<LabelModelVo.ImgLabel>? = null)

}
