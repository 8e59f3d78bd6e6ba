/*
 * Renders one kind of home feed card, a recommended brand goods card, through a RecyclerView
 * adapter delegate. isForViewType picks the feed items that are of type "24" and carry a
 * recommendBrandInfoCard. onCreateViewHolder inflates the binding, and bindViewHolder fills it and
 * stores the card object as the root view's tag. BrandGoodsViewHolder reads that tag back:
 * onActiveFull logs an exposure for the card and onClick routes to the card's jumpUrl. Each method
 * first asks PatchProxy whether changeQuickRedirect handles the call, and if it does, that result
 * is returned without running the body.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateBrandGoodsBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.vo.feed.LemonBrandMelteVioVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.module.zzutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

import app.util.text.StringUtils2 as StringUtils
import app.home.DraweeImageUtils
import home.lemon.feed.LemonFeedBaseDelegate
import app.router.RouteHelper
import app.track2.LegoTracker
import app.ui.text.AppFonts

class LemonFeedBrandGoodsDelegate(enterDetailCallback: IEnterDetailCallback) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    /**
     * Holds the redirect that every PatchProxy.proxy call in this class consults; while it is
     * null, the normal bodies run.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 列表数据
     *
     */
    var feedItems: List<LemonFeedItemVo>? = null

    override fun isForViewType(item: Any?, items: MutableList<*>?, position: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf(item, items, position), this, changeQuickRedirect, false, 40761, arrayOf<Class<*>>(Any::class.java, MutableList::class.java, Int::class.javaPrimitiveType!!), Boolean::class.java)
        if (result.isSupported) return result.result as Boolean
        // The cast throws for any item that is not a LemonFeedItemVo, so the second proxy check
        // and the type test only ever see feed items.
        item as LemonFeedItemVo
        val result1 = PatchProxy.proxy(arrayOf(item, items, position), this, changeQuickRedirect, false, 40757, arrayOf<Class<*>>(LemonFeedItemVo::class.java, MutableList::class.java, Int::class.javaPrimitiveType!!), Boolean::class.java)
        if (result1.isSupported) return result1.result as Boolean
        // Each check overwrites feedItems with the adapter's current list, or with null when items
        // is null or not a list.
        feedItems = items as? MutableList<LemonFeedItemVo>
        // A match needs both type "24" and a non-null brand card, so a type-24 item without a card
        // is not claimed by this delegate.
        return isSameType(item, "24") && !isBrandCardMissing(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 40762, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) return result.result as RecyclerView.ViewHolder
        val result1 = PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 40758, arrayOf<Class<*>>(ViewGroup::class.java), BrandGoodsViewHolder::class.java)
        if (result1.isSupported) return result1.result as BrandGoodsViewHolder
        return BrandGoodsViewHolder(
            HomeAdapterDelegateBrandGoodsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun bindViewHolder(item: Any?, holder: RecyclerView.ViewHolder, items: MutableList<*>?, position: Int) {
        if (PatchProxy.proxy(arrayOf(item, holder, items, position), this, changeQuickRedirect, false, 40763, arrayOf<Class<*>>(Any::class.java, RecyclerView.ViewHolder::class.java, MutableList::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
        item as LemonFeedItemVo
        holder as BrandGoodsViewHolder
        if (PatchProxy.proxy(arrayOf(item, holder, items, position), this, changeQuickRedirect, false, 40759, arrayOf<Class<*>>(LemonFeedItemVo::class.java, BrandGoodsViewHolder::class.java, MutableList::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
        // Collapses the row instead of showing stale views when the card is absent at bind time.
        if (isBrandCardMissing(item)) {
            holder.itemView.visibility = View.GONE
            return
        }

        holder.itemView.visibility = View.VISIBLE
        item.recommendBrandInfoCard?.let {
            val viewBinding = holder.viewBinding
            // The tag hands the card to BrandGoodsViewHolder: onActiveFull and onClick both read
            // it from the root view, so without it neither exposure logging nor navigation
            // happens.
            viewBinding.root.tag = it
            DraweeImageUtils.setImageWithType(
                viewBinding.sdvGoodsPic,
                it.infoImage,
                UIImageUtils.getDefaultImageWidth()
            )
            viewBinding.tvModuleTitle.text = it.moduleTitle
            viewBinding.tvGoodsTitle.text = it.title
            viewBinding.tvGoodsPrice.typeface = AppFonts.akrobatExtraBoldFont
            viewBinding.tvGoodsPrice.text = UtilExport.PRICE.getPriceByFenIgnoreInt(it.priceF, 10, 16)
            // The score label shows only for a non-null, non-empty score and is collapsed
            // otherwise, so a recycled holder never keeps an earlier card's score.
            if (!it.score.isNullOrEmpty()) {
                viewBinding.tvBlackLabel.visibility = View.VISIBLE
                viewBinding.tvBlackLabel.text = it.score
            } else {
                viewBinding.tvBlackLabel.visibility = View.GONE
            }
            // This is assigned even when it is null, which clears any text left from a card bound
            // earlier.
            viewBinding.tvGoodsPriceRight.text = it.extraPriceInfo?.oldPrice
            // Uses the same section id "139" and cardType "0" as the exposure map built in
            // onActiveFull.
            ZPMManager.bindSectionSortParamsLegacy(
                viewBinding.root, "139", 0, it.title,
                ClickCommonParams(
                    sortName = it.title,
                    postId = it.infoId,
                    extraCustomParams = tabParams.apply {
                        // apply puts both keys into the tabParams object and passes that same
                        // object on as extraCustomParams; a null cardInfoType is stored as an
                        // empty string.
                        put(
                            "commodityType",
                            it.cardInfoType.orEmpty()
                        )
                        put("cardType", "0")
                    }
                )
            )
        }
    }

    /**
     * Returns true only when the item has no recommendBrandInfoCard; both the type match and
     * bindViewHolder rely on it.
     */
    fun isBrandCardMissing(item: LemonFeedItemVo): Boolean {
        val result = PatchProxy.proxy(arrayOf(item), this, changeQuickRedirect, false, 40760, arrayOf<Class<*>>(LemonFeedItemVo::class.java), Boolean::class.java)
        if (result.isSupported) return result.result as Boolean
        return item.recommendBrandInfoCard == null
    }

    /**
     * Holds the bound card views and acts as its own click listener, registered on itemView in
     * init.
     */
    @NBSInstrumented
    class BrandGoodsViewHolder(
        val viewBinding: HomeAdapterDelegateBrandGoodsBinding
    ) : BaseStateViewHolder(viewBinding.root),
        View.OnClickListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            itemView.setOnClickListener(this)
        }

        override fun onActiveFull() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 40764, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
            // tag is null before the first bind, which fails the is check, so nothing is logged.
            viewBinding.root.tag.let {
                // hasReport is set on the card object itself, so each card instance is logged at
                // most once, however often it becomes fully visible.
                if (it is LemonBrandMelteVioVo && !it.hasReport) {
                    val params = mutableMapOf(
                        "infoId" to it.infoId,
                        "commodityType" to it.cardInfoType,
                        "cardType" to "0"
                    )
                    // The map starts with sectionId and then takes infoId, commodityType and
                    // cardType; unlike bindViewHolder, commodityType stays null here when
                    // cardInfoType is null.
                    val map = StringUtils.newLinkedMapOne("sectionId", "139") as MutableMap<String, String?>
                    map.putAll(params)
                    LegoTracker.log("Areaexposure", "G1001", map)
                    it.hasReport = true
                }
            }
        }

        override fun onClick(v: View?) {
            if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 40765, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return
            // The enter and exit calls bracket the click handling; an early return from the proxy
            // skips both.
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            (v?.tag as? LemonBrandMelteVioVo)?.let {
                RouteHelper.parseRouteBusFromString(it.jumpUrl).navigate(v!!.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }
}
