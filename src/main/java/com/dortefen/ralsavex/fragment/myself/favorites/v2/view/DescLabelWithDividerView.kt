/*
 * A horizontal row that inflates R.layout.acs into itself and exposes its divider and label
 * children for callers to set directly.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R

class DescLabelWithDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val divider: View
    val label: TextView

    init {
        // Inflating into this must come before the lookups below, and a layout lacking either id
        // fails construction.
        inflate(context, R.layout.acs, this)
        orientation = HORIZONTAL
        divider = findViewById(R.id.ftt)
        label = findViewById(R.id.ev8)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
