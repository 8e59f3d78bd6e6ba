/*
 * Shows a list of SearchEntry in a RecyclerView, choosing a holder layout from each entry's type
 * and leaving binding to the holder with the shared view model. Every override first calls
 * PatchProxy with its own method number, and if the result is supported, that result is returned
 * instead of running the body. Creation and binding each pass two such checks, one typed for
 * RecyclerView.ViewHolder and one for SearchViewHolder. All three data calls read items directly,
 * so positions must lie within the list that is currently assigned.
 */
package com.ralsavex.search.v2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.SearchViewHolderChooseSellCateBinding
import com.dortefen.ralsavex.databinding.SearchViewHolderSearchSellCateBinding
import com.dortefen.ralsavex.databinding.SearchViewHolderSellCateBinding
import com.dortefen.ralsavex.databinding.SearchViewHolderTitleJumpButtonBinding
import com.ralsavex.search.v2.viewholders.EmptyViewHolder
import com.ralsavex.search.v2.viewholders.SearchChooseCateViewHelder
import com.ralsavex.search.v2.viewholders.SearchSellCateViewHolder
import com.ralsavex.search.v2.viewholders.SearchViewHolder
import com.ralsavex.search.v2.viewholders.SellCategoryViewHolder
import com.ralsavex.search.v2.viewholders.TitleJumpButtonViewHolder

import lib.app.search.model.SearchEntry

@NBSInstrumented
class SearchAdapter constructor(private val viewModel: SearchViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so the count is 0 until a list is assigned.
     */
    var items: List<SearchEntry> = listOf()

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            76824,
            arrayOf(),
            Int::class.java
        )
        if (result.isSupported) {
            // The patched count arrives untyped and must be an Int.
            return result.result as Int
        } else {
            return items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(position),
            this,
            changeQuickRedirect,
            false,
            76823,
            arrayOf(Int::class.java),
            Int::class.java
        )
        if (result.isSupported) {
            return result.result as Int
        } else {
            // The entry's type is the view type that onCreateViewHolder turns into a holder class.
            return items[position].type
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                group,
                i
            ), this,
            changeQuickRedirect,
            false,
            76825, arrayOf(ViewGroup::class.java, Int::class.java),
            RecyclerView.ViewHolder::class.java
        )
        // This check and the next use different method numbers; either one being supported skips
        // inflation.
        if (result.isSupported) return result.result as RecyclerView.ViewHolder
        val createResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                group,
                i
            ), this,
            changeQuickRedirect,
            false,
            76821, arrayOf(ViewGroup::class.java, Int::class.java),
            SearchViewHolder::class.java
        )
        if (createResult.isSupported) return createResult.result as SearchViewHolder
        val layoutInflater = LayoutInflater.from(group.context)
        // Types 1 to 4 use the four binding-backed holders, each inflated without attaching to the
        // parent, and any other value, such as 0 or 5, gets an EmptyViewHolder.
        return when (i) {
            1 -> TitleJumpButtonViewHolder(SearchViewHolderTitleJumpButtonBinding.inflate(layoutInflater, group, false))
            2 -> SellCategoryViewHolder(SearchViewHolderSellCateBinding.inflate(layoutInflater, group, false))
            3 -> {
                SearchSellCateViewHolder(
                    SearchViewHolderSearchSellCateBinding.inflate(
                        layoutInflater,
                        group,
                        false
                    )
                )
            }
            4 -> {
                SearchChooseCateViewHelder(
                    SearchViewHolderChooseSellCateBinding.inflate(
                        layoutInflater,
                        group,
                        false
                    )
                )
            }
            else -> EmptyViewHolder(group.context)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    holder,
                    i
                ), this,
                changeQuickRedirect,
                false,
                76826, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // The row tag is set before binding so the instrumentation links this holder to its
        // position.
        NBSActionInstrumentation.setRowTagForList(holder, i)
        // The holder is cast to SearchViewHolder whatever its type, so every holder created above
        // must be one; otherwise the cast throws.
        if (!PatchProxy.proxy(
                arrayOf(
                    (holder as SearchViewHolder),
                    i
                ),
                this,
                changeQuickRedirect,
                false,
                76822,
                arrayOf(SearchViewHolder::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            (holder as SearchViewHolder).bind(items[i], viewModel)
        }
    }

    /**
     * Passed into every PatchProxy call in this adapter and shared by all instances.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
