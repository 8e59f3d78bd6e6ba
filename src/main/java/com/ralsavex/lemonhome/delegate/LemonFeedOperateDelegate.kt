/*
 * Renders feed items of type "3" that hold an `appResourceState` as a tappable image card. Each
 * holder tags its view with section "131" once, when it is created. Every bind loads the image,
 * installs a click listener and attaches click params. An area exposure is reported only while the
 * resource's `isTrackAreaExposure` flag is still false, and the flag is set before reporting.
 */
package com.ralsavex.lemonhome.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import common.feature.home.delegate.LemonFeedBaseDelegate
import common.feature.home.delegate.OperateClickListener
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.tracking.zpm.ZpmTracker as AreaExposureReporter

/**
 *<p>首页运营卡委托</>
 */
class LemonFeedOperateDelegate(callback: IEnterDetailCallback) :
    LemonFeedBaseDelegate<LemonFeedItemVo, LemonFeedOperateDelegate.OperateViewHolder>(callback) {

    /**
     * Items of type "3" with no `appResourceState` are not claimed here.
     */
    override fun isForViewType(data: LemonFeedItemVo, listData: List<Any?>?, position: Int): Boolean {
        return isFeedType(data, "3") && data.appResourceState != null
    }

    override fun onCreateViewHolder(parent: ViewGroup): OperateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lemon_home_operate, parent, false)
        return OperateViewHolder(view)
    }

    override fun onBindViewHolder(
        data: LemonFeedItemVo,
        holder: OperateViewHolder,
        listData: List<Any?>?,
        position: Int
    ) {
        // Visibility is reset on every bind because holders are recycled, and a view hidden for an
        // earlier item would otherwise stay hidden.
        holder.itemView.visibility = View.VISIBLE
        if(data.appResourceState == null) holder.itemView.visibility = View.GONE
        data.appResourceState?.let {
            // The image URL is passed through `convertImageUrl` before loading.
            UIImageUtils.setImageUrl(
                holder.imageView,
                UIImageUtils.convertImageUrl(it.imgUrl, 0)
            )

            // The listener is replaced on each bind, so a recycled view acts on the current
            // position and resource.
            holder.imageView.setOnClickListener(OperateClickListener(this, position, it))

            // 埋点
            val extra = mutableMapOf<String, String>(
                "sortName" to (it.title ?: ""),
                "firsttab" to (this.firstTab ?: ""),
                "secondarytab" to (this.secondaryTab ?: "secTAB_all"),
                "postid" to (it.postId ?: ""),
                "tabId" to (this.tabId ?: ""),
                "subTabId" to (this.subTabId ?: "secTAB_all")
            )
            // In the click map, a missing title, first tab, post id or tab id becomes an empty
            // string, while a missing secondary tab or sub-tab falls back to "secTAB_all". The
            // item position is always bound as 0, keyed by the post id.
            ZPMManager.instance.bindItemPosition(holder.itemView, 0, it.postId)
            // The click params carry only the extra map built above.
            ZPMManager.instance.bindClickCommonParams(
                holder.itemView,
                ZpmEventParams.Builder().apply { extraCustomParams = extra }.build()
            )

            // The flag lives on the resource object, so binding the same object again, for example
            // after scrolling back, reports no second exposure.
            if(!it.isTrackAreaExposure){
                it.isTrackAreaExposure = true
                val exposureExtra = mutableMapOf<String, String>(
                    "sortName" to (it.title ?: ""),
                    "firsttab" to (this.firstTab ?: ""),
                    "secondarytab" to (this.secondaryTab ?: "secTAB_all"),
                    "sortId" to "0",
                    "tabId" to (this.tabId ?: ""),
                    "subTabId" to (this.subTabId ?: "secTAB_all")
                )

                // Unlike the click map, the exposure map carries a fixed "sortId" of "0" and no
                // post id. The post id goes into the params instead, under section "131", the same
                // section the holder sets.
                var params = AreaExposureCommonParams()
                    .setPostId(it.postId)
                    .setSectionId("131")
                    .setExtraCustomParams(exposureExtra)

                // The exposure is reported against `enterDetailCallback`.
                AreaExposureReporter.trackExposure(enterDetailCallback, params)
            }
        }

    }

    inner class OperateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ZZSimpleCornerDraweeView =
            itemView.findViewById(R.id.sdv_operate)


        /**
         * The section id is set once per created view, not on each bind, and stays the same across
         * recycling.
         */
        init {
            ZPMManager.instance.setSectionId(itemView, "131")
        }

    }
}
