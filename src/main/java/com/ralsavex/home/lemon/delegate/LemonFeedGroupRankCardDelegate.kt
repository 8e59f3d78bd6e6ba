/*
 * Renders a group rank card in the home feed list: a title, a background and label image, and up
 * to three ranked models, each shown with an image and a name. isForViewType claims items of feed
 * type "26" whose group card uses the rank style. onCreateViewHolder inflates the card layout.
 * bindViewHolder fills the views, then attaches click-tracking parameters and an exposure tag.
 * bind stores the card as the root view's tag, and the holder's click and full-exposure handlers
 * cast that tag back, so both handlers depend on a bind having run.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupRankCardBinding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonGroupMelteVioVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure
import home.lemon.feed.LemonFeedBaseDelegate
import app.home.setImageFromUri
import app.home.setImageOrHideIfEmpty
import app.router.RouteHelper

/**
 * 组货源排行卡片
 */
class LemonFeedGroupRankCardDelegate(
    enterDetailCallback: IEnterDetailCallback,
    private val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GroupRankCardViewHolder.create(parent)
    }

    override fun isForViewType(item: Any?, items: MutableList<Any?>, position: Int): Boolean {
        // Assumes every item in the list is a LemonFeedItemVo; any other type, or null, fails this
        // cast.
        val feedItem = item as LemonFeedItemVo
        return isAdapter(feedItem, items, position)
    }

    override fun bindViewHolder(
        item: Any?,
        viewHolder: RecyclerView.ViewHolder?,
        items: MutableList<Any?>,
        position: Int,
    ) {
        val feedItem = item as LemonFeedItemVo
        val holder = viewHolder as GroupRankCardViewHolder
        bind(feedItem, holder, items, position)
        // When the group card or its rank card is missing, tracking is skipped, just as bind skips
        // filling the views.
        val groupCard = feedItem.cargoGroupCard ?: return
        val rankCard = groupCard.rankCard ?: return
        val jumpUrl = rankCard.jumpUrl
        val map = tabParams
        // Null cardDetails and metric are sent as empty strings, not omitted.
        map["cardDetails"] = groupCard.cardDetails ?: ""
        map["metric"] = groupCard.metric ?: ""
        ZPMManager.bindSectionSortParamsLegacy(
                holder.itemView, "143", position, "组货卡片",
                ClickCommonParams("组货卡片", jumpUrl, null, groupCard.postId, groupCard.postId, map)
            )
        // When no tracer is available, nothing is tagged; a null postId is tagged as an empty
        // string.
        exposureTracerProvider.tracer()?.setExposureTag(holder.binding.root, groupCard.postId ?: "", groupCard.metric)
    }

    /**
     * 判断一个item是否满足此代理
     *
     * @param itemsL 整体列表
     * @param i 当前位置
     * @return 是否满足代理
     */
    private fun isAdapter(item: LemonFeedItemVo, itemsL: MutableList<Any?>?, i: Int): Boolean {
        // Both conditions must hold; a null group card makes the style check false.
        return isFeedType(item, "26") &&
                item.cargoGroupCard?.isRankCardStyle() == true
    }

    /**
     * 绑定view holder
     */
    private fun bind(item: LemonFeedItemVo, holder: GroupRankCardViewHolder, items: MutableList<Any?>?, i: Int) {
        val groupCard = item.cargoGroupCard ?: return
        val rankCard = groupCard.rankCard ?: return
        // The tag is what onClick and onActiveFull read back to find the jump URL and the
        // hasReport flag.
        holder.binding.root.tag = groupCard
        holder.binding.sdvCardBg.setImageFromUri(rankCard.bgPicUrl, 0)
        holder.binding.sdvLabel.setImageOrHideIfEmpty(rankCard.labelPicUrl)
        holder.binding.tvTitle.text = rankCard.title
        // This title is only a placeholder, because the first rank entry's name replaces it below,
        // even when that name is null.
        holder.binding.tvMain.text = rankCard.title
        // main
        rankCard.rankInfo?.getOrNull(0).let { modelInfo ->
            holder.binding.sdvImgMain.setImageFromUri(modelInfo?.modelPicUrl, 0)
            holder.binding.tvMain.text = modelInfo?.modelName
        }
        // bottom-left
        rankCard.rankInfo?.getOrNull(1).let { modelInfo ->
            holder.binding.sdvImgBottomLeft.setImageFromUri(modelInfo?.modelPicUrl, 0)
            holder.binding.tvBottomLeft.text = modelInfo?.modelName
        }
        // bottom-right
        rankCard.rankInfo?.getOrNull(2).let { modelInfo ->
            holder.binding.sdvImgBottomRight.setImageFromUri(modelInfo?.modelPicUrl, 0)
            holder.binding.tvBottomRight.text = modelInfo?.modelName
        }
    }

    class GroupRankCardViewHolder(viewBinding: HomeAdapterDelegateGroupRankCardBinding) :
        BaseViewHolder<HomeAdapterDelegateGroupRankCardBinding>(viewBinding), View.OnClickListener {

        companion object {
            /**
             * 创建viewHolder
             */
            fun create(parent: ViewGroup): GroupRankCardViewHolder {
                // attachToRoot is false because the RecyclerView attaches the item view itself.
                val holder = GroupRankCardViewHolder(
                    HomeAdapterDelegateGroupRankCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                return holder
            }
        }


        init {
            // A single listener handles the whole card, so taps anywhere on it open the rank
            // card's link.
            itemView.setOnClickListener(this)
        }

        override fun onActiveFull() {
            super.onActiveFull()
            val vo = itemView.tag as? LemonGroupMelteVioVo
            // The flag lives on the card object, so area exposure is reported once per card even
            // after rebinding or recycling; if the tag is not a LemonGroupMelteVioVo, it reports
            // every time.
            if (vo?.hasReport != true) {
                itemView.reportAreaExposure()
                vo?.hasReport = true
            }
        }

        override fun onClick(v: View?) {
            val vo = v?.tag as? LemonGroupMelteVioVo
            // Taps do nothing until a matching card tag is set; a null jumpUrl is still handed to
            // the route parser.
            if (v != null && vo != null) {
                val routeBus = RouteHelper.parseRouteBusFromString(vo.rankCard?.jumpUrl)
                routeBus.navigate(v.context)
            }
        }
    }
}
