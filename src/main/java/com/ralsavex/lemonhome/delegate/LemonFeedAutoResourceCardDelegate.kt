/*
 * Renders feed items of type "13" whose autoResourceCard has an image, as a clickable card with an
 * optional price. isForViewType accepts an item only when its type matches and hasNoImage is
 * false. Binding then shows the image and price, stores jumpUrl in the row's tag, reports an area
 * exposure once per card object and attaches click-tracking params. A click reads the tag back,
 * records the enter-detail timestamp and routes to that url. Section id "131" is used both for the
 * exposure report and for the section set on each holder.
 */
package com.ralsavex.lemonhome.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import shared.module.feed.delegate.BaseFeedDelegate as FeedCardDelegate
import com.ralsavex.zzrouter.core.RouterBuilder as UrlRouter
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.tracking.zpm.ZpmTracker as AreaExposureReporter
import lib.ext.util.view.InterpolationMath

class LemonFeedAutoResourceCardDelegate(callback: IEnterDetailCallback) : FeedCardDelegate(callback) {
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(item, items, position), this, changeQuickRedirect, false, 35077, arrayOf<Class<*>>(Any::class.java, List::class.java, Integer.TYPE), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean;
        }

        // An item that is not a LemonFeedItemVo throws ClassCastException here, so this delegate
        // must only be given feed items.
        val feedVo = item as LemonFeedItemVo
        return isForFeedItem(feedVo, items, position)
    }

    fun isForFeedItem(feedVo: LemonFeedItemVo, items: List<Any>, position: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(feedVo, items, position), this, changeQuickRedirect, false, 35076, arrayOf<Class<*>>(LemonFeedItemVo::class.java, List::class.java, Integer.TYPE), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean;
        }

        // Both conditions must hold, so a type-"13" item whose card is null or has an empty imgUrl
        // is left to other delegates.
        return isFeedType(feedVo, "13") && !hasNoImage(feedVo);
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 35079, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder;
        }

        return createAutoResourceViewHolder(parent)
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, items: List<Any>, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(item, holder, items, position), this, changeQuickRedirect, false, 35081, arrayOf<Class<*>>(Any::class.java, RecyclerView.ViewHolder::class.java, List::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return;
        }

        // The casts assume the item passed isForViewType and the holder came from this delegate's
        // onCreateViewHolder.
        bindAutoResourceCard(item as LemonFeedItemVo, holder as AutoResourceViewHolder, items, position)
    }

    fun bindAutoResourceCard(feedVo: LemonFeedItemVo, viewHolder: AutoResourceViewHolder, items: List<Any>, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(feedVo, viewHolder, items, position), this, changeQuickRedirect, false, 35080, arrayOf<Class<*>>(LemonFeedItemVo::class.java, AutoResourceViewHolder::class.java, List::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return;
        }

        // Checked again at bind time; GONE hides the whole row, and the VISIBLE below restores
        // recycled rows that were hidden before.
        if (hasNoImage(feedVo)) {
            viewHolder.itemView.visibility = View.GONE
            return
        }

        viewHolder.itemView.run {
            visibility = View.VISIBLE
            // hasNoImage is true for a null card, so once past the check above this block always
            // runs.
            feedVo.autoResourceCard?.let {
                // The tag carries the jump url to onClick; if jumpUrl is null the tag is null and
                // a click does not navigate.
                tag = it.jumpUrl
                if (it.text.isNullOrEmpty()) {
                    // Empty or null text hides both the symbol and the amount.
                    viewHolder.priceSymbol.visibility = View.GONE
                    viewHolder.priceText.visibility = View.GONE
                } else {
                    viewHolder.priceText.visibility = View.VISIBLE
                    // The price text is shown either way, but the symbol is hidden when the text
                    // parses to 0.0, as "0" does, and shown for text such as "9.9".
                    if (UtilExport.PARSE.parseDouble(it.text) == 0.0) {
                        viewHolder.priceSymbol.visibility = View.GONE
                    } else {
                        viewHolder.priceSymbol.visibility = View.VISIBLE
                    }
                    viewHolder.priceText.text = it.text
                }
                UIImageUtils.loadImage(viewHolder.image, UIImageUtils.convertImageUrl(it.imgUrl, 0))

//                曝光
                if (!it.isTrackAreaExposure) {
                    // The flag is stored on the card object, so the exposure is sent only once for
                    // that object however often the row is rebound.
                    it.isTrackAreaExposure = true

                    // A null title falls back to a fixed label, a null secondaryTab or subTabId
                    // falls back to "secTAB_all", and sortId is always "0".
                    val areaExposureMap = mutableMapOf(
                        "sortName" to (it.title ?: "新客专享红包"),
                        "firsttab" to (firstTab ?: ""),
                        "secondarytab" to (secondaryTab ?: "secTAB_all"),
                        "sortId" to "0",
                        "tabId" to (tabId ?: ""),
                        "subTabId" to (subTabId ?: "secTAB_all"),
                    )

                    // Reported against exposureHost with the card's postId under section "131".
                    AreaExposureReporter.instance.trackExposure(
                        exposureHost,
                        AreaExposureCommonParams()
                            .setPostId(it.postId)
                            .setSectionId("131")
                            .setExtraCustomParams(areaExposureMap)
                    )
                }

                // Same keys as the exposure map, except that sortId is replaced by postid (empty
                // when null); it is rebuilt on every bind, so a recycled row carries the current
                // card's params.
                val commonMap = mutableMapOf(
                    "sortName" to (it.title ?: "新客专享红包"),
                    "firsttab" to (firstTab ?: ""),
                    "secondarytab" to (secondaryTab ?: "secTAB_all"),
                    "postid" to (it.postId ?: ""),
                    "tabId" to (tabId ?: ""),
                    "subTabId" to (subTabId ?: "secTAB_all"),
                )

                // Post info and track params are both attached to itemView, the view that receives
                // the click.
                ZPMManager.instance.apply {
                    setPostInfo(viewHolder.itemView, 0, it.postId)
                    setTrackParams(
                        viewHolder.itemView,
                        ZpmEventParams.ZpmTrackParamsBuilder()
                            .apply { extraCustomParams = commonMap }
                            .builder()
                    )
                }
            }
        }
    }

    fun hasNoImage(feedVo: LemonFeedItemVo): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(feedVo), this, changeQuickRedirect, false, 35082, arrayOf<Class<*>>(LemonFeedItemVo::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean;
        }

        // True for a null card as well as for a null or empty imgUrl.
        return feedVo.autoResourceCard?.imgUrl.isNullOrEmpty()
    }

    private fun createAutoResourceViewHolder(parent: ViewGroup): AutoResourceViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 35078, arrayOf<Class<*>>(ViewGroup::class.java), AutoResourceViewHolder::class.java)
        if (result.isSupported) {
            return result.result as AutoResourceViewHolder;
        }

        return AutoResourceViewHolder(
            InterpolationMath.inflateChecked(
                parent, R.layout.item_lemon_feed_auto_resource, parent, false,
                "LayoutInflater.from(pare\u2026_resource, parent, false)"
            )
        )
    }

    /**
     * Inner so onClick can use the delegate's enterDetailCallback; the holder itself is the click
     * listener for the whole row.
     */
    @NBSInstrumented
    inner class AutoResourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val image = itemView.findViewById<ZZSimpleDraweeView>(R.id.sdv_auto_resource)
        val priceSymbol = itemView.findViewById<ZZTextView>(R.id.tv_auto_resource_price_symbol)
        val priceText = itemView.findViewById<ZZTextView>(R.id.tv_auto_resource_price)

        init {
            itemView.run {
                setOnClickListener(this@AutoResourceViewHolder)
                // Gives the row the same section id "131" that its exposure report uses.
                ZPMManager.instance.setSectionId(this, "131")
            }
        }

        override fun onClick(v: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 35083, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this)
            AutoTrackClick.autoTrackOnClick(v)

            v.apply {
                // Only a String tag navigates, and the timestamp is recorded before routing.
                if (tag is String) {
                    enterDetailCallback.recordEnterDetailTimeStamp()
                    val url = tag as String
                    UrlRouter.build(url).navigate(context)
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * Static field read by every PatchProxy guard in this class; it starts as null.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
