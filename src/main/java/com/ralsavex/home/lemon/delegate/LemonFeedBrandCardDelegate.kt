/*
 * Shows a feed item that carries a brand resource card as a titled block with a horizontally
 * paging inner list of brand cards and a dot indicator, and logs one exposure event per inner
 * card. The delegate accepts items of type "22" that have a non-null card list. Each bind fills
 * the header, corner radius and adapter data, and the scroll listener is added only on a holder's
 * first bind. The scroll listener and the holder's onActiveFull both read the current card from
 * the inner RecyclerView's tag, so bind must set that tag before either one fires. Each inner
 * card's hasReport flag allows that card to be logged once.
 */
package com.ralsavex.home.lemon.delegate

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import home.lemon.feed.LemonFeedBaseDelegate
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.CircleIndicatorView
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.adapter.LemonFeedBrandCardAdapter
import com.ralsavex.home.lemon.vo.feed.LemonBrandCardVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo

class LemonFeedBrandCardDelegate(enterDetailCallback: IEnterDetailCallback) :
    LemonFeedBaseDelegate<LemonFeedItemVo, LemonFeedBrandCardDelegate.FeedBrandViewHolder>(enterDetailCallback) {

    companion object {

        /**
         * Logs one exposure for an inner card by joining its brands' positions, names and ids into
         * three "&"-separated strings in the same order. It returns without logging when the card
         * is null or already reported.
         */
        private fun reportExposure(
            brandCardItemVo: LemonBrandCardVo.LemonBrandCardItemVo?,
            rowIndex: Int,
            firstTabName: String?,
        ) {
            if (brandCardItemVo == null || brandCardItemVo.hasReport) {
                return
            }
            val indexList = StringBuilder()
            val nameList = StringBuilder()
            val idList = StringBuilder()
            // For example, a card at rowIndex 2 with three brands gives indexList "8&9&10". A null
            // or empty brandList skips the loop but still logs, with empty strings.
            brandCardItemVo.brandList?.forEachIndexed { index, brand ->
                if (indexList.isNotEmpty()) {
                    indexList.append("&")
                    nameList.append("&")
                    idList.append("&")
                }
                // Position across all cards, four brands per card
                indexList.append(index + rowIndex * 4)
                nameList.append(brand.brandName)
                idList.append(brand.brandId)
            }
            val pageParams = mutableMapOf(
                "firsttab" to firstTabName,
                "indexList" to indexList.toString(),
                "sortNameList" to nameList.toString(),
                "brandIdList" to idList.toString()
            )
            val params = StringUtils2.newLinkedMapOne("sectionId", "135")
            params.putAll(pageParams as Map<String, String>)
            LegoTracker.log(
                "Areaexposure",
                "G1001", params
            )
            // The flag is set only after logging, so a later call for the same card, such as when
            // scrolling back to it, returns early.
            brandCardItemVo.hasReport = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): FeedBrandViewHolder {
        return FeedBrandViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.aq9, parent, false)
        )
    }

    override fun isForViewType(item: LemonFeedItemVo, items: List<*>?, position: Int): Boolean {
        return isSameType(
            item, "22"
        ) && item.brandResourceCard != null && item.brandResourceCard?.cardList != null
    }

    override fun bindViewHolder(
        item: LemonFeedItemVo,
        holder: FeedBrandViewHolder,
        payloads: List<*>?,
        position: Int,
    ) {
        // Exits before touching any view when the card or its list is null. isForViewType already
        // requires both to be present.
        val card: LemonBrandCardVo = item.brandResourceCard ?: return
        val cardList: List<LemonBrandCardVo.LemonBrandCardItemVo>? = card.cardList
        if (cardList == null) return

        // The icon is hidden when its URI is null or empty, but the image call still runs in that
        // case.
        holder.icon.visibility = if (card.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
        DraweeImageUtils.setImageFromUri(holder.icon, card.icon, 0)

        holder.tvCardTitle.text = card.title
        holder.cardPositionView.setCount(cardList.size)
        // The corner radius is picked by the upgrade check. This assumes the background view's
        // drawable is a GradientDrawable.
        if (UpgradeAbChecker.isUpgradeEntryEnabled()) {
            (holder.viewBackground.background as GradientDrawable).cornerRadius =
                DraweeImageUtils.getDimenFloat(R.dimen.a1f)
        } else {
            (holder.viewBackground.background as GradientDrawable).cornerRadius =
                DraweeImageUtils.getDimenFloat(R.dimen.a4v)
        }

        val rvBrandCard = holder.rvBrandCard
        // The adapter is null only on a holder's first bind, so the listener is added once per
        // holder. It reads the card from the tag instead of capturing an item, so it follows the
        // holder when it is rebound to other items.
        if (rvBrandCard.adapter == null) {
            rvBrandCard.adapter = LemonFeedBrandCardAdapter()
            rvBrandCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.layoutManager is LinearLayoutManager) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // The index serves as the indicator position, the card lookup and the
                        // rowIndex. If it is -1, getOrNull returns null and nothing is logged.
                        val index = layoutManager.findLastVisibleItemPosition()
                        holder.cardPositionView.setCurrentPercent(index.toFloat())
                        val tag: LemonBrandCardVo? =
                            recyclerView.tag as? LemonBrandCardVo
                        reportExposure(tag?.cardList?.getOrNull(index), index, firstTabName)
                    }
                }
            })
        }
        // Scroll and indicator are reset because a recycled holder may still show the offset from
        // a previous item.
        rvBrandCard.scrollToPosition(0)
        holder.cardPositionView.setCurrentPercent(0f)
        // The tag is set here so the listener and onActiveFull see this card.
        rvBrandCard.tag = card
        val adapter: LemonFeedBrandCardAdapter? = rvBrandCard.adapter as? LemonFeedBrandCardAdapter
        adapter?.cardList = cardList
        adapter?.extraParams = tabParams
        adapter?.notifyDataSetChanged()
    }

    /**
     * Inner so onActiveFull can read the delegate's firstTabName.
     */
    inner class FeedBrandViewHolder(view: View) : BaseStateViewHolder(view) {
        val rvBrandCard: RecyclerView = itemView.findViewById(R.id.dgg)
        val cardPositionView: CircleIndicatorView = itemView.findViewById(R.id.v0)
        val tvCardTitle: TextView = itemView.findViewById(R.id.eqy)
        val icon: SimpleDraweeView = itemView.findViewById(R.id.b90)
        val viewBackground: View = itemView.findViewById(R.id.ft8)

        init {
            // Snapping makes one card settle per page, which the idle scroll state depends on.
            PagerSnapHelper().attachToRecyclerView(rvBrandCard)
        }

        /**
         * The scroll listener reports only after a scroll settles, so the first card, which needs
         * no scroll, is reported here instead.
         */
        override fun onActiveFull() {
            val tag: LemonBrandCardVo? = rvBrandCard.tag as? LemonBrandCardVo
            reportExposure(tag?.cardList?.getOrNull(0), 0, firstTabName)
        }
    }
}
