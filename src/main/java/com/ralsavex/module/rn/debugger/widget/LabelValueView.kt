/*
 * A single row widget that shows a label, a value and an optional arrow, all inflated from one
 * layout into this ConstraintLayout. Each setter styles only one child view. create builds a ready
 * row in one call by applying the text size, texts, color, arrow and click handling.
 */
package com.ralsavex.module.rn.debugger.widget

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
import app.resources2.LayoutIds
import app.resources2.ViewIds
import rn.debugger.entrance.InvokeClickListener

class LabelValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val label: TextView
    private val value: TextView
    private val arrow: ImageView

    init {
        // Inflating with attachToRoot true puts the layout's children directly under this view. It
        // must run before the lookups below, which assign the read-only fields.
        LayoutInflater.from(context).inflate(LayoutIds.rn_debugger_view_label_value, this, true)
        label = findViewById(ViewIds.label)
        value = findViewById(ViewIds.value)
        arrow = findViewById(ViewIds.arrow)
    }

    fun setArrowVisible(visible: Boolean) {
        // GONE takes the arrow out of layout, so it uses no space while hidden.
        arrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLabel(label: String?) {
        this.label.text = label
    }

    fun setLabelPadding(left: Int, top: Int, right: Int, bottom: Int) {
        label.setPadding(left, top, right, bottom)
    }

    fun setLabelTypeface(typeface: Typeface?) {
        label.typeface = typeface
    }

    /**
     * dp 数值，不考虑用户对大小的修改
     */
    fun setTextSize(dpSize: Float) {
        // DIP units ignore the user's font scale setting, unlike SP. The label and value always
        // get the same size.
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize)
        value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize)
    }

    fun setValue(value: String?) {
        this.value.text = value
    }

    fun setValueColor(@ColorInt color: Int) {
        value.setTextColor(color)
    }

    fun setValuePadding(left: Int, top: Int, right: Int, bottom: Int) {
        value.setPadding(left, top, right, bottom)
    }

    fun setValueTextIsSelectable(selectable: Boolean) {
        value.setTextIsSelectable(selectable)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        /**
         * 提供一个便捷的方法
         */
        fun create(
            context: Context,
            label: String?,
            value: String?,
            @ColorInt valueColor: Int? = null,
            arrowVisible: Boolean = false,
            textSize: Float = 12f,
            onClick: (() -> Unit)? = null
        ): LabelValueView {
            return LabelValueView(context).apply {
                setTextSize(textSize)
                setLabel(label)
                setValue(value)
                // A null color keeps the value's text color from the layout.
                valueColor?.let { setValueColor(it) }
                setArrowVisible(arrowVisible)
                // A listener is set even when onClick is null, and setting one marks the row
                // clickable.
                setOnClickListener(InvokeClickListener(onClick))
            }
        }
    }
}
