/*
 * Shows a SearchSellCate as a result RecyclerView that fills its parent. bindView passes the
 * module's search parameters to the view along with a callback for chosen entries. The callback
 * picks a result item by entry type, then dispatches a SelectChooseCateClick carrying that item's
 * category, brand and model ids through the delegate's action handler.
 */
package com.ralsavex.search.v3.seachtype.sell

import android.view.ViewGroup
import app.adapter.state.IdentifiedModel
import app.search.action.SelectChooseCateClick
import app.search.sell.cate.SearchSellCate
import com.ralsavex.base.adapter.view.ViewDelegate
import com.ralsavex.publish.spider.view.SpiderZenneNexResultRecyclerView
import com.ralsavex.publish.spider.vo.BaseResultItem

class SearchSellCateViewBuilder : ViewDelegate<SearchSellCate, SpiderZenneNexResultRecyclerView>({
    SpiderZenneNexResultRecyclerView(it.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}) {

    override fun bindView(view: SpiderZenneNexResultRecyclerView, searchSellCate: SearchSellCate) {
        view.submitData(searchSellCate.searchParam) { entry ->
            // entry types 1002 and 1005 carry a header, 1003 carries a list item
            val itemData: BaseResultItem? = when (entry.type) {
                1002, 1005 -> entry.listHeader
                1003 -> entry.listItem
                else -> null
            }
            // Entries of any other type give null and dispatch nothing. A missing category, brand
            // or model info still dispatches, with a null id in its place.
            if (itemData != null) {
                actionHandler.dispatch(SelectChooseCateClick(itemData.categoryInfo?.cateId, itemData.brandInfo?.brandId,itemData.modelInfo?.modelId,0))
            }
        }
    }
}
