/*
 * Shows a feed item of type "19" as an image card with an icon and icon background, and attaches
 * ZPM section, sort and click tracking to it. Its exposure log is deferred: bindViewHolder stores
 * a Runnable on the ViewHolder, and the holder's onActiveFull runs it once and clears it. The card
 * data's areaExposed flag is what stops the log from repeating for the same item.
 */
package com.ralsavex.home.lemon.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IStateViewHolder
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

import app.util.text.StringUtils2
import app.log.ZLog
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.OfficialCheckLiveCardClickListener
import home.lemon.feed.OfficialCheckLiveCardRunnable

/**
 * 官方检测卡片
 */
class LemonFeedOfficialCheckLiveCardDelegate(enterDetailCallback: IEnterDetailCallback) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {
    override fun isForViewType(
        itemData: Any,
        items: MutableList<out Any?>?,
        position: Int
    ): Boolean {
        // The cast assumes every item in this feed is a LemonFeedItemVo, and the match depends
        // only on the type string.
        return isSameType(itemData as LemonFeedItemVo, "19")
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.a9v, parent, false))
    }

    override fun bindViewHolder(
        itemData: Any,
        holder: RecyclerView.ViewHolder,
        items: MutableList<out Any?>?,
        position: Int
    ) {
        val itemVo = itemData as LemonFeedItemVo
        val viewHolder = holder as ViewHolder
        ZPMManager.run {
            bindSectionBox(holder.itemView, "111")
            bindSortBox2(viewHolder.sdvImg, position, "质检直播间")
            // When officialCheckLiveCard is null, the jump URL and post id are sent to the click
            // params as null.
            bindClickCommonParams(viewHolder.sdvImg, ClickCommonParams("质检直播间", itemVo.officialCheckLiveCard?.jumpUrl, null, null, itemVo.officialCheckLiveCard?.postId, tabParams))
        }
        val ext = itemVo.officialCheckLiveCard
        // This is cleared on every bind, so a recycled holder never runs an exposure left over
        // from the item it showed before.
        viewHolder.exposeRunnable = null
        if (ext != null) {
            // A 300 by 400 image gives a ratio of 0.75. If either dimension is zero or negative,
            // the ratio falls back to 2/3, about 0.667.
            val ratio = if (ext.width > 0 && ext.height > 0) ext.width * 1.0f / ext.height else 2.0f / 3
            viewHolder.sdvImg.setAspectRatio(ratio)
            UIImageUtils.setImageByString(viewHolder.sdvImg, ext.convertImgUrl)
            UIImageUtils.setImageByString(viewHolder.sdvIconBg, ext.iconBgUrl)
            UIImageUtils.setImageByString(viewHolder.sdvIcon, ext.iconUrl)

            // The flag is set when the exposure runs, so it is logged at most once per item, even
            // across rebinds.
            if (!ext.areaExposed) {
                viewHolder.exposeRunnable = Runnable {
                    // The flag is checked again at run time because the same data may have been
                    // exposed through another bind before this holder became fully active.
                    if (!ext.areaExposed) {
                        ext.areaExposed = true
                        OfficialCheckLiveCardRunnable(this@LemonFeedOfficialCheckLiveCardDelegate, ext).run()
                    }
                }
            }
        }

        // The listener is set outside the null check, so the image stays clickable even when the
        // card data is missing.
        viewHolder.sdvImg.setOnClickListener(OfficialCheckLiveCardClickListener(itemVo))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IStateViewHolder {
        /**
         * This is set by bindViewHolder and consumed by onActiveFull, so the exposure fires on the
         * first full activation after a bind.
         */
        var exposeRunnable: Runnable? = null
        val sdvImg = itemView.findViewById<SimpleDraweeView>(R.id.dph)
        val sdvIconBg = itemView.findViewById<SimpleDraweeView>(R.id.dpa)
        val sdvIcon = itemView.findViewById<SimpleDraweeView>(R.id.dp_)
        override fun onSilentFull() {
            ZLog.traceMessage("OfficialCheckLiveCard onSilentFull")
        }

        override fun onSilent() {
            ZLog.traceMessage("OfficialCheckLiveCard onSilent")
        }

        override fun onActiveFull() {
            ZLog.traceMessage("OfficialCheckLiveCard onActiveFull")

            // Only full activation triggers the exposure; the other state callbacks only write a
            // trace.
            if (null != exposeRunnable) {
                exposeRunnable!!.run()
                exposeRunnable = null
            }
        }

        override fun onActive() {
            ZLog.traceMessage("OfficialCheckLiveCard onActive")
        }

        override fun getItemView(): View = itemView
    }
}
