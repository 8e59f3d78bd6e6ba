/*
 * Renders a home feed row that shows a single operation card as a full-bleed image opening the
 * card's target when tapped. isForViewType claims items of type "1" whose contentCard passes
 * isOperateCardType, and onCreateViewHolder inflates the operate layout into an OperateViewHolder.
 * onBindViewHolder sets the image, tracking parameters and click listener from the card. Every
 * method first lets PatchProxy, through changeQuickRedirect, return a patched result instead.
 */
package com.ralsavex.kickhome.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import shared.module.home.delegate.KickFeedBaseDelegate
import base.module.home.delegate.OperateCardClickListener
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

class KickFeedContentDelegate(enterDetailCallback: IEnterDetailCallback) :
    KickFeedBaseDelegate(enterDetailCallback) {

    /**
     * Unlike the click-recommendation delegate, this override takes a non-null List of items.
     */
    override fun isForViewType(item: Any?, items: List<Any?>, position: Int): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(item, items, position),
            this,
            changeQuickRedirect,
            false,
            34164,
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
        // Assumes items handed to this delegate are KickFeedItemVo; any other type, or null, makes
        // the cast throw.
        val vo = item as KickFeedItemVo
        val result1 = PatchProxy.proxy(
            arrayOf(vo, items, position),
            this,
            changeQuickRedirect,
            false,
            34163,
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
        // Accepted only when the base isItemType check passes for "1" and an operate-type card is
        // attached.
        return super.isItemType(vo, "1") && !isOperateCardMissing(vo)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            34166,
            arrayOf(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val result1 = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            34165,
            arrayOf(ViewGroup::class.java),
            OperateViewHolder::class.java
        )
        if (result1.isSupported) {
            return result1.result as OperateViewHolder
        }
        // Inflates without attaching to the parent; RecyclerView attaches the view itself.
        return OperateViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_kick_home_operate, parent, false)
        )
    }

    override fun onBindViewHolder(
        item: Any?,
        viewHolder: RecyclerView.ViewHolder,
        items: List<Any?>,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(item, viewHolder, items, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                34168,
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
        val holder = viewHolder as OperateViewHolder
        if (PatchProxy.proxy(
                arrayOf<Any>(vo, holder, items, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                34167,
                arrayOf(
                    KickFeedItemVo::class.java,
                    OperateViewHolder::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A GONE row keeps a recycled holder from showing a stale card when an item without an
        // operate card is bound anyway.
        if (isOperateCardMissing(vo)) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
            vo.contentCard?.let {
                // FIT_XY stretches the image to fill the view on both axes, ignoring its aspect
                // ratio.
                holder.operateImage.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
                with(ZPMManager.instance) {
                    setSectionInfo(holder.itemView, position, it.title)
                    setClickParams(
                        holder.itemView,
                        ZpmEventParams(
                            it.title,
                            jumpUrl = it.jumpUrl,
                            extraCustomParams = mapOf("topicId" to (it.topicId ?: ""))
                        )
                    )
                }
                holder.operateImage.let { opeImg ->
                    UIImageUtils.setImageUrl(
                        opeImg,
                        UIImageUtils.convertImageUrl(it.bgImgUrl, 0)
                    )
                    // A new listener is set on every bind, replacing the previous one, so a
                    // recycled holder opens the current card and reports the current position.
                    opeImg.setOnClickListener(OperateCardClickListener(this, position, it))
                }
            }

        }
    }

    /**
     * The image view is looked up once per holder and reused on every bind.
     */
    inner class OperateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val operateImage: SimpleDraweeView

        init {
            operateImage = itemView.findViewById(R.id.sdv_operate)
        }
    }

    /**
     * An item counts as missing its card when contentCard is null, or when the card is present but
     * isOperateCardType returns false.
     */
    fun isOperateCardMissing(item: KickFeedItemVo): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(item),
            this,
            changeQuickRedirect,
            false,
            34169,
            arrayOf(KickFeedItemVo::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        return if (item.contentCard != null && item.contentCard!!.isOperateCardType()) {
            false
        } else {
            true
        }
    }

    companion object {
        /**
         * Static hook that every PatchProxy call in this class checks before running its Kotlin
         * body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
