/*
 * Renders a home feed row that shows a titled recommendation card with up to four
 * image-and-keyword slots, and handles taps on those slots. isForViewType claims items of type
 * "1000" that carry a recommend card, onCreateViewHolder inflates the row into a
 * ClickRecommendViewHolder, and onBindViewHolder resets all four slots before filling them from
 * the card's list. Binding stores the item on the row view and each slot's jump URL on that slot's
 * views. The holder's onClick reads those tags back to navigate and to record which slot was
 * clicked. Every method first asks PatchProxy, through the shared changeQuickRedirect, whether a
 * patch handles the call, and returns the patch's result if it does.
 */
package com.ralsavex.kickhome.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.AppConfig2
import shared.module.home.delegate.KickFeedBaseDelegate
import base.module.recommend.record.RecommendTracker
import com.ralsavex.zzrouter.core.RouterBuilder as UrlRouter
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

/**
 * Adapter delegate for click-recommendation rows; the enterDetailCallback passed to the base is
 * used again in the holder's click handler.
 */
class KickFeedClickRecDelegate(enterDetailCallback: IEnterDetailCallback) :
    KickFeedBaseDelegate(enterDetailCallback) {

    override fun isForViewType(item: Any?, items: MutableList<Any?>?, position: Int): Boolean {
        // If a patch supports this call, its result replaces the method body entirely.
        val result = PatchProxy.proxy(
            arrayOf(item, items, position),
            this,
            changeQuickRedirect,
            false,
            34095,
            arrayOf(
                Any::class.java,
                List::class.java,
                Int::class.javaPrimitiveType
            ),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Assumes every item offered to this delegate is a KickFeedItemVo; any other type, or
        // null, makes the cast throw.
        val vo = item as KickFeedItemVo
        // A second patch check with the cast parameter types, so a patch can hook either
        // signature.
        val result1 = PatchProxy.proxy(
            arrayOf(vo, items, position),
            this,
            changeQuickRedirect,
            false,
            34094,
            arrayOf(
                KickFeedItemVo::class.java,
                List::class.java,
                Int::class.javaPrimitiveType
            ),
            Boolean::class.java
        )
        if (result1.isSupported) {
            return result1.result as Boolean
        }
        // Claims the item only when the base isItemType check passes for "1000" and a recommend
        // card is present, so a type-"1000" item without a card goes to some other delegate.
        return super.isItemType(vo, "1000") && !isRecommendEmpty(vo)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            34097,
            arrayOf(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // Same patch check again, this time declared with the concrete holder type.
        val result1 = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            34096,
            arrayOf(ViewGroup::class.java),
            ClickRecommendViewHolder::class.java
        )
        if (result1.isSupported) {
            return result1.result as ClickRecommendViewHolder
        }
        // Inflates without attaching to the parent (false); RecyclerView attaches the view itself.
        return ClickRecommendViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_kick_feed_click_recommend, parent, false)
        )
    }

    override fun onBindViewHolder(
        item: Any?,
        viewHolder: RecyclerView.ViewHolder,
        items: MutableList<Any?>?,
        position: Int
    ) {
        // A patched bind replaces everything below, including the visibility and tag setup.
        if (PatchProxy.proxy(
                arrayOf<Any?>(item, viewHolder, items, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                34099,
                arrayOf(
                    Any::class.java,
                    RecyclerView.ViewHolder::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val vo = item as KickFeedItemVo
        val holder = viewHolder as ClickRecommendViewHolder
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo, holder, items, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                34098,
                arrayOf(
                    KickFeedItemVo::class.java,
                    ClickRecommendViewHolder::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Defensive branch: isForViewType already rejects such items, but a GONE row keeps a
        // recycled holder from showing an earlier card.
        if (isRecommendEmpty(vo)) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
            // Read back in ClickRecommendViewHolder.onClick to find the card and its list when
            // recording a click.
            holder.itemView.tag = vo
            vo.recSomeInfos?.let {
                holder.titleView.text = it.recommendCard.title
                val recommendItems = it.recommendCard.recommendInfos
                // Holders are recycled, so all four slots are blanked and their tags cleared
                // first; otherwise a slot left over from an earlier, longer list would still show
                // and still navigate to its old URL.
                for (slot in 0 until 4) {
                    holder.keywordViews[slot]?.tag = null
                    holder.imageViews[slot]?.tag = null
                    holder.keywordViews[slot]?.visibility = View.INVISIBLE
                    holder.imageViews[slot]?.visibility = View.INVISIBLE
                }
                recommendItems?.let { recommendItems ->
                    val count = Math.min(recommendItems.size, 4)
                    for (i in 0 until count) {
                        val recommendInfo = recommendItems[i]
                        // A null entry leaves its slot invisible, but later entries still use
                        // their own index: for [a, null, c], slots 0 and 2 show and slot 1 stays
                        // blank.
                        recommendInfo?.let { recommend ->
                            holder.keywordViews[i]?.visibility = View.VISIBLE
                            holder.imageViews[i]?.visibility = View.VISIBLE
                            // Both views of a slot get the same section info and click parameters,
                            // so a tap on either one reports the same card title and jump URL.
                            with(ZPMManager.instance) {
                                setSectionInfo(holder.keywordViews[i], position, it.recommendCard.title)
                                setSectionInfo(holder.imageViews[i], position, it.recommendCard.title)
                                setClickParams(
                                    holder.keywordViews[i],
                                    ZpmEventParams(
                                        sortName = it.recommendCard.title,
                                        jumpUrl = recommend.jumpUrl
                                    )
                                )
                                setClickParams(
                                    holder.imageViews[i],
                                    ZpmEventParams(
                                        sortName = it.recommendCard.title,
                                        jumpUrl = recommend.jumpUrl
                                    )
                                )
                            }
                            holder.keywordViews[i]!!.text = recommend.recommendKeyword
                            // Requests the picture resized to AppConfig2.IMAGE_SIZE before it is
                            // displayed.
                            UIImageUtils.displayImage(
                                holder.imageViews[i],
                                UIImageUtils.convertImageUrl(recommend.pic, AppConfig2.IMAGE_SIZE)
                            )
                            // onClick navigates only when the tag is a String, so these tags are
                            // what make a filled slot tappable.
                            holder.keywordViews[i]!!.tag = recommend.jumpUrl
                            holder.imageViews[i]!!.tag = recommend.jumpUrl
                        }
                    }
                }
            }
        }
    }

    /**
     * True when the item has no recSomeInfos or no recommendCard. An empty recommendInfos list
     * does not count as empty: the row then shows its title with all four slots blank.
     */
    fun isRecommendEmpty(item: KickFeedItemVo): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(item),
            this,
            changeQuickRedirect,
            false,
            34100,
            arrayOf(KickFeedItemVo::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        return item.recSomeInfos == null || item.recSomeInfos?.recommendCard == null
    }

    /**
     * Inner class so the click handler can reach the delegate's enterDetailCallback and tabName.
     * Each array holds the four slots in order, and index i in one array matches index i in the
     * other.
     */
    @NBSInstrumented
    inner class ClickRecommendViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val titleView: ZZTextView = itemView.findViewById(R.id.tv_title)
        val imageViews: Array<ZZSimpleDraweeView?> = arrayOf(
            itemView.findViewById(R.id.sdv_recommend_1),
            itemView.findViewById(R.id.sdv_recommend_2),
            itemView.findViewById(R.id.sdv_recommend_3),
            itemView.findViewById(R.id.sdv_recommend_4)
        )
        val keywordViews: Array<ZZTextView?> = arrayOf(
            itemView.findViewById(R.id.tv_recommend_1),
            itemView.findViewById(R.id.tv_recommend_2),
            itemView.findViewById(R.id.tv_recommend_3),
            itemView.findViewById(R.id.tv_recommend_4)
        )

        /**
         * The holder itself listens to all eight slot views. Which slot was tapped is worked out
         * from the view id inside onClick.
         */
        init {
            for (i in 0..3) {
                imageViews[i]?.setOnClickListener(this)
                keywordViews[i]?.setOnClickListener(this)
            }
        }

        /**
         * Navigates to the tapped slot's URL, then reports the slot index together with the card's
         * item list to RecommendTracker.
         */
        override fun onClick(v: View) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(v),
                    this,
                    changeQuickRedirect,
                    false,
                    34101,
                    arrayOf(View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // Returning here skips onClickEventEnter as well, so no unmatched exit call is
                // made.
                return
            }
            // Opens the instrumentation bracket that onClickEventExit closes at the end of this
            // method.
            NBSActionInstrumentation.onClickEventEnter(v, this)
            AutoTrackClick.autoTrackOnClick(v)
            if (v.tag is String) {
                // The timestamp is recorded before navigation starts, so it precedes the detail
                // screen opening.
                enterDetailCallback.recordEnterDetailTimeStamp()
                EventTracker.trace("homeTab", "clickRecommendItemClick", "homeTab", tabName)
                // Navigation uses the jump URL that the bind step stored on this view's tag.
                UrlRouter.parse(v.tag as String).navigate(v.context)
            }
            // Slot index (0-3) of the clicked image or keyword
            val position = when (v.id) {
                // tv_recommend_1 has no case of its own; it reaches slot 0 through the else
                // branch.
                R.id.sdv_recommend_1 -> 0
                R.id.sdv_recommend_2, R.id.tv_recommend_2 -> 1
                R.id.sdv_recommend_3, R.id.tv_recommend_3 -> 2
                R.id.sdv_recommend_4, R.id.tv_recommend_4 -> 3
                else -> 0
            }
            // This step is independent of the navigation above, so the click is recorded even when
            // the slot had no String tag.
            if (itemView.tag is KickFeedItemVo) {
                val item = itemView.tag as KickFeedItemVo
                val recSomeInfos = item.recSomeInfos
                // Skipped when the card is missing or its list is empty, so recordClick always
                // gets a non-empty list.
                if (recSomeInfos?.recommendCard != null && !UtilExport.ARRAY.isEmpty<RecommendCardInfoResp.RecommendItem>(
                        recSomeInfos.recommendCard.recommendInfos
                    )
                ) {
                    val items = recSomeInfos.recommendCard.recommendInfos
                    // The position passed here is the slot index 0-3, which matches the list index
                    // because the bind step fills slot i from list entry i.
                    RecommendTracker.getInstance().recordClick(items, position, recSomeInfos.clickedInfoId)
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    companion object {
        /**
         * A static field that the PatchProxy calls in this class consult; JvmField exposes it as a
         * plain Java field.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
