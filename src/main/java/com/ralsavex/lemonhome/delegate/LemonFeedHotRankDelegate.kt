/*
 * Shows a hot-rank card in a RecyclerView feed for items that isFeedType accepts as "1001" and
 * that carry recSomeInfos with a rankDetailCard. The overridden entry points cast the untyped item
 * and holder and forward to private typed overloads. Binding fills the title, icon, HTML subtitle
 * and three rank slots from rankDetailCard, registers position and click parameters with
 * ZPMManager, and installs a HotRankClickListener on the whole card. Every method first asks
 * PatchProxy with its own number and returns a patch's result when one reports isSupported.
 */
package com.ralsavex.lemonhome.delegate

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
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import shared.module.feed.delegate.BaseFeedDelegate
import common.module.feed.delegate.HotRankClickListener
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

class LemonFeedHotRankDelegate(pCallback: IEnterDetailCallback) : BaseFeedDelegate(pCallback) {

    override fun createViewHolder(pParent: ViewGroup): RecyclerView.ViewHolder {
        return PatchProxy.proxy(arrayOf(pParent), this, changeQuickRedirect, false, 35176, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java).run {
            if (isSupported) {
                result as RecyclerView.ViewHolder
            } else {
                onCreateViewHolder(pParent)
            }
        }
    }

    /**
     * Kotlin picks the private LemonFeedItemVo overload below because the cast argument is more
     * specific, so this call does not recurse. A non-LemonFeedItemVo item throws
     * ClassCastException.
     */
    override fun isForViewType(pData: Any?, pData1: MutableList<Any?>?, pPosition: Int): Boolean {
        return PatchProxy.proxy(arrayOf(pData, pData1, pPosition), this, changeQuickRedirect, false, 35174, arrayOf<Class<*>>(Any::class.java, List::class.java, Int::class.java), Boolean::class.java).run {
            if (isSupported) {
                result as Boolean
            } else {
                isForViewType(pData as LemonFeedItemVo, pData1, pPosition)
            }
        }
    }

    /**
     * The holder is cast to ClickRecommendViewHolder, so it must come from this delegate's
     * createViewHolder.
     */
    override fun bindViewHolder(pData: Any?, pViewHolder: RecyclerView.ViewHolder, pData1: MutableList<Any?>?, pPosition: Int) {
        PatchProxy.proxy(arrayOf(pData, pViewHolder, pData1, pPosition), this, changeQuickRedirect, false, 35178, arrayOf<Class<*>>(Any::class.java, RecyclerView.ViewHolder::class.java, List::class.java, Int::class.java), Void.TYPE).run {
            if (!isSupported) {
                onBindViewHolder(pData as LemonFeedItemVo, pViewHolder as ClickRecommendViewHolder, pData1, pPosition)
            }
        }
    }

    override fun onCreateViewHolder(pGroup: ViewGroup): ClickRecommendViewHolder {
        return PatchProxy.proxy(arrayOf(pGroup), this, changeQuickRedirect, false, 35175, arrayOf<Class<*>>(ViewGroup::class.java), ClickRecommendViewHolder::class.java).run {
            if (isSupported) {
                result as ClickRecommendViewHolder
            } else {
                // Plain inflation with attachToRoot false; the holder looks up its child views
                // once in its constructor.
                ClickRecommendViewHolder(LayoutInflater.from(pGroup.context).inflate(R.layout.home_layout_hot_rank_list, pGroup, false))
            }
        }
    }

    private fun isForViewType(pItem: LemonFeedItemVo, pData: MutableList<Any?>?, pViewType: Int): Boolean {
        return PatchProxy.proxy(arrayOf(pItem, pData, pViewType), this, changeQuickRedirect, false, 35173, arrayOf<Class<*>>(LemonFeedItemVo::class.java, List::class.java, Int::class.java), Boolean::class.java).run {
            if (isSupported) {
                result as Boolean
            } else {
                // Both the feed type and the presence of the rank detail card must hold for this
                // delegate to claim the item.
                isFeedType(pItem, "1001") && !isRankDetailAbsent(pItem)
            }
        }
    }

