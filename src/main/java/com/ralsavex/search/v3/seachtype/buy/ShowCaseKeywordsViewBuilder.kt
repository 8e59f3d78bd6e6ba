/*
 * Binds one showcase keyword group row: it tags the root with ZPM id and params, applies padding
 * and the title, and styles the title and bottom views by the row's position. It then fills a
 * horizontal nested RecyclerView of the group's items. That list's layout manager and decoration
 * are created only when the list has none yet, while the scroll listener and adapter are replaced
 * on every bind. When scrolling stops, the offset is written to IntegerRegistry.valueCache under
 * model.index, and a ShowCaseScrollRunnable is posted with the model and the list.
 */
package com.ralsavex.search.v3.seachtype.buy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.action.ShowCaseItemClick
import search.suggest.model.IntegerRegistry
import search.suggest.model.ShowCaseScrollRunnable
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.SearchViewHolderShowcaseBinding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.bindZPMParams

internal class ShowCaseKeywordsViewBuilder :
    ViewBindingDelegate<ShowCaseKeywords, SearchViewHolderShowcaseBinding>(SearchViewHolderShowcaseBinding::inflate) {

    val defaultLimit = 50

    override fun bindView(holder: SearchViewHolderShowcaseBinding, model: ShowCaseKeywords) {
        with(holder) {
            this.root.bindZPMId(model.sectionId)
            // Entries with a null value are left out of the bound params.
            this.root.bindZPMParams(model.zpmParams?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap())
            this.root.setPaddingRelative(model.startSpace, model.topSpace, model.endSpace, model.bottomSpace)
            tvTitle.text = model.groupName
            // Only the group at index 0 gets the title background; the else branch clears it so a
            // recycled view doesn't keep the drawable from an earlier bind.
            if(model.index == 0){
                flTitle.setBackgroundResource(R.drawable.rw)
            }else{
                flTitle.background = null
            }
            if(model.isLast){
                viewBottom.visibility = View.VISIBLE
                viewBottom.setBackgroundResource(R.drawable.rv)
            }else{
                viewBottom.visibility = View.GONE
            }
            recyclerView.setupRecyclerView(model)
        }
    }

    /**
     * Every row reports defaultLimit, 50, as its span size.
     */
    override fun getSpanSize(): Int? {
        return defaultLimit
    }

    private fun RecyclerView.setupRecyclerView(model: ShowCaseKeywords){
        // A null layout manager means this RecyclerView instance has not been set up yet, so the
        // decoration is added once instead of being stacked again on each rebind.
        if(layoutManager == null){
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val decoration = ShowCaseItemDecoration()
            addItemDecoration(decoration)
        }
        // Removing earlier listeners stops one captured from a previous bind from saving offsets
        // under that older model's index.
        clearOnScrollListeners()
        addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // remember the horizontal scroll offset of this row
                    val computed = recyclerView.computeHorizontalScrollOffset()
                    IntegerRegistry.valueCache[model.index] = computed
                }
            }
        })
        adapter = ShowCaseItemAdapter(
            items = model.items,
            onItemClick = {
                actionHandler.dispatch(ShowCaseItemClick(it))
            })
        // The runnable goes on the view's message queue, so it runs after this bind returns and
        // the new adapter is in place.
        post(ShowCaseScrollRunnable(model, this))
    }

}
