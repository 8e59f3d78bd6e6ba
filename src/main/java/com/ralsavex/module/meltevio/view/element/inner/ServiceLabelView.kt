/*
 * Shows one service label, either as an image or as styled text, using a layout inflated into this
 * FrameLayout that holds one TextView and one SimpleDraweeView. setLabel picks the mode from the
 * label data and passes the matching fields to setImage or setText. Each of those makes its own
 * child visible and hides the other.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.uilib.util.UIImageUtils
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts
import app.resources.meltevio.values.GoodsColors as GoodscardResColor
import app.label.price.dpToPx
import app.label.price.spToPx

class ServiceLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The 0.5dp value is truncated to whole pixels by toInt. For example, 1.5 becomes 1 at density
     * 3, and 0.5 becomes 0 at density 1.
     */
    private val borderWidth: Int = dpToPx(0.5f, resources).toInt()
    private val cornerRadius: Float = dpToPx(2f, resources)

    private val textView: TextView
    private val imageView: SimpleDraweeView

    init {
        inflate(context, GoodsActLayouts.meltevio_item_service_img_text_label, this)
        textView = findViewById(GoodsActIds.tv_service_label)
        imageView = findViewById(GoodsActIds.img_service_label)
    }

    /**
     * The image branch is checked first, so it wins when both flags are set. When neither flag is
     * set, nothing changes and the children keep their previous visibility and content.
     */
    fun setLabel(labelInfo: LabelModelVo.ServiceLabelInfo) {
        if (labelInfo.isImg) {
            val labelUrl = labelInfo.labelUrl
            val height = labelInfo.height
            val width = labelInfo.width

            setImage(labelUrl, height, width)
        } else if (labelInfo.isText) {
            val labelText = labelInfo.labelText
            val textColor = labelInfo.textColor
            val bgColor = labelInfo.bgColor
            val borderColor = labelInfo.borderColor
            setText(labelText, textColor, bgColor, borderColor)
        }
    }

    private fun setText(labelText: String?, textColor: String?, bgColor: String?, borderColor: String?) {
        textView.visibility = View.VISIBLE
        imageView.visibility = View.GONE

        // Each parseColor call is given a resource color as its second argument, which serves as
        // the default for that color string.
        val textColorInt: Int = UtilExport.STRING.parseColor(
            textColor,
            UtilExport.APP.getColorById(GoodscardResColor.meltevio_color_999999)
        )
        val bgColorInt: Int = UtilExport.STRING.parseColor(
            bgColor,
            UtilExport.APP.getColorById(GoodscardResColor.white)
        )
        val borderColorInt: Int = UtilExport.STRING.parseColor(
            borderColor,
            UtilExport.APP.getColorById(GoodscardResColor.meltevio_color_D8D8D8)
        )

        textView.text = labelText
        textView.setTextColor(textColorInt)
        // A new drawable is built on every call. The qualified this@ServiceLabelView is needed
        // because inside apply, a bare cornerRadius would name the GradientDrawable's own
        // property.
        textView.background = GradientDrawable().apply {
            setStroke(borderWidth, borderColorInt)
            setColor(bgColorInt)
            cornerRadius = this@ServiceLabelView.cornerRadius
        }
    }

    private fun setImage(labelUrl: String?, height: String?, width: String?) {
        imageView.visibility = View.VISIBLE
        textView.visibility = View.GONE

        // Width and height arrive as strings and are parsed with a default of 0. The ratio is set
        // only when both are nonzero, which avoids dividing by zero; for example, "60" and "20"
        // give 3.0. Otherwise the view keeps its earlier aspect ratio.
        val heightFloat: Float = UtilExport.PARSE.parseInt(height, 0).toFloat()
        val widthFloat: Float = UtilExport.PARSE.parseInt(width, 0).toFloat()
        if (heightFloat != 0f && widthFloat != 0f) {
            imageView.aspectRatio = widthFloat / heightFloat
        }

        UIImageUtils.loadImageNoAutoPlay(imageView, labelUrl)
    }
}