    private fun onBindViewHolder(pItem: LemonFeedItemVo, pHolder: ClickRecommendViewHolder, payloads: MutableList<Any?>?, pPosition: Int) {
        PatchProxy.proxy(arrayOf(pItem, pHolder, payloads, pPosition), this, changeQuickRedirect, false, 35177, arrayOf<Class<*>>(LemonFeedItemVo::class.java, ClickRecommendViewHolder::class.java, List::class.java, Int::class.java), Void.TYPE).run {
            // Because run is inline, this return leaves onBindViewHolder itself and not just the
            // lambda.
            if (isSupported) {
                return
            }
            if (isRankDetailAbsent(pItem)) {
                // The card is hidden with GONE when its data is missing, and the else branch
                // restores VISIBLE for a recycled holder.
                pHolder.itemView.visibility = View.GONE
            } else {
                pHolder.itemView.visibility = View.VISIBLE
                pItem.recSomeInfos?.let {
                    // The URL is captured here so the click listener built at the end of this
                    // block gets the card's URL at bind time.
                    val rankDetailJumpUrl: String? = it.rankDetailCard.jumpUrl
                    pHolder.titleView.text = it.rankDetailCard.title
                    pHolder.titleIconView.setImageURI(UIImageUtils.convertImageUrl(it.rankDetailCard.jumpIcon, 0))
                    // The subtitle is rendered from HTML markup rather than shown as plain text.
                    pHolder.subTitleView.text = UtilExport.STRING.fromHtml(it.rankDetailCard.subTitle)
                    // Tracking gets the adapter position and the card title, and the click
                    // parameters carry the same title together with the jump URL.
                    ZPMManager.instance.bindItemPosition(pHolder.itemView, pPosition, it.rankDetailCard.title)
                    ZPMManager.instance.bindClickParams(pHolder.itemView, ZpmEventParams(it.rankDetailCard.title, jumpUrl = it.rankDetailCard.jumpUrl))
                    val rankItems = it.rankDetailCard.rankItemList
                    // Only indexes 0, 1 and 2 are read, so a list with more entries shows just its
                    // first three. Any slot whose lookup yields null is hidden by bindRankItem.
                    pHolder.bindRankItem(pHolder.hotRankItem1View, UtilExport.ARRAY.getItem(rankItems, 0))
                    pHolder.bindRankItem(pHolder.hotRankItem2View, UtilExport.ARRAY.getItem(rankItems, 1))
                    pHolder.bindRankItem(pHolder.hotRankItem3View, UtilExport.ARRAY.getItem(rankItems, 2))
                    // A new listener is created on every bind, which replaces the previous item's
                    // listener on this reused view.
                    pHolder.itemView.setOnClickListener(HotRankClickListener(this@LemonFeedHotRankDelegate, rankDetailJumpUrl, pPosition))
                }
            }
        }
    }

    /**
     * Returns true when either recSomeInfos or its rankDetailCard is null. Matching and binding
     * both rely on it, which is why the binding code reads rankDetailCard without further null
     * checks.
     */
    fun isRankDetailAbsent(pItem: LemonFeedItemVo): Boolean {
        return PatchProxy.proxy(arrayOf(pItem), this, changeQuickRedirect, false, 35179, arrayOf<Class<*>>(LemonFeedItemVo::class.java), Boolean::class.java).run {
            if (isSupported) {
                result as Boolean
            } else {
                pItem.recSomeInfos == null || pItem.recSomeInfos?.rankDetailCard == null
            }
        }
    }

    /**
     * Child views are found once when the holder is created and then reused across binds.
     */
    inner class ClickRecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<ZZTextView>(R.id.title)
        val titleIconView = itemView.findViewById<ZZSimpleDraweeView>(R.id.title_icon)
        val subTitleView = itemView.findViewById<ZZTextView>(R.id.sub_title)
        val hotRankItem1View = itemView.findViewById<JetHotRankItemView>(R.id.hot_rank_item_1)
        val hotRankItem2View = itemView.findViewById<JetHotRankItemView>(R.id.hot_rank_item_2)
        val hotRankItem3View = itemView.findViewById<JetHotRankItemView>(R.id.hot_rank_item_3)

        fun bindRankItem(itemView: JetHotRankItemView, itemInfo: RecommendCardInfoResp.HotRankItemInfo?) {
            if (PatchProxy.proxy(arrayOf(itemView, itemInfo), this, changeQuickRedirect, false, 35180, arrayOf<Class<*>>(JetHotRankItemView::class.java, RecommendCardInfoResp.HotRankItemInfo::class.java), Void.TYPE).isSupported) {
                return
            }
            if (itemInfo == null) {
                // INVISIBLE is used rather than GONE so the empty slot keeps its space and the
                // remaining entries stay in their positions.
                itemView.visibility = View.INVISIBLE
            } else {
                itemView.visibility = View.VISIBLE
                itemView.setRankItemInfo(itemInfo)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
