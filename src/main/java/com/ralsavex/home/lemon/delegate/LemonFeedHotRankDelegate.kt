/*
 * Renders a hot-rank feed card. isForViewType claims items of type "1001" that carry a rank detail
 * card. onBindViewHolder fills the header from that card, registers tracking data on the item
 * view, fills up to three rank slots and attaches a click listener with the card's jump url and
 * position. The holder caches its views once, at creation. A bind that passes the empty check
 * rewrites the header and all three slots, so a recycled holder shows only the current item.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.view.JetHotRankItemView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import home.lemon.feed.HotRankCardClickListener
import home.lemon.feed.LemonFeedBaseDelegate

class LemonFeedHotRankDelegate(callback: IEnterDetailCallback): LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ClickRecommendViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.a9u, parent, false))
    }

    /**
     * The cast is unconditional, so any item reaching this check must be a LemonFeedItemVo. Cards
     * whose rank data is missing are left for other delegates rather than shown empty.
     */
    override fun isForViewType(item: Any, items: List<Any?>, position: Int): Boolean {
        item as LemonFeedItemVo
        return isSameType(item, "1001") && !isRankEmpty(item)
    }

    fun isRankEmpty(item: LemonFeedItemVo): Boolean {
        // True when either recSomeInfos or its rankDetailCard is null; both must be present for
        // the card to be drawn.
        return !(item.recSomeInfos != null && item.recSomeInfos?.rankDetailCard != null)
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, items: List<Any?>, position: Int) {
        item as LemonFeedItemVo
        holder as ClickRecommendViewHolder
        // isForViewType already rejects empty ranks, but this guard still runs on every bind. GONE
        // collapses the whole row instead of leaving a blank card.
        if (isRankEmpty(item)) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
        // The emptiness check has already ruled out null here; the elvis only yields a non-null
        // local for the reads below.
        val bean = item.recSomeInfos ?: return
        val hotJumpUrl = bean.rankDetailCard.jumpUrl
        holder.tvTitle.text = bean.rankDetailCard.title
        holder.sdvTitleIcon.setImageURI(UIImageUtils.getImageUrl(bean.rankDetailCard.jumpIcon, 0))
        holder.tvSubTitle.text = UtilExport.STRING.fromHtml(bean.rankDetailCard.subTitle)
        // ZPM exposure and click tracking
        with(ZPMManager) {
            bindSortBox2(holder.itemView, position, bean.rankDetailCard.title)
            bindClickCommonParams(
                holder.itemView,
                ClickCommonParams(
                    bean.rankDetailCard.title,
                    bean.rankDetailCard.jumpUrl,
                    extraCustomParams = this@LemonFeedHotRankDelegate.tabParams
                )
            )
        }
        bindInfo2ViewHolder(holder, bean.rankDetailCard.rankItemList)
        holder.itemView.setOnClickListener (HotRankCardClickListener(this,hotJumpUrl,position))
    }


    private fun bindInfo2ViewHolder(holder: ClickRecommendViewHolder, rankItems: MutableList<RecommendCardInfoResp.HotRankItemInfo>) {
        // Slots are filled by fixed index 0, 1 and 2, so entries past the third are never shown.
        holder.setHotRankToView(holder.hotRankItem1, UtilExport.ARRAY.getItem(rankItems, 0))
        holder.setHotRankToView(holder.hotRankItem2, UtilExport.ARRAY.getItem(rankItems, 1))
        holder.setHotRankToView(holder.hotRankItem3, UtilExport.ARRAY.getItem(rankItems, 2))
    }

    inner class ClickRecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<ZZTextView>(R.id.title)
        val sdvTitleIcon: ZZSimpleDraweeView = itemView.findViewById(R.id.ega)
        val tvSubTitle = itemView.findViewById<ZZTextView>(R.id.e93)
        val hotRankItem1: JetHotRankItemView = itemView.findViewById(R.id.b7i)
        val hotRankItem2: JetHotRankItemView = itemView.findViewById(R.id.b7j)
        val hotRankItem3: JetHotRankItemView = itemView.findViewById(R.id.b7k)


        fun setHotRankToView(
            view: JetHotRankItemView,
            itemInfo: RecommendCardInfoResp.HotRankItemInfo?
        ) {
            if (itemInfo != null) {
                view.visibility = View.VISIBLE
                view.setRankItemInfo(itemInfo)
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
                view.visibility = View.INVISIBLE
            }
        }
    }
}
