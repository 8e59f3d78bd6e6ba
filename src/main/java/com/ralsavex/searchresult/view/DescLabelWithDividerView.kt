/*
 * Horizontal LinearLayout that inflates a divider view and a label TextView, and exposes both for
 * callers to set.
 */
package com.ralsavex.searchresult.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R

/**
 * @Description:    带有分隔符的描述标签View
 */
class DescLabelWithDividerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    val divider: View
    
    val label: TextView

    init {
        // Inflation must come before the lookups below, because they search the children it adds
        // to this layout.
        inflate(context, R.layout.acs, this)
        // Lays the inflated children out in a row.
        orientation = HORIZONTAL
        divider = findViewById(R.id.ftt)
        label = findViewById(R.id.ev8)
    }
}
