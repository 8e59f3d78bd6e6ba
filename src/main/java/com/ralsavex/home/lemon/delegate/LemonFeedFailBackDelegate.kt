/*
 * Renders a placeholder card for feed items of type "28" whose appRecommendResource has type "1".
 * createViewHolder inflates the card's layout into a FallbackViewHolder. bindViewHolder reads
 * nothing from the item and hides the holder's text view on every bind. The holder registers
 * itself as the click listener, but its handler does nothing.
 */
package com.ralsavex.home.lemon.delegate

import android.view.View
import android.view.ViewGroup
import home.lemon.feed.LemonFeedBaseDelegate
import app.util.text.StringUtils2
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.uilib.common.ZZTextView

class LemonFeedFailBackDelegate(enterDetailCallback: IEnterDetailCallback) :
    LemonFeedBaseDelegate<LemonFeedItemVo, LemonFeedFailBackDelegate.FallbackViewHolder>(enterDetailCallback) {

    override fun createViewHolder(parent: ViewGroup): FallbackViewHolder {
        return FallbackViewHolder(StringUtils2.inflateViewWithAttach(
            parent,
            R.layout.a7x,
            parent,
            false,
        ))
    }

    override fun isForViewType(item: LemonFeedItemVo, items: List<Any?>, index: Int): Boolean {
        // The explicit null check comes first, so an item with no appRecommendResource is rejected
        // before its type is compared.
        return isSameType(item, "28") && item.appRecommendResource != null && item.appRecommendResource?.type == "1"
    }

    override fun bindViewHolder(item: LemonFeedItemVo, holder: FallbackViewHolder, payloads: List<Any?>, index: Int) {
        holder.run {
            // The item's content is not used here, and the text view found in the holder is hidden
            // on every bind.
            textview.visibility = View.GONE
        }
    }

    inner class FallbackViewHolder(val v: View) : BaseStateViewHolder(v), View.OnClickListener {
        val textview: ZZTextView

        init {
            // Registering the holder makes the row clickable, even though onClick does nothing.
            itemView.setOnClickListener(this)
            textview = itemView.findViewById(R.id.ee9)
        }

        override fun onClick(v: View) {
            // A click on this card triggers no action.
        }
    }
}
