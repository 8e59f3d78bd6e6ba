/*
 * Renders a home-feed operations card: one image that opens the card's content when tapped.
 * isForViewType claims items with feed type "1" whose contentCard passes isOperateCardType.
 * createViewHolder inflates a layout that holds a single SimpleDraweeView, and bindViewHolder
 * loads bgImgUrl into it and attaches a ContentCardClickListener. As in the other delegates, each
 * method first lets PatchProxy return a patched result.
 */
package com.ralsavex.lemonhome.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import shared.module.feed.delegate.BaseFeedDelegate
import shared.module.feed.delegate.ContentCardClickListener
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import java.util.List

/**
 * 首页点点专属Feed算子-内容（运营）卡片
 *
 */
class LemonFeedContentDelegate(enterDetailCallback: IEnterDetailCallback) : BaseFeedDelegate(enterDetailCallback) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        var operateViewHolderChangeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun isForViewType(data: Any?, items: MutableList<Any?>?, position: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf(data, items, position), this, changeQuickRedirect, false, 35154, arrayOf<Class<*>?>(Any::class.java, List::class.java, Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A null value or any other type throws here, so only LemonFeedItemVo items may reach this
        // delegate.
        data as LemonFeedItemVo
        val result1 = PatchProxy.proxy(arrayOf<Any?>(data, items, position), this, changeQuickRedirect, false, 35153, arrayOf<Class<*>?>(LemonFeedItemVo::class.java, List::class.java, Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)
        // Without a patch, the item matches when its feed type is "1" and isHidden is false.
        return if (result1.isSupported) {
            result1.result as Boolean
        } else
            isFeedType(data, "1") && !isHidden(data)
    }

    /**
     * The layout is inflated with attachToRoot false, because RecyclerView attaches the holder
     * view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 35156, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val result1 = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 35155, arrayOf<Class<*>>(ViewGroup::class.java), OperateViewHolder::class.java)
        return if (result1.isSupported) {
            result1.result as OperateViewHolder
        } else OperateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lemon_feed_operate, parent, false))
    }

    override fun bindViewHolder(data: Any?, viewHolder: RecyclerView.ViewHolder, items: MutableList<Any?>?, position: Int) {
        if (PatchProxy.proxy(arrayOf(data, viewHolder, items, position), this, changeQuickRedirect, false, 35158, arrayOf(Any::class.java, RecyclerView.ViewHolder::class.java, List::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        data as LemonFeedItemVo
        val holder = viewHolder as OperateViewHolder
        if (PatchProxy.proxy(arrayOf<Any?>(data, holder, items, position), this, changeQuickRedirect, false, 35157, arrayOf<Class<*>?>(LemonFeedItemVo::class.java, OperateViewHolder::class.java, List::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // Hidden items collapse to GONE so they take no space.
        if (isHidden(data)) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
            // The contentCard must be non-null here, because a null card already makes isHidden
            // true.
            data.contentCard?.let{
                val hierarchy: GenericDraweeHierarchy = holder.sdvOperate.getHierarchy()
                // FIT_XY stretches the image to fill the view on both axes, without keeping its
                // aspect ratio.
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY;
                ZPMManager.setSectionInfo(holder.itemView, position, it.title)
                // A null topicId is sent as an empty string, so the tracking map always has a
                // topicId entry.
                ZPMManager.setClickParams(holder.itemView, ZpmEventParams(it.title, jumpUrl = it.jumpUrl, extraCustomParams = mapOf("topicId" to (it.topicId ?: ""))))
                UIImageUtils.displayImage(holder.sdvOperate, UIImageUtils.getSizedImageUrl(it.bgImgUrl, 0))
                // A new listener is set on every bind and replaces the old one, so a recycled view
                // reports this item's position and card.
                holder.sdvOperate.setOnClickListener(ContentCardClickListener(this, position, it))
            }
        }
    }

    fun isHidden(data: LemonFeedItemVo): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(data), this, changeQuickRedirect, false, 35159, arrayOf<Class<*>>(LemonFeedItemVo::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The card is hidden unless contentCard is non-null and isOperateCardType returns true; a
        // null card counts as hidden.
        return data.contentCard?.isOperateCardType() != true
    }

    /**
     * Holds only the image view, which is looked up once when the holder is created.
     */
    inner class OperateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sdvOperate: SimpleDraweeView = itemView.findViewById(R.id.sdv_operate)
    }
}
