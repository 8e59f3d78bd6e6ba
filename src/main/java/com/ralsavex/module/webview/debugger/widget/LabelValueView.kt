/*
 * Builds one row that inflates a label/value layout into itself and exposes setters for text size,
 * texts, padding, value color, label typeface, value selectability and an arrow indicator. The
 * init block looks up the three child views once, and every setter works on those references. The
 * companion's create applies size, texts, optional color, optional bold and arrow in that order,
 * then installs a click listener built from onClick and returns the row.
 */
package com.ralsavex.module.webview.debugger.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import app.webview.debug.widget.LabelValueClickListener

/**
 * 左边单条，右边可点击单条。
 */
class LabelValueView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val label: TextView
    private val value: TextView
    private val arrow: ImageView

    init {
        // With attachToRoot true, the layout's children are added under this view, so the
        // findViewById calls that follow can find them; they must run after the inflate.
        LayoutInflater.from(context)
            .inflate(IxviDorLayouts.web_debugger_view_label_value, this, true)
        label = findViewById(IxviDorIds.label)
        value = findViewById(IxviDorIds.value)
        arrow = findViewById(IxviDorIds.arrow)
    }

    /**
     * 设置文字大小，单位 dp
     */
    fun setTextSize(dpSize: Float) {
        // Both texts get the same size in density-independent pixels, so 12f means 12dp on any
        // screen.
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize)
        value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize)
    }

    /**
     * 设置标签
     */
    fun setLabel(label: String) {
        this.label.text = label
    }

    /**
     * 设置内容
     */
    fun setValue(value: String) {
        this.value.text = value
    }

    /**
     * value 是否可复制
     */
    fun setValueTextIsSelectable(selectable: Boolean) {
        value.setTextIsSelectable(selectable)
    }

    /**
     * 设置箭头的显示隐藏
     */
    fun setArrowVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden arrow takes up no space in the row.
        arrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置标签的padding
     */
    fun setLabelPadding(left: Int, top: Int, right: Int, bottom: Int) {
        label.setPadding(left, top, right, bottom)
    }

    /**
     * 设置内容的padding
     */
    fun setValuePadding(left: Int, top: Int, right: Int, bottom: Int) {
        value.setPadding(left, top, right, bottom)
    }

    /**
     * 设置内容的颜色
     */
    fun setValueColor(@ColorInt color: Int) {
        value.setTextColor(color)
    }

    /**
     * 设置字体
     */
    fun setLabelTypeface(typeface: Typeface?) {
        label.typeface = typeface
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        /**
         * 创建一条标签/内容视图，点击时回调 onClick
         */
        fun create(
                context: Context,
                label: String,
                value: String,
                color: Int? = null,
                arrowVisible: Boolean = false,
                textSize: Float = 12f,
                valueColor: Int? = null,
                labelBold: Boolean = false,
                clickable: Boolean = false,
                isDetailLabelValue: Boolean = false,
                onClick: Function0<Unit>? = null
        ): LabelValueView {
            // run returns the block's last expression, which is why the block ends with this.
            return LabelValueView(context).run {
                setTextSize(textSize)
                setLabel(label)
                setValue(value)
                // A null color leaves the value's text color as the layout defines it.
                // valueColor is the same setting as color, under the name some callers use.
                (color ?: valueColor)?.let { setValueColor(it) }
                // False leaves the layout's typeface as it is rather than resetting it.
                if (labelBold) {
                    setLabelTypeface(Typeface.DEFAULT_BOLD)
                }
                // Rows that open something (clickable, or a detail row) show the arrow.
                setArrowVisible(arrowVisible || clickable || isDetailLabelValue)
                // The listener covers the whole row, not only the value, and is installed even
                // when onClick is null.
                this.setOnClickListener(LabelValueClickListener(onClick))
                this
            }
        }
    }

}
