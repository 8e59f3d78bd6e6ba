/*
 * Shows one service label as either an image or a bordered text badge. It inflates a layout
 * holding both child views and then keeps exactly one of them visible. setLabel picks the mode
 * from the label info. The image path sizes the image by its aspect ratio, and the text path
 * parses colours from strings, falling back to resource colours. Both private setters first go
 * through the Robust PatchProxy hook, so an installed patch can replace their bodies.
 */
package com.ralsavex.searchresult.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.AppUtil
import com.ralsavex.module.coreutils.interf.ParseUtil
import com.ralsavex.module.coreutils.interf.StringUtil
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import common.app.feature.view.ext.visibility.visible

class ServiceLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val textView : ZZTextView
    val imageView : ZZSimpleDraweeView


    init {
        inflate(context, R.layout.view_service_label, this)
        textView = findViewById(R.id.tv_service_label)
        imageView = findViewById(R.id.img_service_label)
    }

    /**
     * Image mode wins when both isImg and isText are set. When neither is set, nothing changes, so
     * the views keep whatever state an earlier call left.
     */
    fun setLabel(labelInfo: com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo) {
        if (labelInfo.isImg) {
            setImageLabel(labelInfo.labelUrl, labelInfo.height, labelInfo.width)
        } else if (labelInfo.isText) {
            setTextLabel(labelInfo.labelText, labelInfo.textColor, labelInfo.bgColor, labelInfo.borderColor)
        }
    }

    private fun setImageLabel(url: String, height: String?, width: String?) {
        // When a patch handles this call, isSupported is true and the method returns before
        // touching the views.
        if (PatchProxy.proxy(arrayOf<Any?>(url, height, width), this, changeQuickRedirect, false, 58327, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        imageView.visible(true)
        textView.visible(false)
        val parseUtil: ParseUtil = UtilExport.PARSE
        // Sizes that are missing or fail to parse become 0 through the fallback argument.
        val heightInt = parseUtil.parseInt(height, 0).toFloat()
        val widthInt = parseUtil.parseInt(width, 0).toFloat()
        // If either side is 0, the ratio is not set and any ratio from an earlier label stays. For
        // example, width "60" and height "20" give a ratio of 3.0.
        if (heightInt != 0.0f && widthInt != 0.0f) {
            imageView.aspectRatio = (widthInt / heightInt)
        }
        UIImageUtils.setImageUrl(imageView, url)
    }

    private fun setTextLabel(content: String, textColor: String?, bgColor: String?, borderColor: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(content, textColor, bgColor, borderColor), this, changeQuickRedirect, false, 58328, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        textView.visible(true)
        imageView.visible(false)

        val stringUtil: StringUtil = UtilExport.STRING
        val localAppUtil: AppUtil = UtilExport.APP
        // Each colour string that is null or fails to parse falls back to a resource colour, and
        // the background falls back to white.
        val intTextColor = stringUtil.parseColor(textColor, localAppUtil.getColorById(R.color.service_label_text))
        val intBgColor = stringUtil.parseColor(bgColor, localAppUtil.getColorById(com.rich.oauth.R.color.white))
        val intBorderColor = stringUtil.parseColor(borderColor, localAppUtil.getColorById(R.color.service_label_border))

        textView.text = content
        textView.setTextColor(intTextColor)
        // A new drawable is built on each call, so the stroke, fill and corner radius always match
        // the current label's colours.
        textView.background = GradientDrawable().apply {
            setStroke(localAppUtil.getDimension(R.dimen.service_label_stroke_width).toInt(), intBorderColor)
            setColor(intBgColor)
            cornerRadius = localAppUtil.getDimension(R.dimen.service_label_corner_radius).toFloat()
        }

    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
