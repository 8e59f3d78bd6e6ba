/*
 * Renders feed items of type "13" that carry an auto resource card with an image, using the a54
 * layout. Binding decides which price views to show and loads the image. It reports an area
 * exposure once per card object and attaches ZPM sort and click parameters. The card's jump URL
 * travels from bind to click through itemView.tag. A click records the detail entry time on the
 * callback and then routes to that URL.
 */
package com.ralsavex.kickhome.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import shared.module.home.delegate.KickFeedBaseDelegate
import com.ralsavex.zzrouter.core.RouterBuilder as UrlRouter
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.tracking.zpm.ZpmTracker as AreaExposureReporter

class KickFeedAutoResourceCardDelegate(callback: IEnterDetailCallback) : KickFeedBaseDelegate(callback) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AutoResourceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.a54, parent, false))
    }

    override fun isForViewType(item: Any?, items: MutableList<Any?>?, position: Int): Boolean {
        // An item that is not a KickFeedItemVo throws ClassCastException here rather than
        // returning false.
        val `in` = item as KickFeedItemVo
        return isItemType(`in`, "13") && !isImageEmpty(`in`)
    }

    override fun onBindViewHolder(item: Any?, viewHolder: RecyclerView.ViewHolder, items: MutableList<Any?>?, position: Int) {
        val `in` = item as KickFeedItemVo
        val holder = viewHolder as AutoResourceViewHolder
        // 没有图片时隐藏整张卡片
        if (isImageEmpty(`in`)) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
        `in`.autoResourceCard?.let { card ->
            holder.itemView.tag = card.getJumpUrl()
            // The price text is shown whenever it is non-empty. The currency symbol is hidden when
            // the text parses to 0.0. For example, "0" shows the text without a symbol, while
            // "12.5" shows both.
            if (card.getText().isNullOrEmpty()) {
                holder.priceSymbolText.visibility = View.GONE
                holder.priceText.visibility = View.GONE
            } else {
                holder.priceText.visibility = View.VISIBLE
                if (0.0 == UtilExport.PARSE.parseDouble(card.getText())) {
                    holder.priceSymbolText.visibility = View.GONE
                } else {
                    holder.priceSymbolText.visibility = View.VISIBLE
                }
                holder.priceText.text = card.getText()
            }
            UIImageUtils.setImageUrl(holder.image, UIImageUtils.convertImageUrl(card.getImgUrl(), 0))

            // 区域曝光每张卡片只上报一次
            if (!card.isTrackAreaExposure) {
                card.isTrackAreaExposure = true
                val exposureKey = card.getPostId()
                // The exposure map uses the inherited tab fields, with a fixed fallback title and
                // "secTAB_all" for missing secondary tab and sub-tab values. sortId is always "0".
                val map = mutableMapOf<String, String>("sortName" to (card.getTitle()
                        ?: "新客专享红包"),"firsttab" to (firstTab?:""),"secondarytab" to (secondaryTab ?: "secTAB_all"),
                        "sortId" to "0","tabId" to (tabId?:""),"subTabId" to (subTabId ?:"secTAB_all"))
                // Section "131" matches the id bound to the item view in the holder's init block.
                AreaExposureReporter.instance.trackExposure(exposureOwner, AreaExposureCommonParams()
                        .setPostId(exposureKey)
                        .setSectionId("131")
                        .setExtraCustomParams(map))
            }

            // Unlike the exposure, these are rebound on every bind. The click map repeats the
            // exposure keys but replaces sortId with postid, which becomes an empty string when
            // null.
            ZPMManager.instance.bindSortBox(holder.itemView,0,card.getPostId())
            ZPMManager.instance.bindClickCommonParams(holder.itemView,
                    ZpmEventParams.ClickCommonParamsBuilder()
                            .apply {
                                extraCustomParams = mutableMapOf<String, String>("sortName"
                                        to (card.getTitle() ?: "新客专享红包"),
                                        "firsttab" to (firstTab ?: ""),
                                        "secondarytab" to (secondaryTab
                                                ?: "secTAB_all"),
                                        "postid" to (card.getPostId() ?: ""),
                                        "tabId" to (tabId ?: ""),
                                        "subTabId" to (subTabId ?: "secTAB_all"))
                            }
                            .build())
        }
    }

    inner class AutoResourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {

        val image: ZZSimpleDraweeView = itemView.findViewById(R.id.cw3)
        val priceSymbolText: ZZTextView = itemView.findViewById(R.id.dou)
        val priceText: ZZTextView = itemView.findViewById(R.id.dot)

        init {
            itemView.setOnClickListener(this)
            // The section id is constant, so it is bound once when the holder is created.
            ZPMManager.instance.bindSectionId(itemView, "131")
        }

        override fun onClick(v: View) {
            // Navigation happens only when bind stored a String jump URL in the tag.
            if (v.tag is String) {
                // The timestamp is recorded through the callback given to the constructor, before
                // the route starts.
                enterDetailCallback.recordEnterDetailTimeStamp()
                UrlRouter.parse(v.tag as String).navigate(v.context)
            }
        }
    }

    /**
     * Returns true when the card is null or its image URL is null or empty. This check is used
     * both to reject items and to hide cards.
     */
    fun isImageEmpty(item: KickFeedItemVo): Boolean {
        return item.autoResourceCard?.getImgUrl().isNullOrEmpty()
    }
}
