/*
 * Turns feed items into one RecyclerView row style for group cargo cards, covering row matching,
 * view creation, binding, click routing and exposure reporting. isForViewType accepts an item only
 * when isSameType matches "26" and its cargoGroupCard reports the new general style.
 * onCreateViewHolder inflates the binding into a GroupGeneralNewViewHolder, which bindViewHolder
 * then fills. Binding stores the chosen card view object in the root view's tag and the whole card
 * in the holder, so a click can route by its jumpUrl and full activation can report exposure once
 * per card. Every method first offers its arguments to PatchProxy.proxy, twice in the delegate's
 * methods, and returns the proxied result whenever isSupported is true.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import home.lemon.feed.LemonFeedBaseDelegate
import app.router.RouteHelper
import app.support.TextViewUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupGeneralNewBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonGroupMelteVioVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure
import com.ralsavex.zpm.explosuregoods.ExposureTracer

/**
 * Relies on the base delegate for isSameType and tabParams, and keeps the exposure tracer provider
 * so binding can tag each row for area tracking.
 */
class LemonFeedGroupGeneralNewDelegate(
    enterDetailCallback: IEnterDetailCallback,
    val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {
    /**
     * Passed to every PatchProxy.proxy call in this class; it stays null unless assigned from
     * outside.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun isForViewType(
        item: Any,
        dataList: List<Any?>,
        position: Int
    ): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(item, dataList, position),
            this,
            changeQuickRedirect,
            false,
            40945,
            arrayOf(Any::class.java, MutableList::class.java, Int::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The item must be a LemonFeedItemVo, or this cast throws before any type check runs.
        val data = item as LemonFeedItemVo
        val dispatchResult = PatchProxy.proxy(
            arrayOf(data, dataList, position),
            this,
            changeQuickRedirect,
            false,
            40942,
            arrayOf(LemonFeedItemVo::class.java, MutableList::class.java, Int::class.java),
            Boolean::class.java
        )
        if (dispatchResult.isSupported) {
            return dispatchResult.result as Boolean
        }
        if (!isSameType(data, "26")) {
            return false
        }
        // A missing cargoGroupCard yields false, so only items whose card exists and reports the
        // new general style are claimed.
        return data.cargoGroupCard?.let {
            it.isNewGeneralStyle()
        } ?: false
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(
            arrayOf(parent),
            this,
            changeQuickRedirect,
            false,
            40946,
            arrayOf(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val holderResult = PatchProxy.proxy(
            arrayOf(parent),
            this,
            changeQuickRedirect,
            false,
            40943,
            arrayOf(ViewGroup::class.java),
            GroupGeneralNewViewHolder::class.java
        )
        return if (holderResult.isSupported) {
            holderResult.result as GroupGeneralNewViewHolder
        } else {
            // attachToParent is false because the RecyclerView attaches the item view itself.
            val binding = HomeAdapterDelegateGroupGeneralNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            GroupGeneralNewViewHolder(binding)
        }
    }

    override fun bindViewHolder(
        item: Any,
        viewHolder: RecyclerView.ViewHolder,
        dataList: List<Any?>,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(item, viewHolder, dataList, position),
                this,
                changeQuickRedirect,
                false,
                40947,
                arrayOf(
                    Any::class.java,
                    RecyclerView.ViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both casts assume isForViewType and onCreateViewHolder produced this pair; any other
        // item or holder type throws here.
        val data = item as LemonFeedItemVo
        val holder = viewHolder as GroupGeneralNewViewHolder
        if (PatchProxy.proxy(
                arrayOf(data, holder, dataList, position),
                this,
                changeQuickRedirect,
                false,
                40944,
                arrayOf(
                    LemonFeedItemVo::class.java,
                    GroupGeneralNewViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // With no cargoGroupCard nothing is bound at all.
        data.cargoGroupCard?.also { card ->
            val vo: LemonGroupMelteVioVo.GeneralCardNewVo? = if (card.isHotTopicCard()) {
                card.hotAndSelectCard
            } else {
                card.explainCard
            }
            if (vo == null) {
                // Because also is inline, this returns from bindViewHolder itself, so a card with
                // no matching view object leaves the row's views, tag and groupCard as they were.
                return
            }
            // onClick reads this tag back to find the jumpUrl, and onActiveFull reads groupCard,
            // so both must be set before the row can be clicked or exposed.
            holder.binding.root.tag = vo
            holder.groupCard = card

            DraweeImageUtils.setImageWithType(holder.binding.sdvCardBg, vo.bgPicUrl)
            DraweeImageUtils.setImageWithType(holder.binding.sdvImg, vo.image)
            DraweeImageUtils.setImageOrHideIfEmpty(holder.binding.sdvVideoIcon, vo.playIcon)
            DraweeImageUtils.setImageWithType(holder.binding.sdvLabel, vo.labelPicUrl)
            TextViewUtils.setTextOrHide(holder.binding.tvTitle, vo.title)
            // Model interpretation cards show content as the subtitle; every other card shows
            // belowIconDes, and an empty value hides the text view.
            TextViewUtils.setTextOrHide(holder.binding.tvSubtitle, if (card.isModelInterpretation()) {
                vo.content
            } else {
                vo.belowIconDes
            })
            DraweeImageUtils.setImageOrHideIfEmpty(holder.binding.sdvMore, vo.belowIcon)
            TextViewUtils.setTextOrHide(holder.binding.tvBottomDesc, vo.belowContent)

            // Writes the card's cardDetails and metric into the map returned by tabParams, using
            // an empty string for null, so the click params always carry both keys.
            val map = tabParams
            map["cardDetails"] = card.cardDetails ?: ""
            map["metric"] = card.metric ?: ""
            // Binds the row's section, position and click params to itemView, with the card's
            // postId given in both id slots.
            ZPMManager.bindSectionSortParamsLegacy(
                holder.itemView,
                "143",
                position,
                "组货卡片",
                ClickCommonParams(
                    "组货卡片",
                    vo.jumpUrl,
                    null,
                    card.postId,
                    card.postId,
                    extraCustomParams = map
                )
            )

            // 进行曝光区域追踪，记录
            exposureTracerProvider.tracer()?.setExposureTag(
                holder.binding.root,
                card.postId.orEmpty(),
                card.metric
            )
        }
    }

    /**
     * Holds the row binding and the bound card, and handles taps on the whole row.
     */
    @NBSInstrumented
    class GroupGeneralNewViewHolder(viewBinding: HomeAdapterDelegateGroupGeneralNewBinding) :
        BaseViewHolder<HomeAdapterDelegateGroupGeneralNewBinding>(viewBinding), View.OnClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Set on every successful bind, and read by onActiveFull to check and set hasReport.
         */
        var groupCard: LemonGroupMelteVioVo? = null

        /**
         * Registering on itemView makes the whole row the click target, and onClick then reads the
         * tag that binding put on the root view.
         */
        init {
            itemView.setOnClickListener(this)
        }

        override fun onActiveFull() {
            if (PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    40948,
                    arrayOfNulls<Class<*>>(0),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The base handling runs first, and the area report below is added on top of it.
            super.onActiveFull()

            // When no group card is bound, data is null and the area is reported
            // on every call. Otherwise it is reported once, until hasReport is set.
            val data = groupCard
            if (data == null || !data.hasReport) {
                itemView.reportAreaExposure()
                data?.hasReport = true
            }
        }

        override fun onClick(v: View?) {
            if (PatchProxy.proxy(
                    arrayOf(v),
                    this,
                    changeQuickRedirect,
                    false,
                    40949,
                    arrayOf(View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The enter and exit calls bracket the whole handler, so the exit call runs even when
            // no route is opened.
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            // A tag that is missing or of another type gives null, so the click is tracked but
            // does not navigate.
            val vo = v?.tag as? LemonGroupMelteVioVo.GeneralCardNewVo
            if (v != null && vo != null) {
                // Parses jumpUrl into a route and opens it with the clicked view's context.
                RouteHelper.parseRouteBusFromString(vo.jumpUrl).navigate(v.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }
}
