/*
 * Shows one label made of an optional left text and a right text, filled by setData from a
 * ServiceLabelInfo and read back through showingText. setData hides the whole view unless the info
 * is flagged edge-aligned; otherwise it sizes the view, styles both texts and shows or hides the
 * left text. showingText reads only the texts that are currently visible, so it reflects the last
 * setData call. The layout is inflated in init, before the lazy view lookups first run.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts
import app.label.price.TypefaceHelper
import app.label.price.hide
import app.label.price.show
import app.label.price.setTextOrHide
import app.resources.dimen.DimenUtil
import app.util.text.StringUtils2
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.LabelModelVo

/**
 * Description:两端对齐的标签
 */
internal class LabelEdgeAlignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ILabelTextView {
    /**
     * Lazy lookups resolve on first access, which comes after init has inflated the layout into
     * this view.
     */
    private val tvLeft by lazy { findViewById<TextView>(GoodsActIds.tv_left) }
    private val textLabel by lazy { findViewById<TextView>(GoodsActIds.tv_service_label) }

    /**
     * The fixed end margin is converted to px once, at construction.
     */
    private val dp3: Int = DimenUtil.dpIntToPx(3)
    init {
        inflate(context, GoodsActLayouts.meltevio_item_edge_align_label, this)
    }

    override fun asView(): View {
        return ILabelTextView.TextViewAsViewHelper.toView(this)
    }

    /**
     * Hidden or empty sides are skipped: left "A" and right "B" both visible gives "A$B", a hidden
     * left gives "B", and both empty gives null.
     */
    override val showingText: String? get() {
        // 两端对齐的标签（左侧标签+右侧标签）
        val textLeft = if (tvLeft.visibility == VISIBLE) tvLeft.text?.toString() else null
        val textRight = if (textLabel.visibility == VISIBLE) textLabel.text?.toString() else null
        val leftEmpty = textLeft.isNullOrEmpty()
        val rightEmpty = textRight.isNullOrEmpty()
        if (leftEmpty && rightEmpty) {
            return null
        }

        if (leftEmpty) {
            return textRight
        }
        if (rightEmpty) {
            return textLeft;
        }
        // 两侧标签同时存在，则用$拼
        return StringUtils2.concatStringCharString(textLeft, '$', textRight)
    }

    override fun setData(vo: LabelModelVo.ServiceLabelInfo, onClick: ((String?) -> Unit)?) {
        if (!vo.isEdgeAlignLabel) {
            this.hide()
            return
        }
        this.show()
        val maxWidth = vo.maxWidth
        // The cast needs the parent to have given MarginLayoutParams. A maxWidth of zero or less
        // falls back to wrap content, and setLayoutParams is called again so the new width and
        // margin take effect.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = if(maxWidth <= 0) LayoutParams.WRAP_CONTENT else maxWidth
        layoutParams.marginEnd = dp3
        setLayoutParams(layoutParams)

        // Weight 300 is applied to both texts only on Android P and newer; older versions keep the
        // inflated typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypefaceHelper.apply {
                applyWeight(tvLeft, 300)
                applyWeight(textLabel, 300)
            }
        }
        textLabel.text = vo.labelText
        // A colour string that cannot be parsed falls back to the given default.
        val textColor = UtilExport.STRING.parseColor(vo.textColor, 0xFF000000.toInt())
        textLabel.setTextColor(textColor)
        // With no left text, the left view is hidden.
        vo.leftText?.let {
            tvLeft.show()
            tvLeft.text = it.labelText
            val leftTextColor = UtilExport.STRING.parseColor(it.textColor, 0xFF000000.toInt())
            tvLeft.setTextColor(leftTextColor)
        } ?: tvLeft.hide()
    }
}
