/*
 * Shows a service label as text inside a pentagon shape whose stroke and fill colors come from the
 * label data. Construction inflates the layout into this view, and the text and shape children are
 * looked up lazily on first use. setData either hides the whole view when the label is not
 * pentagon-type or shows it and applies the text, text color, stroke width, stroke color and
 * background color. showingText reads back whatever text is currently set.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.view.element.inner.ILabelTextView
import com.ralsavex.module.meltevio.view.element.inner.PentagonView
import com.ralsavex.uilib.common.ZZTextView
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts
import app.label.price.dpToPx
import app.label.price.spToPx
import app.label.price.hide
import app.label.price.show
import app.label.price.setTextOrHide

class LabelPentagonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ILabelTextView {

    /**
     * Inflating with this as root attaches the children here, so the lazy lookups below can find
     * them.
     */
    init {
        inflate(context, GoodsActLayouts.meltevio_item_service_pentagon_label, this)
    }

    private val tvPentagon: ZZTextView by lazy {
        findViewById(GoodsActIds.tv_pentagon)
    }
    private val viewPentagon: PentagonView by lazy {
        findViewById(GoodsActIds.view_pentagon)
    }

    override val showingText: String?
        get() = tvPentagon.text?.toString()

    override fun setData(vo: LabelModelVo.ServiceLabelInfo, onClick: ((String?) -> Unit)?) {
        // A non-pentagon label hides the view and returns before any text or colors are touched.
        if (!vo.isPentagonView) {
            this.hide()
            return
        }
        this.show()
        tvPentagon.text = vo.labelText
        // A null textColor is replaced by #111111 before parsing, and the same color is passed as
        // the second argument.
        tvPentagon.setTextColor(UtilExport.PARSE.parseColor(vo.textColor ?: "#111111", Color.parseColor("#111111")))
        viewPentagon.apply {
            // The 0.2 dp stroke is converted to pixels with this view's resources.
            setStrokeWidth(dpToPx(0.2f, this@LabelPentagonView.resources))
            setStrokeColor(UtilExport.PARSE.parseColor(vo.borderColor ?: "#111111", Color.parseColor("#111111")))
            // A null bgColor becomes fully transparent.
            setBgColor(UtilExport.PARSE.parseColor(vo.bgColor ?: "#00000000", Color.TRANSPARENT))
        }
    }
}
