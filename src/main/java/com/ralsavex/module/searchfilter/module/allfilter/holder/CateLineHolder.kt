/*
 * Binds one category row of the all-filter list. The row shows the value object's title and
 * right-hand text. Tapping the right-hand text, and the title when that text is empty, opens the
 * category view in the adapter's dialog fragment and sets the row title as its group title.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import android.widget.TextView
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterColors
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.vo.filter.FilterAllCateLineVo

/**
 * Holder for [FilterAllCateLineVo]
 *
 */
@NBSInstrumented
class CateLineHolder(adapter: AllFilterAdapter, itemView: View) : BaseHolder(adapter, itemView) {
    private val tvTitle = itemView.findViewById<TextView>(ResourceIds.tv_title)
    private val tvRight = itemView.findViewById<TextView>(ResourceIds.tv_right)

    fun bind(vo: FilterAllCateLineVo, position: Int) {
        tvTitle.text = vo.title
        tvRight.text = vo.text
        // The color literal is written as a Long because it exceeds Int range, so toInt() turns it
        // into the signed ARGB Int that setTextColor takes.
        tvRight.setTextColor(if (vo.isSelected) SearchFilterColors.textFirst else 0xFF999999.toInt())
        tvRight.setOnClickListener {
            adapter.dialogFragmentAll.openCate()
            adapter.dialogFragmentAll.setGroupTitle(vo.title)
        }

        // The title click is cleared in the else branch because a holder can be rebound to another
        // row and would otherwise keep a listener from an earlier bind.
        if (vo.text.isEmpty()) {
            tvTitle.setOnClickListener {
                adapter.dialogFragmentAll.openCate()
                adapter.dialogFragmentAll.setGroupTitle(vo.title)
            }
        } else {
            tvTitle.setOnClickListener(null)
        }
    }
}
