/*
 * Recognises ranking-card items in a home feed list, inflates their view and fills it with a
 * background, a label and up to three ranked entries. The list adapter calls matches to pick this
 * delegate, createViewHolder to build a GroupRankCardViewHolder and bindViewHolder to fill it.
 * Binding stores the CardInfoVo in the root view's tag, and the holder later reads that tag to
 * report exposure once and to navigate on click. Every method first asks PatchProxy.proxy with the
 * companion changeQuickRedirect and, when that result is supported, returns it instead of running
 * its own body.
 */
package com.ralsavex.home.mango.channel.delegate

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.UpgradeAbChecker
import app.goods.card.feed.DefaultWordAdapter
import app.lib.home.getColorFromRes
import app.lib.home.getDimenFloat
import app.lib.home.setCornerRadius
import app.lib.home.setCornerRadiusAndColor
import app.lib.home.setImageFromUri
import app.lib.router.bus.parseRouteBusFromString
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupRankCardV2Binding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.delegate.BaseViewHolder
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure

/**
 * Takes the tracer provider used to tag the card root for exposure, and optional tab parameters
 * that are merged into the click parameters of every bound card.
 */
class RankCardDelegate(
    private val exposureTracerProvider: LemonExposureTracerProvider,
    private val tabZpmParams: Map<String, String>?
) : DefaultWordAdapter<Any, RecyclerView.ViewHolder>() {
    override fun matches(item: Any?, items: List<Any?>, position: Int): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(item, items, position), this,
            changeQuickRedirect,false,42936,
            arrayOf<Class<*>?>(Any::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
            Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Delegates to isNewRankCardType, which decides purely from the item's own fields, so
        // items and position do not affect the answer.
        return isNewRankCardType(item as CardInfoVo, items, position)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent),
            this,changeQuickRedirect,false, 42937,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        return createGroupRankCardHolder(parent)
    }

    override fun bindViewHolder(item: Any?, vh: RecyclerView.ViewHolder?, items: List<Any?>, position: Int) {
        // Two separate proxy checks guard binding, one on the raw arguments and one after the
        // casts; if either is supported the method returns before touching the views.
        if (PatchProxy.proxy(arrayOf<Any?>(item, vh, items, position), this,
                changeQuickRedirect,false,42938, arrayOf<Class<*>?>(
                Any::class.java,RecyclerView.ViewHolder::class.java, MutableList::class.java,
                Int::class.javaPrimitiveType),Void.TYPE).isSupported) {
            return
        }
        val vo = item as CardInfoVo
        val holder = vh as GroupRankCardViewHolder
        if (PatchProxy.proxy(arrayOf<Any?>(vo, holder, items, position), this,
                changeQuickRedirect,false,42935, arrayOf<Class<*>?>(
                CardInfoVo::class.java, GroupRankCardViewHolder::class.java,
                MutableList::class.java,Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }

        // The tag is set before the null checks below, so the click and exposure handlers can read
        // this item even when its group or rank card data is missing and nothing else gets bound.
        holder.binding.root.tag = vo
        val groupCardInfo = vo.cargoGroupCardV2 ?: return
        val rankCardInfo = groupCardInfo.rankCardV2 ?: return
        val isUpgradeOptimize = UpgradeAbChecker.isUpgradeEntryEnabled()
        // The same radius, a1f when the upgrade entry is enabled and a4v otherwise, goes to the
        // background, the stroke and the decoration so their corners line up.
        holder.binding.sdvCardBg.setCornerRadiusAndColor(
            (if (isUpgradeOptimize) getDimenFloat(R.dimen.a1f)
            else getDimenFloat(R.dimen.a4v)),
            getColorFromRes(com.rich.oauth.R.color.white))
        (holder.binding.viewStroke.background as GradientDrawable).cornerRadius =
            if (isUpgradeOptimize) getDimenFloat(R.dimen.a1f)
            else getDimenFloat(R.dimen.a4v)

        holder.binding.sdvBgDecoration.setCornerRadius(if (isUpgradeOptimize) getDimenFloat(R.dimen.a1f)
        else getDimenFloat(R.dimen.a4v))

        holder.binding.sdvCardBg.setImageFromUri(rankCardInfo.bgPicUrl)
        holder.binding.tvTitle.text = rankCardInfo.title
        holder.binding.tvLabel.text = rankCardInfo.specificLabel?.labelDes
        // The label text colour falls back to f9, and the label background below to bi, when the
        // colour strings are absent or cannot be parsed.
        holder.binding.tvLabel.setTextColor(
            UtilExport.PARSE.parseColor(
                rankCardInfo.specificLabel?.labelDesColor,
                getColorFromRes(R.color.f9)))
        holder.binding.sdvLabelColor.setBackgroundColor(
            UtilExport.STRING.parseColor(
                rankCardInfo.specificLabel?.bgColor,
                getColorFromRes(R.color.bi)
            ))
        // getOrNull keeps a short list from throwing: with two entries, the third slot gets null
        // icon, picture and name, so text left from an earlier binding of this recycled view is
        // cleared.
        holder.binding.firstPhoneIcon.setImageFromUri(rankCardInfo.rankInfo?.getOrNull(0)?.icon)
        holder.binding.firstPhoneImg.setImageFromUri(rankCardInfo.rankInfo?.getOrNull(0)?.modelPicUrl)
        holder.binding.firstPhoneName.text = rankCardInfo.rankInfo?.getOrNull(0)?.modelName
        holder.binding.secondPhoneIcon.setImageFromUri(rankCardInfo.rankInfo?.getOrNull(1)?.icon)
        holder.binding.secondPhoneImg.setImageFromUri(rankCardInfo.rankInfo?.getOrNull(1)?.modelPicUrl)
        holder.binding.secondPhoneName.text = rankCardInfo.rankInfo?.getOrNull(1)?.modelName
        holder.binding.thirdPhoneIcon.setImageFromUri(rankCardInfo.rankInfo?.getOrNull(2)?.icon)
        holder.binding.thirdPhoneImg.setImageFromUri(rankCardInfo.rankInfo?.getOrNull(2)?.modelPicUrl)
        holder.binding.thirdPhoneName.text = rankCardInfo.rankInfo?.getOrNull(2)?.modelName

        // Binds sort and click parameters to the item view under section "143" at this adapter
        // position, using the rank card's jump URL and the post id in two slots.
        ZPMManager.bindSectionSortParamsLegacy(
            holder.itemView,
            "143",
            position,
            "",
            ClickCommonParams(
                "",
                rankCardInfo.jumpUrl,
                null,
                groupCardInfo.postId,
                groupCardInfo.postId,
                mutableMapOf<String, String>().apply {
                    // Missing cardDetails or metric become empty strings; tab parameters are added
                    // last, so a tab key named metric or cardDetails replaces the card's value.
                    put("cardDetails", groupCardInfo.cardDetails ?: "")
                    put("metric", groupCardInfo.metric ?: "")
                    tabZpmParams?.let { putAll(it) }
                }
            )
        )
        // Tagging is skipped when the provider returns no tracer; a missing infoId is passed as an
        // empty string.
        exposureTracerProvider.tracer()?.setExposureTag(
            holder.binding.root,
            groupCardInfo.infoId ?: "", groupCardInfo.metric)
    }

    private fun isNewRankCardType(item: CardInfoVo, items: List<Any?>?, position: Int): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(item, items, position), this,
            changeQuickRedirect, false, 42933,
            arrayOf<Class<*>?>(CardInfoVo::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
            Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Only group cards of type "29" that use the rank card style
        return "29" == item.type && item.cargoGroupCardV2 != null &&
                item.cargoGroupCardV2?.isRankCardStyle() == true
    }

    fun createGroupRankCardHolder(parent: ViewGroup): GroupRankCardViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent),
            this, changeQuickRedirect, false, 42934,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RankCardDelegate.GroupRankCardViewHolder::class.java)
        if (result.isSupported) {
            return result.result as GroupRankCardViewHolder
        }
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        return GroupRankCardViewHolder(
            HomeAdapterDelegateGroupRankCardV2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Wraps the rank card binding and is its own click listener, registered once in init for the
     * holder's whole life.
     */
    @NBSInstrumented
    class GroupRankCardViewHolder(viewBinding: HomeAdapterDelegateGroupRankCardV2Binding) :
        BaseViewHolder<HomeAdapterDelegateGroupRankCardV2Binding>(viewBinding), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onActiveFull() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42939,
                    emptyArray<Class<*>>(),Void.TYPE).isSupported) {
                return
            }
            super.onActiveFull()
            // Reads the item stored in the tag by bindViewHolder; before any binding the tag is
            // null and nothing is reported.
            val infoVo = itemView.tag as? CardInfoVo
            // The reported flag lives on the data object, not on the holder, so the same card
            // reports once even if it is scrolled away and bound again into another holder.
            val isReported = infoVo?.cargoGroupCardV2?.hasReport ?: false
            if (!isReported) {
                itemView.reportAreaExposure()
                infoVo?.cargoGroupCardV2?.let { it.hasReport = true }
            }
        }

        /**
         * Reads the jump URL from the view's tag at click time, so a click always uses the item
         * most recently bound, not one captured when the listener was set.
         */
        override fun onClick(v: View?) {
            if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect,
                    false, 42940, arrayOf<Class<*>>(View::class.java),Void.TYPE).isSupported) {
                return
            }
            // Enter and exit calls bracket all the click handling; a supported proxy result
            // returns before either runs.
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            if (v != null) {
                val infoVo = v.tag as? CardInfoVo
                if (infoVo != null) {
                    val jumpUrl = infoVo.cargoGroupCardV2?.rankCardV2?.jumpUrl
                    jumpUrl.parseRouteBusFromString().navigate(v.context)
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        companion object {
            /**
             * Exposed as a static field for the proxy calls in this holder; it stays null unless
             * set from outside.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        /**
         * Static field shared by every proxy call in the delegate; null unless assigned from
         * elsewhere.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
