/*
 * Shows feed items of type "3" or "21" that have an appResourceState as a single operation image.
 * On bind, it tags the item view with its data, loads the image, sets the click listener, and
 * binds ZPM section and sort boxes. The section id is "110" for type "3" and "119" otherwise.
 * Later, OperateViewHolder.onActive reads the tag and logs an Areaexposure event once per
 * resource, guarded by the resource's isTrackAreaExposure flag.
 */
package com.ralsavex.home.lemon.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

import app.util.text.StringUtils2
import app.track2.ABTestGroup
import app.track2.LegoTracker
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.OperateCardClickListener

/**
 * 活动运营位卡片
 */
class LemonFeedOperateDelegate(enterDetailCallback: IEnterDetailCallback) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {
    override fun isForViewType(
        itemData: Any,
        items: MutableList<out Any?>?,
        position: Int
    ): Boolean {
        val itemVo = itemData as LemonFeedItemVo
        // Both the type and a non-null resource are required, so a matching type without resource
        // data is not handled here.
        return (isSameType(itemVo, "3") || isSameType(itemVo, "21")) && itemVo.appResourceState != null
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OperateViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.a88, parent, false))
    }

    override fun bindViewHolder(
        itemData: Any,
        holder: RecyclerView.ViewHolder,
        items: MutableList<out Any?>?,
        position: Int
    ) {
        itemData as LemonFeedItemVo
        holder as OperateViewHolder
        // Visibility is reset first because holders are recycled and may still be GONE from an
        // earlier item.
        holder.itemView.visibility = View.VISIBLE
        if (itemData.appResourceState == null) {
            holder.itemView.visibility = View.GONE
        }
        // onActive reads this tag, so it must be set again on every bind to point at the current
        // item.
        holder.itemView.tag = itemData
        itemData.appResourceState?.apply {
            // This uses the same type-to-section rule as onActive, and the two must stay in step.
            val sectionId = if (isSameType(itemData, "3")) "110" else "119"
            ZPMManager.run {
                bindSectionBox(holder.itemView, sectionId)
                UIImageUtils.setImageByString(holder.sdvOperate, UIImageUtils.getImageUrl(imgUrl, UIImageUtils.getDefaultImageWidth()))
                holder.sdvOperate.setOnClickListener(OperateCardClickListener(position, this@apply, this@LemonFeedOperateDelegate))
                val tabParams = tabParams
                // The A/B group for this post is put into tabParams, and that map then reaches the
                // sort box as extraCustomParams.
                ABTestGroup.putInto(postId, groupName, tabParams as MutableMap<String?, String?>)
                bindSortBoxWithParams(holder.itemView, position, postId,
                    ClickCommonParams(title, null, null, null, postId, extraCustomParams = tabParams))
            }
        }

    }

    inner class OperateViewHolder(itemView: View) : BaseStateViewHolder(itemView) {
        val sdvOperate = itemView.findViewById<ZZSimpleCornerDraweeView>(R.id.drg)
        override fun onActive() {
            // If no item has been tagged yet or the item has no resource, the method exits without
            // logging.
            val itemVo = itemView.tag as? LemonFeedItemVo ?: return
            val sectionId = if (isSameType(itemVo, "3")) "110" else "119"
            val appResourceState = itemVo.appResourceState ?: return
            if (appResourceState.isTrackAreaExposure) {
                return
            }
            // The flag is set before logging, so later activations of the same data return early.
            appResourceState.isTrackAreaExposure = true
            // A null tab name or post id is sent as an empty string.
            val params = mutableMapOf<String, String>(
                "firsttab" to (firstTabName ?: ""),
                "firstTabIndex" to firstTabIndex.toString(),
                "postid" to (appResourceState.postId ?: "")
            )
            ABTestGroup.putInto(appResourceState.postId, appResourceState.groupName, params as MutableMap<String?, String?>)
            // sectionId is added first, followed by the tab, post and A/B entries.
            val logParams = StringUtils2.newLinkedMapOne("sectionId", sectionId).apply {
                putAll(params)
            }
            LegoTracker.log("Areaexposure", "G1001", logParams)
        }
    }
}
