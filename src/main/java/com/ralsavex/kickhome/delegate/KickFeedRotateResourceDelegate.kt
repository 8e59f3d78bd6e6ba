/*
 * Renders feed items of type "11" that carry a rotate resource as an auto-scrolling banner with a
 * page indicator. onBindViewHolder builds one rounded image view per card and tags each with
 * tracking data. It then sizes the container from the screen width and hands the views and cards
 * to the container, together with a shared callback and click listener. The holder implements
 * IStateViewHolder so the feed can start auto-scrolling in onActive and stop it in onSilent. Every
 * method first offers its call to PatchProxy and returns the patched result when supported.
 */
package com.ralsavex.kickhome.delegate

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.KickFeedRotateCardBinding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IStateViewHolder
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.feature.kick.delegate.KickFeedBaseDelegate
import common.platform.kick.delegate.RotateBannerCallback
import common.platform.kick.delegate.RotateBannerClickListener

class KickFeedRotateResourceDelegate(callback: IEnterDetailCallback) :
    KickFeedBaseDelegate<KickFeedItemVo, KickFeedRotateResourceDelegate.RotateResourceViewHolder>(callback) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onCreateViewHolder(parent: ViewGroup): RotateResourceViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 34254, arrayOf<Class<*>?>(ViewGroup::class.java), RotateResourceViewHolder::class.java)
        if (result.isSupported){
            return result.result as RotateResourceViewHolder
        }
        // Delegates inflation to the holder's factory so the binding type is created in one place.
        return RotateResourceViewHolder.create(parent)
    }

    override fun isForViewType(feedItemBean: KickFeedItemVo, items: MutableList<Any?>?, position: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(feedItemBean, items, position), this, changeQuickRedirect, false, 34252, arrayOf<Class<*>?>(KickFeedItemVo::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Boolean::class.java)
        return if (result.isSupported) {
            result.result as Boolean
        } else isItemType(feedItemBean, "11") && feedItemBean.rotateResource != null
    }


    override fun onBindViewHolder(cardVo: KickFeedItemVo, holder: RotateResourceViewHolder, items: MutableList<Any?>?, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(cardVo, holder, items, position), this, changeQuickRedirect, false, 34256, arrayOf<Class<*>?>(KickFeedItemVo::class.java, RotateResourceViewHolder::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // With no card list the bind returns at once, leaving the container with whatever it
        // showed before.
        val list = cardVo.rotateResource?.cardList ?: return
        //zpm
        ZPMManager.instance.bindSection(holder.binding.autoScrollContainer, "130")
        // The indicator has one dot per card, which matches the number of views passed to
        // setItems.
        holder.binding.indicatorView.setCount(list.size)
        // New image views are created on every bind and handed to setItems, which replaces the
        // container's current items.
        val imageList = list.mapIndexed() { index, item ->
            val curNum = index + 1
            return@mapIndexed (ZZSimpleCornerDraweeView(holder.binding.autoScrollContainer.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                var params = RoundingParams()
                params.setCornersRadius(UtilExport.APP.getDimension(R.dimen.kp))
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                hierarchy.roundingParams = params
                UIImageUtils.loadImage(this, UIImageUtils.formatImageUrl(item.pic, 0))
                // An empty sortName falls back to a fixed label, so tracking always has a name.
                val sortName = if (UtilExport.STRING.isEmpty(item.sortName)) {
                    "feed流轮播运营位"
                } else {
                    item.sortName
                }
                ZPMManager.instance.bindSortBox(
                    this,
                    index,
                    sortName)
                // The extra parameters add the 1-based position and the tab name, which is an
                // empty string when tabName is null.
                ZPMManager.instance.bindClickParams(this, ZpmEventParams(
                    sortName = sortName,
                    jumpUrl = item.jumpUrl,
                            postId = item.postId,
                            extraCustomParams = mutableMapOf("curNum" to curNum.toString(), "firsttab" to tabName.orEmpty())
                ))
            }
                    )
        }
        // The container keeps a 750:492 aspect from the display width. For example, 1080 * 492 /
        // 750 = 708.48, stored as 708 px.
        holder.binding.autoScrollContainer.layoutParams = (holder.binding.autoScrollContainer.layoutParams as FrameLayout.LayoutParams).apply {
            height = (UtilExport.DEVICE.displayWidth * 492 / 750f).toInt()
        }
        // The container receives its own ArrayList copy of the views, while the callback and click
        // listener hold the original list and the card data.
        holder.binding.autoScrollContainer.setItems(
            ArrayList(imageList),
            RotateBannerCallback(holder, imageList, this, list)
        )
        holder.binding.autoScrollContainer.setOnClickItemListener(
            RotateBannerClickListener(holder, imageList, this, list))
    }


    /**
     * A nested class, not an inner one, so changeQuickRedirect inside it resolves to its own
     * companion field rather than the delegate's.
     */
    class RotateResourceViewHolder(val binding: KickFeedRotateCardBinding) : RecyclerView.ViewHolder(binding.root),
            IStateViewHolder {
        private var active = false
        /**
         * The full-visibility state changes need no action for this banner.
         */
        override fun onActiveFull() {}

        override fun onSilentFull() {}

        override fun getItemView(): View {
            return this.itemView
        }

        /**
         * Auto-scroll is allowed and started each time the feed marks this holder active.
         */
        override fun onActive() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34258, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
                return
            }
            active = true
            binding.autoScrollContainer.canAutoScroll = true
            binding.autoScrollContainer.enterScreen()
            Log.e("rotateRes", "active")

        }

        /**
         * Only exitScreen is called here. canAutoScroll stays true until the next onActive sets it
         * again.
         */
        override fun onSilent() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34259, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
                return
            }
            active = false
            binding.autoScrollContainer.exitScreen()
            Log.e("rotateRes", "silent")
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
            /**
             * parent must not be null, because the !! throws before inflation.
             */
            fun create(parent: ViewGroup?): RotateResourceViewHolder {
                val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 34260, arrayOf<Class<*>?>(ViewGroup::class.java), RotateResourceViewHolder::class.java)
                if (result.isSupported){
                    return result.result as RotateResourceViewHolder
                }
                return RotateResourceViewHolder(KickFeedRotateCardBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
            }
        }

    }
}
