/*
 * Renders a home-feed card with a title and up to four recommendation slots, each an image plus a
 * keyword, and handles taps on them. isForViewType claims items whose feed type matches "1000" and
 * that isHidden does not reject. createViewHolder inflates the card into a
 * ClickRecommendViewHolder, and bindViewHolder fills it from recSomeInfos.recommendCard. Binding
 * stores each slot's jumpUrl in that view's tag and the whole item in itemView.tag. The holder's
 * onClick reads both tags back to navigate and to report the tapped slot to ClickRecommendManager.
 * Each method first lets PatchProxy answer the call with a Robust patch result and returns that
 * result when it is supported.
 */
package com.ralsavex.lemonhome.delegate

import android.view.LayoutInflater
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
import shared.legacy.config.ImageSizeConfig
import shared.module.feed.delegate.BaseFeedDelegate
import shared.module.recommend.manager.ClickRecommendManager
import com.ralsavex.zzrouter.core.RouterBuilder as UrlRouter
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import java.util.List

/**
 * 首页点点专属Feed算子-点点为你推荐
 *
 */
class LemonFeedClickRecDelegate(enterDetailCallback: IEnterDetailCallback) : BaseFeedDelegate(enterDetailCallback) {
    /**
     * Patch hooks passed to the PatchProxy.proxy calls: the delegate methods pass
     * changeQuickRedirect, and the holder's onClick passes
     * clickRecommendViewHolderChangeQuickRedirect.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        var clickRecommendViewHolderChangeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun isForViewType(data: Any?, items: MutableList<Any>?, position: Int): Boolean {
        // Two patch checks run in turn, first against the untyped signature and then, after the
        // cast, against the LemonFeedItemVo signature; either one can supply the answer.
        val result = PatchProxy.proxy(arrayOf(data, items, position), this, changeQuickRedirect, false, 35085, arrayOf<Class<*>?>(Any::class.java, List::class.java, Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A null value or any other type throws here, so the adapter must only offer
        // LemonFeedItemVo items to this delegate.
        data as LemonFeedItemVo
        val result1 = PatchProxy.proxy(arrayOf<Any?>(data, items, position), this, changeQuickRedirect, false, 35084, arrayOf<Class<*>?>(LemonFeedItemVo::class.java, List::class.java, Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        // Without a patch, the item matches only when its feed type is "1000" and it has a
        // recommend card.
        return if (result1.isSupported) {
            result1.result as Boolean
        } else
            isFeedType(data, "1000") && !isHidden(data)
    }

    /**
     * The view is inflated with attachToRoot false, because RecyclerView attaches holder views
     * itself.
     */
    override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(group), this, changeQuickRedirect, false, 35087, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val result1 = PatchProxy.proxy(arrayOf<Any?>(group), this, changeQuickRedirect, false, 35086, arrayOf<Class<*>>(ViewGroup::class.java), ClickRecommendViewHolder::class.java)
        return if (result1.isSupported) {
            result1.result as ClickRecommendViewHolder
        } else ClickRecommendViewHolder(LayoutInflater.from(group.context).inflate(R.layout.item_lemon_feed_click_recommend, group, false))
    }

    override fun bindViewHolder(data: Any?, viewHolder: RecyclerView.ViewHolder, items: MutableList<Any>?, position: Int) {
        if (PatchProxy.proxy(arrayOf(data, viewHolder, items, position), this, changeQuickRedirect, false, 35089, arrayOf(Any::class.java, RecyclerView.ViewHolder::class.java, List::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        data as LemonFeedItemVo
        val holder = viewHolder as ClickRecommendViewHolder
        if (PatchProxy.proxy(arrayOf(data, holder, items, position), this, changeQuickRedirect, false, 35088, arrayOf(LemonFeedItemVo::class.java, ClickRecommendViewHolder::class.java, List::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // A hidden item collapses to GONE, so a card without recommendCard takes up no space in
        // the list.
        if (isHidden(data)){
            holder.itemView.visibility= View.GONE
        }else{
            holder.itemView.visibility = View.VISIBLE
            // onClick reads this tag to find the item behind the tapped slot.
            holder.itemView.tag = data
            if (data.recSomeInfos == null) {
                return
            }
            holder.titleView.text = data.recSomeInfos.recommendCard.title
            // Holders are recycled, so all four slots are cleared before binding. Clearing the
            // tags stops an unused slot from opening the previous item's jumpUrl. INVISIBLE keeps
            // each slot's space so the grid does not shift.
            for (slot in 0 until 4) {
                holder.textViews[slot]?.tag = null
                holder.imageViews[slot]?.tag = null
                holder.textViews[slot]?.visibility = View.INVISIBLE
                holder.imageViews[slot]?.visibility = View.INVISIBLE
            }
            // With a null list only the title shows, and all four slots stay invisible.
            if (data.recSomeInfos.recommendCard.recommendInfos == null) {
                return
            }
            // The layout has only four slots, so a list of 6 recommendations binds indices 0..3
            // and drops the rest. A null entry leaves its slot hidden.
            for (i in 0 until Math.min(data.recSomeInfos.recommendCard.recommendInfos.size, 4)) {
                val recommendItem = data.recSomeInfos.recommendCard.recommendInfos[i] ?: continue
                holder.textViews[i]?.visibility = View.VISIBLE
                holder.imageViews[i]?.visibility = View.VISIBLE
                // Both views in the slot get the card position and title as section info, and the
                // title plus this item's jumpUrl as click parameters for ZPM tracking.
                ZPMManager.INSTANCE.setSectionInfo(holder.textViews[i], position, data.recSomeInfos.recommendCard.title)
                ZPMManager.INSTANCE.setSectionInfo(holder.imageViews[i], position, data.recSomeInfos.recommendCard.title)
                ZPMManager.INSTANCE.setClickParams(holder.textViews[i], ZpmEventParams(data.recSomeInfos.recommendCard.title, jumpUrl = recommendItem.jumpUrl))
                ZPMManager.INSTANCE.setClickParams(holder.imageViews[i], ZpmEventParams(data.recSomeInfos.recommendCard.title, jumpUrl = recommendItem.jumpUrl))
                holder.textViews[i]!!.text = recommendItem.recommendKeyword
                // The picture URL is resized to ImageSizeConfig.feedImageSize before loading.
                UIImageUtils.loadImage(holder.imageViews[i], UIImageUtils.getSizedImageUrl(recommendItem.pic, ImageSizeConfig.feedImageSize))
                // onClick navigates only when the tag is a String, so a null jumpUrl leaves the
                // slot visible but not navigable.
                holder.textViews[i]!!.tag = recommendItem.jumpUrl
                holder.imageViews[i]!!.tag = recommendItem.jumpUrl
            }
        }
    }

    /**
     * The card is hidden when recSomeInfos or its recommendCard is null; an empty or null
     * recommendInfos list does not hide it.
     */
    fun isHidden(data: LemonFeedItemVo): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(data), this, changeQuickRedirect, false, 35090, arrayOf<Class<*>>(LemonFeedItemVo::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return data.recSomeInfos == null || data.recSomeInfos.recommendCard == null
    }

    /**
     * The holder itself is the click listener for all eight slot views, four images and four
     * keywords.
     */
    @NBSInstrumented
    inner class ClickRecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        override fun onClick(v: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(v), this, clickRecommendViewHolderChangeQuickRedirect, false, 35091, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            // The enter and exit calls bracket the handler for NBS action instrumentation, and
            // each click also goes to AutoTrackClick.
            NBSActionInstrumentation.onClickEventEnter(v, this)
            AutoTrackClick.INSTANCE.autoTrackOnClick(v)
            v.run{
                // Only a slot bound with a non-null jumpUrl carries a String tag; other taps skip
                // the timestamp, trace and navigation but are still reported below.
                if (this.getTag() is String) {
                    // The entry time is recorded through the constructor's callback before the
                    // router opens the page.
                    enterDetailCallback.recordEnterDetailTimeStamp()
                    EventTracker.trace("homeTab", "clickRecommendItemClick", "homeTab", homeTab)
                    UrlRouter.parse(this.getTag() as String).navigate(v.context)
                }
                // Slot of the clicked image or keyword within the card
                var index = when (v.id) {
                    // Image and keyword views of the same slot map to the same index; for example,
                    // tv_recommend_3 and sdv_recommend_3 both give 2, and an unknown id falls back
                    // to 0.
                    R.id.sdv_recommend_1 -> 0
                    R.id.sdv_recommend_2 -> 1
                    R.id.sdv_recommend_3 -> 2
                    R.id.sdv_recommend_4 -> 3
                    R.id.tv_recommend_1 -> 0
                    R.id.tv_recommend_2 -> 1
                    R.id.tv_recommend_3 -> 2
                    R.id.tv_recommend_4 -> 3
                    else -> 0
                }
                (itemView.tag as? LemonFeedItemVo)?.let {
                    if (it.recSomeInfos != null && it.recSomeInfos.recommendCard != null
                            && !UtilExport.ARRAY.isEmpty(it.recSomeInfos.recommendCard.recommendInfos)) {
                        ClickRecommendManager.getInstance().onItemClick(it.recSomeInfos.recommendCard.recommendInfos, index, it.recSomeInfos.clickedInfoId)
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        val titleView: ZZTextView
        val textViews: Array<ZZTextView?>
        val imageViews: Array<ZZSimpleDraweeView?>

        /**
         * titleView is declared non-null, so the layout must contain tv_title; the slot arrays are
         * nullable and every use of them is null-checked except the text and tag writes in
         * bindViewHolder.
         */
        init {
            titleView = itemView.findViewById(R.id.tv_title)
            imageViews = arrayOf<ZZSimpleDraweeView?>(itemView.findViewById(R.id.sdv_recommend_1),
                    itemView.findViewById(R.id.sdv_recommend_2),
                    itemView.findViewById(R.id.sdv_recommend_3),
                    itemView.findViewById(R.id.sdv_recommend_4)
            )
            textViews = arrayOf<ZZTextView?>(itemView.findViewById(R.id.tv_recommend_1),
                    itemView.findViewById(R.id.tv_recommend_2),
                    itemView.findViewById(R.id.tv_recommend_3),
                    itemView.findViewById(R.id.tv_recommend_4)
            )
            // Index i here is the same slot order used by bindViewHolder and by onClick's id
            // mapping.
            for (i in 0..3) {
                imageViews[i]?.setOnClickListener(this)
                textViews[i]?.setOnClickListener(this)
            }
        }
    }
}
