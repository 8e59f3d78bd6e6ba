/*
 * Shows a horizontally paged list of hot-word ranking cards under a hint text. configureView sets
 * up the inner RecyclerView once, with an adapter tied to the given coroutine scope and action
 * handler, the card delegate, a snap helper and a tracking id. bindView then only sets the hint
 * and hands the ranking list to the adapter as a success state.
 */
package com.ralsavex.search.v3.seachtype.buy

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.databinding.SearchViewHolderHitWordRankingBinding
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.zpm.buz.bindZPMId
import app.adapter.state.ModelState
import app.adapter.state.bindState
import search.suggest.model.HitWordRankingList
import search.suggest.model.HitWordRankingListActionHandler
import kotlinx.coroutines.CoroutineScope

class HitWordRankingListViewBuilder(
    private val scope: CoroutineScope
) : ViewBindingDelegate<HitWordRankingList, SearchViewHolderHitWordRankingBinding>
(SearchViewHolderHitWordRankingBinding::inflate) {
    override fun configureView(binding: SearchViewHolderHitWordRankingBinding) {
        binding.rvHotWordsRanking.let { rv ->
            rv.adapter = MultipleModelAdapter(
                scope,
                actionHandler = HitWordRankingListActionHandler(this),
            ).also { adapter ->
                // register the card delegate under the view type of HitCard (the type already
                // mapped to HitCard, or a new one), so the card builder has a single type.
                adapter.register(HitCardViewBuilder())
            }

            object : PagerSnapHelper() {
                override fun calculateDistanceToFinalSnap(
                    layoutManager: RecyclerView.LayoutManager,
                    targetView: View,
                ): IntArray {
                    // Snaps a card's left edge to the padding start: a card at left 70 with
                    // padding 16 scrolls 54 px, with no vertical move.
                    return intArrayOf(
                        targetView.left - rv.paddingStart,
                        0
                    )
                }
            }.attachToRecyclerView(rv)
            rv.bindZPMId("104")
        }
    }

    override fun bindView(binding: SearchViewHolderHitWordRankingBinding, item: HitWordRankingList) {
        binding.tvHotWordsHint.text = item.hintText
        // A null ranking list becomes an empty success state.
        binding.rvHotWordsRanking.bindState(ModelState.Success(item.rankingList.orEmpty()))
    }
}
