/*
 * Inflates the rn_debugger_view_template layout into itself and exposes its middle, bottom-left
 * and bottom-right text views, found once by id during construction, so callers can set their text
 * directly. Construction fails if the layout lacks any of those ids, because each field is
 * non-null.
 */
package com.ralsavex.module.rn.debugger.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.module.rn.debugger.R

internal class TemplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val middleTv: TextView
    val bottomLeftTv: TextView
    val bottomRightTv: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.rn_debugger_view_template, this, true)
        middleTv = findViewById(R.id.middle_tv)
        bottomLeftTv = findViewById(R.id.bottom_left_tv)
        bottomRightTv = findViewById(R.id.bottom_right_tv)
    }

}
