/*
 * Shows a SearchChooseCate as a SelectCateView that fills its parent. The delegate's factory
 * builds the view once. bindView then copies the module's source and asks the view to load
 * category data for the module's category, brand and model ids. Last, it installs a selection
 * listener that wraps this delegate.
 */
package com.ralsavex.search.v3.seachtype.sell

import android.view.ViewGroup
import app.adapter.state.IdentifiedModel
import app.search.sell.cate.CateEntrySelectListener
import app.search.sell.cate.SearchChooseCate
import com.ralsavex.base.adapter.view.ViewDelegate
import com.ralsavex.publish.spider.view.SelectCateView

class SearchChooseCateViewHelder : ViewDelegate<SearchChooseCate, SelectCateView>({
    SelectCateView(it.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}) {

    override fun bindView(target: SelectCateView, homeSearchChooseCateModule: SearchChooseCate) {

        // "2" is the source used when the module does not name one
        target.from = homeSearchChooseCateModule.from ?: "2"
        target.getCateInfo(
            homeSearchChooseCateModule.cateId,
            homeSearchChooseCateModule.brandId,
            homeSearchChooseCateModule.modelId,
            false,
            null
        )
        // Assigning the property replaces any earlier listener, so a reused view keeps only the
        // listener from its latest bind.
        target.selectEntryCallback = CateEntrySelectListener(this)
    }
}
