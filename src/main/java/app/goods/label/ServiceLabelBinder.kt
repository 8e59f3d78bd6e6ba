/*
 * Binds service-label data onto a TextView: bindServiceLabel pulls the text and three color
 * strings out of the info object and hands them to configLabelInfo, which shows or hides the view
 * and styles it. Colors are parsed from strings through UtilExport.PARSE, each with a fixed
 * default. Fill and stroke are set on the view's own GradientDrawable background, changing that
 * drawable object in place.
 */
package app.goods.label

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.LabelModelVo

/**
 * 服务标签绑定工具。
 */
object ServiceLabelBinder {

    /**
     * 将 [LabelModelVo.ServiceLabelInfo] 数据绑定到标签 TextView。
     *
     * 包含：文本、文字颜色、背景色、描边色的动态解析。
     * labelText 为空或 null 时隐藏标签。
     *
     * @param info 标签数据
     * @param label 标签 TextView
     */
    fun bindServiceLabel(info: LabelModelVo.ServiceLabelInfo?, label: TextView?) {
        // When PatchProxy reports the call as supported, the patched path has handled it and the
        // normal binding is skipped.
        if (PatchProxy.proxy(
                arrayOf(info, label),
                this,
                changeQuickRedirect,
                false,
                86636,
                arrayOf(LabelModelVo.ServiceLabelInfo::class.java, TextView::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A missing info hides the label; a null label simply returns, because the safe call does
        // nothing.
        if (label == null || info == null) {
            label?.visibility = View.GONE
            return
        }
        val text = info.labelText
        val textColor = info.textColor
        val backgroundColor = info.bgColor
        val strokeColor = info.borderColor
        configLabelInfo(text, textColor, backgroundColor, strokeColor, label)
    }

    /**
     * 核心绑定逻辑，处理标签的文本、颜色和样式。
     *
     * @param text 标签文本
     * @param fontColor 字体颜色
     * @param backgroundColor 背景颜色
     * @param strokeColor 描边颜色
     * @param label 标签 TextView
     */
    @JvmStatic
    private fun configLabelInfo(
        text: String?,
        fontColor: String?,
        backgroundColor: String?,
        strokeColor: String?,
        label: TextView?
    ) {
        if (PatchProxy.proxy(
                arrayOf(text, fontColor, backgroundColor, strokeColor, label),
                this,
                changeQuickRedirect,
                false,
                86637,
                arrayOf(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, TextView::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Null or empty text hides the label and skips all color work, so colors from an earlier
        // bind stay on the view.
        if (text.isNullOrEmpty()) {
            label?.visibility = View.GONE
        } else {
            label?.visibility = View.VISIBLE
            label?.text = text

            // 解析颜色
            val parse = UtilExport.PARSE
            // Default ARGB ints handed to parseColor with each color string; the stroke default is
            // 0, an int whose alpha is zero, so it draws as transparent.
            val DEFAULT_FONT_COLOR = -0x99999a
            val DEFAULT_BACKGROUND_COLOR = -0x190c0c0d
            val DEFAULT_STROKE_COLOR = 0x00000000
            label?.setTextColor(parse.parseColor(fontColor, DEFAULT_FONT_COLOR))

            // 修改GradientDrawable颜色和描边色
            val backgroundDrawable = label?.background
            // Only a GradientDrawable background receives a runtime fill and stroke; any other
            // background keeps its look while the text color still changes.
            if (backgroundDrawable is GradientDrawable) {
                backgroundDrawable.setColor(
                    parse.parseColor(backgroundColor, DEFAULT_BACKGROUND_COLOR)
                )
                // The stroke width is one dp converted to pixels, so it scales with screen
                // density.
                backgroundDrawable.setStroke(
                    UtilExport.MATH.dp2px(1f),
                    parse.parseColor(strokeColor, DEFAULT_STROKE_COLOR)
                )
            }
        }
    }
    private var changeQuickRedirect: ChangeQuickRedirect? = null
}
