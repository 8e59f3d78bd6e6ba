/*
 * Binds a titled group of buttons in either multi-select or single-select mode. bindMultiButton
 * and bindRadioButton differ only in the callback they create, TitleMultiButtonCallback or
 * TitleSingleSelectCallback, each built from the adapter's searchFilterManager, the vo and this
 * holder. bindCommon then sets the title and rebuilds the flexbox with one adapter-made button per
 * child, all sharing that callback.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import android.widget.TextView
import app.searchfilter.ResourceIds
import allfilter.groupselect.BaseGroupCallback
import allfilter.groupselect.TitleMultiButtonCallback
import allfilter.groupselect.TitleSingleSelectCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllTitleViewGroupVo

/**
 * 带标题的多按钮式holder
 *
 */
class TitleMultiButtonHolder(adapter: AllFilterAdapter, itemView: View) : BaseHolder(adapter, itemView), IFlexboxLayoutHolder {

    /**
     * Checked by PatchProxy.proxy at the start of each bind method; when the result isSupported,
     * the method returns without touching the views.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override val flFilter: FixColumnsFlexboxLayout
    val tvTitle: TextView

    init {
        tvTitle = itemView.findViewById(ResourceIds.tv_title)
        flFilter = itemView.findViewById(ResourceIds.fl_filter)
    }

    // 绑定多按钮的holder
    fun bindMultiButton(vo: FilterAllTitleViewGroupVo) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 71221, arrayOf(FilterAllTitleViewGroupVo::class.java), Void.TYPE).isSupported) {
            return
        }

        // A new callback on each bind ties button clicks to this vo rather than to one bound
        // earlier.
        bindCommon(vo, TitleMultiButtonCallback(adapter.searchFilterManager, vo, this))
    }

    // 绑定单选按钮的holder
    fun bindRadioButton(vo: FilterAllTitleViewGroupVo) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 71222, arrayOf(FilterAllTitleViewGroupVo::class.java), Void.TYPE).isSupported) {
            return
        }
        bindCommon(vo, TitleSingleSelectCallback(adapter.searchFilterManager, vo, this))
    }

    // 绑定共同逻辑
    private fun bindCommon(vo: FilterAllTitleViewGroupVo, callback: BaseGroupCallback<FilterAllButtonVo>) {
        if (PatchProxy.proxy(
                arrayOf(vo, callback),
                this,
                changeQuickRedirect,
                false,
                71223,
                arrayOf(FilterAllTitleViewGroupVo::class.java, BaseGroupCallback::class.java),
                Void.TYPE
            ).isSupported) {
            return
        }
        tvTitle.text = vo.title
        // Removes buttons from an earlier bind, so a recycled view does not accumulate them.
        flFilter.removeAllViews()
        for (index in vo.child.indices) {
            // Every child must be a FilterAllButtonVo, or the cast throws; the index passed along
            // is the child's position in vo.child.
            val child = vo.child[index] as FilterAllButtonVo
            flFilter.addView(
                adapter.makeButtonWithLayoutParams(
                    child,
                    callback,
                    index
                )
            )
        }
    }

}
