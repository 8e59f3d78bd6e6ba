/*
 * Shows a full-width image for feed items of type "1003" that carry feedMindInfo, and opens a
 * route when the image is tapped. onBindViewHolder logs an exposure event, attaches section click
 * params and loads the picture. It then stores the info object as the image view's tag. The click
 * listener is installed once per holder and reads that tag, so a recycled holder routes by its
 * most recent bind.
 */
package com.ralsavex.home.lemon.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.text.StringUtils2
import home.lemon.feed.LemonFeedBaseDelegate
import app.router.RouteHelper
import app.track2.LegoTracker
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.vo.feed.FeedDistanceInfoVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

class LemonFeedMindDelegate (enterDetailCallback: IEnterDetailCallback): LemonFeedBaseDelegate<LemonFeedItemVo, LemonFeedMindDelegate.MindViewHolder>(
    enterDetailCallback
) {

    inner class MindViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val sdvMind: ZZSimpleDraweeView = itemView.findViewById(R.id.b4u)

        /**
         * The tag, not a captured item, carries the data, so rebinding needs no new listener.
         */
        init {
            sdvMind.setOnClickListener { v: View ->
                val obj = v.tag
                // A jump URL comes only from a FeedDistanceInfoVo tag; any other tag, or none,
                // gives null to the route parser.
                val jumpUrl = if (obj is FeedDistanceInfoVo)  obj.jumpUrl else null
                StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(jumpUrl))
            }
        }
    }

    override fun isFullSpan(): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): MindViewHolder {
        val view = StringUtils2.inflate(parent, R.layout.a9p, parent, false)
        return MindViewHolder(view)
    }

    override fun isForViewType(
        data: LemonFeedItemVo,
        items: List<Any?>?,
        position: Int
    ): Boolean {
        return (isSameType(data, "1003") && data.feedMindInfo != null)
    }

    override fun onBindViewHolder(
        vo: LemonFeedItemVo,
        holder: MindViewHolder,
        payloads: List<Any?>?,
        position: Int
    ) {
        val mindInfo = vo.feedMindInfo
        // If an item reaches bind without mind info, the view is hidden and nothing is logged,
        // bound or tagged.
        if (mindInfo == null) {
            holder.itemView.visibility = View.GONE
            return
        }

        // A null firstTabName becomes an empty string. The exposure is logged on every bind,
        // including rebinds of the same item.
        val clickMap = mutableMapOf("firsttab" to (firstTabName ?: ""), "sortName" to "feed心智条")
        val param = StringUtils2.newLinkedMapOne("sectionId", "121")
        param.putAll(clickMap)
        LegoTracker.instance.log("Areaexposure", "G1001", param)

        ZPMManager.instance.bindSectionSortParamsLegacy(
            holder.sdvMind,
            "121",
            0,
            "feed心智条",
            ClickCommonParams("feed心智条",
                null, null, null, null, firstTabName)
        )
        // The image URL is derived from picUrl by getImageUrl with 0 as its second argument.
        UIImageUtils.setImageByString(
            holder.sdvMind,
            UIImageUtils.getImageUrl(mindInfo.picUrl, 0)
        )
        holder.sdvMind.setTag(mindInfo)
    }
}
