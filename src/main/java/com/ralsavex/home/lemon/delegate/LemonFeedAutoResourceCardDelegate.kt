/*
 * Shows feed items of type "13" that have a resource card with an image as a tappable card with a
 * picture and an optional price. isForViewType claims matching items, createViewHolder inflates
 * the row, and bindViewHolder casts the item and holder before passing them to the private binder.
 * Binding puts the card's jump URL on the item view's tag, which the holder's click listener reads
 * to record a timestamp and navigate. Area exposure is reported once per card through a flag kept
 * on the card itself, while click tracking parameters are rebound on every bind.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.tracking.zpm.ZpmTracker
import app.router.RouteHelper
import home.lemon.feed.LemonFeedBaseDelegate

class LemonFeedAutoResourceCardDelegate(enterDetailCallback: IEnterDetailCallback) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    override fun isForViewType(item: Any?, items: List<*>?, position: Int): Boolean {
        // The cast is unchecked, so this delegate expects every item it is asked about to be a
        // LemonFeedItemVo.
        val vo = item as LemonFeedItemVo
        // "13" 为资源卡片类型
        return isSameType(vo, "13") && !isImageMissing(vo)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val resourceView = LayoutInflater.from(parent.context).inflate(R.layout.a9_, parent, false)
        return AutoResourceViewHolder(resourceView)
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder, items: List<*>?, position: Int) {
        val vo = item as LemonFeedItemVo
        val viewHolder = holder as AutoResourceViewHolder
        bindAutoResourceViewHolder(vo, viewHolder, items, position)
    }

    /**
     * 绑定资源卡片数据
     */
    private fun bindAutoResourceViewHolder(item: LemonFeedItemVo, holder: AutoResourceViewHolder, items: List<*>?, position: Int) {
        // Checked again at bind time even though isForViewType already filtered on it, so a card
        // without an image collapses the row instead of showing an empty frame.
        if (isImageMissing(item)) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE

        // A null card is already caught by isImageMissing, so this return only lets the compiler
        // treat card as non-null.
        val card = item.autoResourceCard ?: return
        holder.itemView.tag = card.jumpUrl

        if (card.text.isNullOrEmpty()) {
            holder.tvAutoResourcePriceSymbol.visibility = View.GONE
            holder.tvAutoResourcePrice.visibility = View.GONE
        } else {
            holder.tvAutoResourcePrice.visibility = View.VISIBLE
            // Text that parses to zero, such as "0.00", shows the number without the currency
            // symbol, while "9.9" shows both.
            if (UtilExport.PARSE.parseDouble(card.text) == 0.0) {
                holder.tvAutoResourcePriceSymbol.visibility = View.GONE
            } else {
                holder.tvAutoResourcePriceSymbol.visibility = View.VISIBLE
            }
            holder.tvAutoResourcePrice.text = card.text
        }

        UIImageUtils.setImageUrl(holder.sdvAutoResource, UIImageUtils.convertImageUrl(card.imgUrl, 0))

        // Setting the flag before tracking, on the card object rather than the holder, means
        // rebinding a recycled row for the same card does not report exposure again.
        if (!card.isTrackAreaExposure) {
            card.isTrackAreaExposure = true

            val areaExposureParams = mutableMapOf<String, String>()
            areaExposureParams["sortName"] = card.title ?: "新客专享红包"
            areaExposureParams["firsttab"] = firstTabName ?: ""
            areaExposureParams["secondarytab"] = firstTabType ?: "secTAB_all"
            areaExposureParams["sortId"] = "0"
            areaExposureParams["tabId"] = tabId ?: ""
            areaExposureParams["subTabId"] = firstTabKey ?: "secTAB_all"

            ZpmTracker.trackExposure(fragment,
                AreaExposureCommonParams()
                    .setPostId(card.postId)
                    .setSectionId("131")
                    .setExtraCustomParams(areaExposureParams)
            )
        }

        // Rebuilt on every bind so a recycled view always carries the current card's postId and
        // tab values; unlike the exposure map it has postid and no sortId.
        val clickParams = mutableMapOf<String, String>()
        clickParams["sortName"] = card.title ?: "新客专享红包"
        clickParams["firsttab"] = firstTabName ?: ""
        clickParams["secondarytab"] = firstTabType ?: "secTAB_all"
        clickParams["postid"] = card.postId ?: ""
        clickParams["tabId"] = tabId ?: ""
        clickParams["subTabId"] = firstTabKey ?: "secTAB_all"

        ZPMManager.bindSortBox(holder.itemView, position, card.postId)
        val clickBuilder = ClickCommonParams.Builder()
        clickBuilder.extraCustomParams = clickParams
        ZPMManager.bindClickCommonParams(holder.itemView, clickBuilder.build())
    }

    /**
     * 是否图片缺失
     */
    fun isImageMissing(item: LemonFeedItemVo): Boolean {
        // True when the card is absent or its image URL is null or empty.
        return item.autoResourceCard == null || item.autoResourceCard?.imgUrl.isNullOrEmpty() == true
    }

    inner class AutoResourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val sdvAutoResource: ZZSimpleDraweeView = itemView.findViewById(R.id.dm1)
        val tvAutoResourcePriceSymbol: ZZTextView = itemView.findViewById(R.id.eoo)
        val tvAutoResourcePrice: ZZTextView = itemView.findViewById(R.id.eon)

        init {
            itemView.setOnClickListener(this)
            // The section box id matches the "131" section id sent with the exposure event.
            ZPMManager.bindSectionBox(itemView, "131")
        }

        override fun onClick(v: View) {
            // The tag is the card's jumpUrl, so when that URL is null the tag is not a String and
            // a tap does nothing.
            if (v.tag is String) {
                enterDetailCallback.recordEnterDetailTimeStamp()
                RouteHelper.parseRouteBusFromString(v.tag as String)
                    .navigate(v.context)
            }
        }
    }
}
