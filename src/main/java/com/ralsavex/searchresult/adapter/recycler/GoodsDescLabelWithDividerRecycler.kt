/*
 * Provides a BaseViewRecycler whose getView builds a new DescLabelWithDividerView from the parent
 * ViewGroup's context and ignores the context argument.
 */
package com.ralsavex.searchresult.adapter.recycler

import android.content.Context
import android.view.ViewGroup

import com.ralsavex.searchresult.view.DescLabelWithDividerView
import com.dortefen.ralsavex.view.recycler.BaseViewRecycler

/**
 * Description ：[DescLabelWithDividerView]创建的回收器
 */
class GoodsDescLabelWithDividerRecycler : BaseViewRecycler() {

    override fun getView(context: Context, viewGroup: ViewGroup): DescLabelWithDividerView {
        return DescLabelWithDividerView(viewGroup.context)
    }
}
