/*
 * Shows the title row of a filter group; bind only copies vo.title into the text view and sets up
 * no callback or child views.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import android.widget.TextView
import app.searchfilter.ResourceIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupTitleGroupVo

/**
 * 标题holder
 *
 */
class TitleHolder(adapter: AllFilterAdapter, itemView: View) : BaseHolder(adapter, itemView) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val tvTitle: TextView

    init {
        tvTitle = itemView.findViewById(ResourceIds.tv_title)
    }

    fun bind(vo: FilterAllGroupTitleGroupVo) {
        // The title is set only when the patch proxy result is not isSupported; otherwise bind
        // leaves the view unchanged.
        if (!PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 71220, arrayOf(FilterAllGroupTitleGroupVo::class.java), Void.TYPE).isSupported) {
            tvTitle.text = vo.title
        }
    }

}
