/*
 * Binds a trade-content feed item, type "8" with a non-empty string list, into a row with two
 * animated text views. The first two entries are shown and any unused view is hidden. On the first
 * bind, the delegate also sends a show event once. That is guarded by tradeShown, which lives on
 * the delegate instance rather than on a row, so it fires once per delegate no matter how many
 * rows are bound.
 */
package com.ralsavex.lemonhome.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.view.JetAnimateDigitalTextView
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.community.common.base.BaseViewHolder
import com.ralsavex.zpm.ZPMManager

import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import shared.module.feed.delegate.BaseFeedDelegate

open class LemonFeedShowOrderPromptDelegate(callback: IEnterDetailCallback) : BaseFeedDelegate(callback) {

    /**
     * Set on the first bind and never reset here, so the show event is sent at most once for this
     * delegate instance.
     */
    var tradeShown = false

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return KickHomeShowOrderPromptViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.aco, parent, false))
    }

    override fun isForViewType(item: Any?, items: MutableList<Any?>?, position: Int): Boolean {
        item as LemonFeedItemVo
        // The cast is unchecked, as in the bind method. Type "8" matches only when
        // tradeContentModule is neither null nor empty.
        return isFeedType(item, "8") && !isTradeContentEmpty(item)
    }

    override fun onBindViewHolder(item: Any?, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>?, position: Int) {
        item as LemonFeedItemVo
        holder as KickHomeShowOrderPromptViewHolder
        // For an empty or missing list, the row is hidden and binding stops, so views from an
        // earlier bind stay as they were.
        val tradeContentItems = if (isTradeContentEmpty(item)) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
            item.tradeContentModule
        }
        if (tradeContentItems != null) {
            // Entries beyond index 1 are ignored. For example, a list of three strings shows items
            // 0 and 1, and a list of one shows item 0 and hides dtj.
            if (tradeContentItems.size > 1) {
                holder.setVisibility(R.id.dti, true)
                holder.setVisibility(R.id.dtj, true)
                (holder.getView(R.id.dti) as JetAnimateDigitalTextView)
                        .setContent(tradeContentItems[0])
                (holder.getView(R.id.dtj) as JetAnimateDigitalTextView)
                        .setContent(tradeContentItems[1])
            } else if (tradeContentItems.isNotEmpty()) {
                holder.setVisibility(R.id.dti, true)
                holder.setVisibility(R.id.dtj, false)
                (holder.getView(R.id.dti) as JetAnimateDigitalTextView)
                        .setContent(tradeContentItems[0])
            } else {
                // 空数组
                holder.setVisibility(R.id.dti, false)
                holder.setVisibility(R.id.dtj, false)
            }
        } else {
            // null
            holder.setVisibility(R.id.dti, false)
            holder.setVisibility(R.id.dtj, false)
        }

        // The position is tracked with infoId, not with any of the trade strings.
        ZPMManager.bindPosition(holder.itemView, position, item.infoId)

        if (!tradeShown) {
            tradeShown = true
            // The event carries the tab id from the base delegate as of this first bind.
            EventTracker.trace("homeTab", "bottomTabTradeContentShow", "tabId", tabId)
        }
    }

    /**
     * Returns true for both a null list and an empty list.
     */
    fun isTradeContentEmpty(item: LemonFeedItemVo): Boolean {
        return item.tradeContentModule.isNullOrEmpty()
    }

    /**
     * Subclasses may override this. Here it always returns true.
     */
    open fun canShow(): Boolean = true

    class KickHomeShowOrderPromptViewHolder(itemView: View) : BaseViewHolder(itemView)
}
