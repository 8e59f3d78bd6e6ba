/*
 * Inflates a layout with three text views into itself and exposes the middle and two bottom
 * TextViews as read-only properties, so callers set their text and style directly.
 */
package com.ralsavex.module.webview.debugger.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts

class TemplateView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    val middleTv: TextView
    val bottomLeftTv: TextView
    val bottomRightTv: TextView

    /**
     * The properties are assigned here after inflation, so each one holds a view once construction
     * ends.
     */
    init {
        LayoutInflater.from(context)
            .inflate(IxviDorLayouts.web_debugger_view_template, this, true)
        middleTv = findViewById(IxviDorIds.middle_tv)
        bottomLeftTv = findViewById(IxviDorIds.bottom_left_tv)
        bottomRightTv = findViewById(IxviDorIds.bottom_right_tv)
    }
}
