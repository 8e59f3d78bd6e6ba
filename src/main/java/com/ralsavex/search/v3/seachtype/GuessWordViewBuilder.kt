/*
 * Binds a GuessWord into its layout. It tags the root with tracking id and params, applies the
 * padding, and shows or hides the title. It then fills a horizontal keyword list whose clicks
 * dispatch GuessWordClick through actionHandler.
 */
package com.ralsavex.search.v3.seachtype

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.action.GuessWordClick
import com.dortefen.ralsavex.databinding.SearchViewHolderGuessWordBinding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.bindZPMParams

internal class GuessWordViewBuilder :
    ViewBindingDelegate<GuessWord, SearchViewHolderGuessWordBinding>(SearchViewHolderGuessWordBinding::inflate) {

    override fun getSpanSize(): Int? = 50

    override fun bindView(view: SearchViewHolderGuessWordBinding, item: GuessWord) {
        // A null sectionId binds an empty id.
        view.root.bindZPMId(item.sectionId.orEmpty())
        view.root.bindZPMParams(item.zpmParams)
        view.root.setPaddingRelative(item.startSpace, item.topSpace, item.endSpace, item.bottomSpace)

        if (item.title.isNullOrEmpty()) {
            view.tvTitle.visibility = View.GONE
        } else {
            view.tvTitle.visibility = View.VISIBLE
            view.tvTitle.text = item.title
        }

        view.recyclerView.let {
            if (it.layoutManager == null) {
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            }
            // These checks keep a reused view from replacing its layout manager or stacking extra
            // dividers on each rebind. The adapter is still rebuilt every bind.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(VerticalDividerItemDecoration())
            }
            it.adapter = GuessWordAdapter(item.keyword.orEmpty()) { keyword ->
                actionHandler.dispatch(GuessWordClick(keyword))
            }
        }
    }
}
