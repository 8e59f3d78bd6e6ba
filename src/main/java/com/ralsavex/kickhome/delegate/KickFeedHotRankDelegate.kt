/*
 * Shows a hot-rank card for feed items of type "1001" whose recSomeInfos holds a rankDetailCard.
 * The holder inflates a plain layout and looks up its title, icon, subtitle and three rank-row
 * views once in init. Binding fills those views from rankDetailCard, registers the item position
 * and click data with ZPMManager, fills up to three rank rows, and sets a HotRankClickListener
 * that carries the card's jumpUrl and the position. Every method first asks PatchProxy with the
 * shared changeQuickRedirect and returns that result instead when it is supported.
 */
package com.ralsavex.kickhome.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.view.JetHotRankItemView
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import shared.module.home.delegate.HotRankClickListener
import shared.module.home.delegate.KickFeedBaseDelegate
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

/**
 * 热门榜单
 */
class KickFeedHotRankDelegate(callback: IEnterDetailCallback) : KickFeedBaseDelegate(callback) {

    override fun isForViewType(`object`: Any?, payloads: MutableList<Any?>?, position: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf(`object`, payloads, position), this, changeQuickRedirect, false, 34184, arrayOf(Any::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val vo = `object` as KickFeedItemVo
        val itemResult = PatchProxy.proxy(arrayOf(vo, payloads, position), this, changeQuickRedirect, false, 34183, arrayOf(KickFeedItemVo::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Boolean::class.java)
        if (itemResult.isSupported) {
            return itemResult.result as Boolean
        }
        // An item is matched only when the type is "1001" and isRankDetailMissing is false. A null
        // recSomeInfos also counts as missing.
        return isItemType(vo, "1001") && !isRankDetailMissing(vo)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 34186, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val holderResult = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 34185, arrayOf<Class<*>>(ViewGroup::class.java), ClickRecommendViewHolder::class.java)
        // Views are found by id in the holder's init, so the layout must contain all six ids or
        // findViewById yields null for non-null fields.
        return if (holderResult.isSupported) holderResult.result as ClickRecommendViewHolder
        else ClickRecommendViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.a5o, parent, false))
    }

    override fun onBindViewHolder(`object`: Any?, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>?, position: Int) {
        if (PatchProxy.proxy(arrayOf(`object`, holder, payloads, position), this, changeQuickRedirect, false, 34188, arrayOf(Any::class.java, RecyclerView.ViewHolder::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val vo = `object` as KickFeedItemVo
        val hotRankViewHolder = holder as ClickRecommendViewHolder
        if (PatchProxy.proxy(arrayOf(vo, hotRankViewHolder, payloads, position), this, changeQuickRedirect, false, 34187, arrayOf(KickFeedItemVo::class.java, ClickRecommendViewHolder::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        if (isRankDetailMissing(vo)) {
            hotRankViewHolder.itemView.visibility = View.GONE
        } else {
            // VISIBLE is set again here because a recycled holder may have been hidden to GONE by
            // an earlier item with no rank card.
            hotRankViewHolder.itemView.visibility = View.VISIBLE
            // Since isRankDetailMissing was false, recSomeInfos is non-null here and the block
            // always runs.
            vo.recSomeInfos?.let { data ->
                val rankJumpUrl = data.rankDetailCard.jumpUrl
                hotRankViewHolder.titleView.text = data.rankDetailCard.title
                hotRankViewHolder.titleIconView.setImageURI(UIImageUtils.convertImageUrl(data.rankDetailCard.jumpIcon, 0))
                hotRankViewHolder.subTitleView.text = UtilExport.STRING.fromHtml(data.rankDetailCard.subTitle)
                // The title serves as both the position label and the click sort name, so both ZPM
                // records name the card the same way.
                ZPMManager.instance.bindItemPosition(holder.itemView, position, data.rankDetailCard.title)
                ZPMManager.instance.bindClickData(holder.itemView, ZpmEventParams(sortName = data.rankDetailCard.title, jumpUrl = data.rankDetailCard.jumpUrl))
                val rankItems = data.rankDetailCard.rankItemList
                // Only indexes 0 to 2 are read, so entries past the third are never shown.
                // Whatever getItem returns for a slot goes to bindRankItem, which hides that slot
                // when it receives null.
                hotRankViewHolder.bindRankItem(hotRankViewHolder.hotRankItem1, UtilExport.ARRAY.getItem(rankItems, 0))
                hotRankViewHolder.bindRankItem(hotRankViewHolder.hotRankItem2, UtilExport.ARRAY.getItem(rankItems, 1))
                hotRankViewHolder.bindRankItem(hotRankViewHolder.hotRankItem3, UtilExport.ARRAY.getItem(rankItems, 2))
                // A new listener is created on every bind, holding this delegate, the card's
                // jumpUrl and the current position. A recycled view therefore never routes with
                // stale values.
                hotRankViewHolder.itemView.setOnClickListener(HotRankClickListener(this, rankJumpUrl, position))
            }
        }
    }

    /**
     * The safe call makes a null recSomeInfos and a null rankDetailCard both count as missing.
     */
    fun isRankDetailMissing(`object`: KickFeedItemVo): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(`object`), this, changeQuickRedirect, false, 34189, arrayOf<Class<*>>(KickFeedItemVo::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return `object`.recSomeInfos?.rankDetailCard == null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    inner class ClickRecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: ZZTextView
        val titleIconView: ZZSimpleDraweeView
        val subTitleView: ZZTextView
        val hotRankItem1: JetHotRankItemView
        val hotRankItem2: JetHotRankItemView
        val hotRankItem3: JetHotRankItemView

        init {
            titleView = itemView.findViewById(R.id.title)
            titleIconView = itemView.findViewById(R.id.dhp)
            subTitleView = itemView.findViewById(R.id.dcg)
            hotRankItem1 = itemView.findViewById(R.id.aui)
            hotRankItem2 = itemView.findViewById(R.id.auj)
            hotRankItem3 = itemView.findViewById(R.id.auk)
        }

        /**
         * INVISIBLE, not GONE, keeps the empty slot's space, so the rows that remain stay in their
         * places.
         */
        fun bindRankItem(rankItemView: JetHotRankItemView, itemInfo: RecommendCardInfoResp.HotRankItemInfo?) {
            if (PatchProxy.proxy(arrayOf(rankItemView, itemInfo), this@ClickRecommendViewHolder, changeQuickRedirect, false, 34190, arrayOf(JetHotRankItemView::class.java, RecommendCardInfoResp.HotRankItemInfo::class.java), Void.TYPE).isSupported) {
                return
            }
            if (itemInfo != null) {
                rankItemView.visibility = View.VISIBLE
                rankItemView.setRankItemInfo(itemInfo)
            } else {
                rankItemView.visibility = View.INVISIBLE
            }
        }
    }
}
