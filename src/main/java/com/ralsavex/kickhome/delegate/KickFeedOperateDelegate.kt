/*
 * Renders feed items of type "3" that carry an appResourceState as a single clickable image card
 * inside a RecyclerView adapter delegate. isForViewType claims the item, onCreateViewHolder
 * inflates the layout and tags the holder with section id "131", and onBindViewHolder hands off to
 * bindOperateData. Binding loads the image, attaches a click listener, and registers the item
 * position and click tracking parameters with ZPMManager. Area exposure is reported once per
 * resource object, because the flag that guards it lives on the data item rather than on the
 * recycled holder.
 */
package com.ralsavex.kickhome.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.tracking.zpm.ZpmTracker as AreaExposureReporter
import app.feature.kick.delegate.KickFeedBaseDelegate
import shared.core.home.feed.OperateCardClickListener

/**
 * Business:KickFeed运营位Delegate
 *
 * @param callback 从外部透传回来的callback
 */
class KickFeedOperateDelegate(callback: IEnterDetailCallback) :
    KickFeedBaseDelegate<KickFeedItemVo, KickFeedOperateDelegate.OperateViewHolder>(callback) {

    /**
     * The adapter asks each delegate in turn, and this one accepts only type "3" items with a
     * non-null appResourceState, so bindOperateData normally receives a resource to show.
     */
    override fun isForViewType(item: KickFeedItemVo, payloads: List<Any?>?, position: Int): Boolean {
        return checkHasOperate(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): OperateViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val holder = OperateViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_kick_home_operate,
            parent,
            false)
        )
        return holder
    }

    override fun onBindViewHolder(
        item: KickFeedItemVo,
        holder: OperateViewHolder,
        payloads: List<Any?>?,
        position: Int
    ) {
        bindOperateData(item, holder, payloads, position)
    }

    private fun checkHasOperate(feedItemVo: KickFeedItemVo): Boolean {
        return isItemType(feedItemVo, "3") && feedItemVo.appResourceState != null
    }

    private fun bindOperateData(
        feedItemVo: KickFeedItemVo,
        holder: OperateViewHolder,
        payloads: List<Any?>?,
        position: Int
    ) {
        // Holders are recycled, so visibility is reset to VISIBLE first; otherwise a holder hidden
        // for an earlier item would stay GONE.
        holder.itemView.visibility = View.VISIBLE
        if (feedItemVo.appResourceState == null) {
            holder.itemView.visibility = View.GONE
        }

        feedItemVo.appResourceState?.let {
            UIImageUtils.displayImage(holder.operateImage, UIImageUtils.formatImageUrl(it.imgUrl, 0))
            holder.operateImage.setOnClickListener(
                OperateCardClickListener(
                    this,
                    position,
                    it
                )
            )

            //埋点-区域曝光
            val sortNameForExposure = it.title ?: ""
            val postIdForExposure = it.postId ?: ""
            val sortIdForExposure = "0"
            // The exposure map and the click map share sortName and the tab fields, and the
            // fallbacks "" and "secTAB_all" keep every key present when a tab value is null. Only
            // the exposure map carries sortId fixed at "0", and only the click map carries postid.
            val paramsForExposure = mutableMapOf("sortName" to sortNameForExposure, "firsttab" to (firstTab ?: ""), "secondarytab" to (secondaryTab ?: "secTAB_all"), "sortId" to sortIdForExposure, "tabId" to (tabId ?: ""), "subTabId" to (subTabId ?: "secTAB_all"))
            //埋点-区域点击
            val clickMap = mutableMapOf("sortName" to sortNameForExposure, "firsttab" to (firstTab ?: ""), "secondarytab" to (secondaryTab ?: "secTAB_all"), "postid" to postIdForExposure, "tabId" to (tabId ?: ""), "subTabId" to (subTabId ?: "secTAB_all"))

            // The position is recorded as 0 rather than the adapter position, which matches the
            // sortId of "0" in the exposure map.
            ZPMManager.instance.setItemPosition(holder.itemView, 0, it.postId)
            ZPMManager.instance.bindClickCommonParams(
                holder.itemView, ZpmEventParams.Builder().apply {
                    this.extraCustomParams = clickMap
                }.build()
            )
            // The flag is set on the resource object before reporting, so rebinding the same
            // object after scrolling does not report again; a freshly loaded object starts
            // unflagged and reports once.
            if (!it.isTrackAreaExposure) {
                it.isTrackAreaExposure = true
                AreaExposureReporter.instance.reportAreaExposure(exposureOwner, AreaExposureCommonParams().setPostId(it.postId).setSectionId("131").setExtraCustomParams(paramsForExposure))
            }
        }
    }


    inner class OperateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val operateImage: ZZSimpleCornerDraweeView = itemView.findViewById(R.id.sdv_operate)

        init {
            // The section id is set once when the holder is created and matches the "131" passed
            // with the area exposure report.
            ZPMManager.instance.setSectionId(itemView, "131")
        }
    }
}
