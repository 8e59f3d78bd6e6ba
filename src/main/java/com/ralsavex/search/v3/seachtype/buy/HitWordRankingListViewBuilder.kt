package com.ralsavex.search.v3.seachtype.buy

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.databinding.SearchViewHolderHitWordRankingBinding
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.zpm.buz.bindZPMId
import app.adapter.state.ModelState
import app.core.adapter.state.bindState
import search.suggest.model.HitWordRankingList
import search.suggest.model.HitWordRankingListActionHandler
import app.support.adapter.helper.AdapterTypes
import kotlinx.coroutines.CoroutineScope

class HitWordRankingListViewBuilder(
    private val scope: CoroutineScope
) : ViewBindingDelegate<SearchViewHolderHitWordRankingBinding, HitWordRankingList>
(SearchViewHolderHitWordRankingBinding::inflate) {
    override fun initView(binding: SearchViewHolderHitWordRankingBinding) {
        binding.rvHotWordsRanking.let { rv ->
            rv.adapter = MultipleModelAdapter(
                scope,
                actionHandler = HitWordRankingListActionHandler(this),
            ).also { adapter ->
                // register the card delegate under the view type of HitCard
                val builder = HitCardViewBuilder()
                val class2Type = adapter.class2Type
                val cardClass = HitWordRankingList.HitCard::class
                // Use the view type already mapped to HitCard if there is one. Otherwise get a new
                // one, so the card builder is registered under a single type.
                val type = class2Type[cardClass] ?: AdapterTypes.obtainType(adapter, 1, class2Type, cardClass)
                adapter.type2Delegate.put((type as Number).toInt(), builder)
            }

            object : PagerSnapHelper() {
                /**
                 * Snap the target's left edge to the padding start rather than centring it. The
                 * vertical distance is always zero.
                 */
                override fun calculateDistanceToFinalSnap(
                    layoutManager: RecyclerView.LayoutManager,
                    targetView: View,
                ): IntArray {
                    return intArrayOf(
                        targetView.left - rv.paddingStart,
                        0
                    )
                }
            }.attachToRecyclerView(rv)
            bindZPMId(rv, "104")
        }
    }

    override fun bindItem(binding: SearchViewHolderHitWordRankingBinding, item: HitWordRankingList) {
        binding.tvHotWordsHint.text = item.hintText
        // A null ranking list is bound as an empty Success state, not as an error.
        bindState(binding.rvHotWordsRanking, ModelState.Success(item.rankingList.orEmpty()))
    }
}
