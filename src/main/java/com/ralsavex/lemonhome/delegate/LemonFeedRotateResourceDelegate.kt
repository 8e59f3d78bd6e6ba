/*
 * Shows a feed item of feed type "11" that carries a rotate resource as a banner of rounded,
 * center-cropped images with a page indicator. On each bind, onBindViewHolder builds one image
 * view per card and attaches item tracking and click parameters to each. It then sizes the banner
 * to a fixed ratio of the screen width and hands the views to the banner. A bind callback and an
 * item click listener receive the same view list and card list. RotateResourceViewHolder
 * implements IStateViewHolder, and its onActive and onSilent calls enter and exit the banner's
 * on-screen state.
 */
package com.ralsavex.lemonhome.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.KickFeedRotateCardBinding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IStateViewHolder
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

import shared.module.feed.delegate.BaseFeedDelegate
import shared.module.home.delegate.RotateBannerBindCallback
import shared.module.home.delegate.RotateBannerItemClickListener
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

/**
 * Description:轮播运营位
 */
class LemonFeedRotateResourceDelegate(callback: IEnterDetailCallback) : BaseFeedDelegate(callback) {
    override fun isForViewType(item: Any, items: List<Any>?, position: Int): Boolean {
        val itemVo = item as LemonFeedItemVo
        // Items of this feed type that have no rotate resource are not claimed.
        return isFeedType(itemVo, "11") && itemVo.rotateResource != null
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RotateResourceViewHolder.create(parent)
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, items: List<Any>?, position: Int) {
        val itemVo = item as LemonFeedItemVo
        val viewHolder = holder as RotateResourceViewHolder
        val cardList = itemVo.rotateResource?.cardList
        // Without a card list the bind stops here, leaving the recycled banner as it was.
        cardList ?: return
        ZPMManager.instance.setSectionId(viewHolder.binding.ascBanner, "130")
        // The indicator count equals the number of cards, which is also the number of banner views
        // built below.
        viewHolder.binding.indicatorView.setCount(cardList.size)

        // Views are created anew on every bind; none are reused from an earlier bind.
        val allSimpleView = mutableListOf<ZZSimpleCornerDraweeView>()
        cardList.forEachIndexed { index, vo ->
            viewHolder.binding.ascBanner.let {
               val item = ZZSimpleCornerDraweeView(it.context).apply {
                   layoutParams = ViewGroup.LayoutParams(
                       ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                   val roundingParams = RoundingParams()
                   roundingParams.setCornersRadius(UtilExport.APP.getDimension(R.dimen.kp))
                   hierarchy.apply {
                       actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                       setRoundingParams(roundingParams)
                   }
                   UIImageUtils.displayImage(this, UIImageUtils.convertImageUrl(vo.pic, 0))
               }
                allSimpleView.add(item)


                // 埋点
                val sortName = if (UtilExport.STRING.isEmpty(vo.sortName)) "feed流轮播运营位" else vo.sortName
                ZPMManager.instance.apply {
                    setItemInfo(item, index, sortName)
                    // curNum is the 1-based card position, so the third card reports "3"; firsttab
                    // becomes an empty string when firstTab is null.
                    val hashMap = mutableMapOf( "curNum" to (index + 1).toString(),"firsttab" to (firstTab ?: ""))
                    setClickInfo(item, ZpmEventParams(sortName, jumpUrl = vo.jumpUrl, postId = vo.postId, extraCustomParams = hashMap))
                }
            }
        }


        val lp = viewHolder.binding.ascBanner.layoutParams as FrameLayout.LayoutParams
        // Height keeps a 492:750 ratio to the display width. A 1080 px screen gives 492 * 1080 /
        // 750 = 708.48, truncated to 708 px.
        lp.height = (492 * UtilExport.DEVICE.displayWidth / 750f).toInt()
        viewHolder.binding.ascBanner.layoutParams = lp
        // allSimpleView was filled in cardList order, so index i of the view list matches index i
        // of the card list for both the callback and the click listener.
        viewHolder.binding.ascBanner.setBannerViews(allSimpleView, RotateBannerBindCallback(
            viewHolder, allSimpleView, this, cardList))

        viewHolder.binding.ascBanner.setOnClickItemListener(RotateBannerItemClickListener(
            viewHolder, allSimpleView, this, cardList))

    }


    class RotateResourceViewHolder(
        val binding: KickFeedRotateCardBinding,
    ) : RecyclerView.ViewHolder(binding.root), IStateViewHolder {

        companion object {
            /**
             * Inflates the binding without attaching it to the parent, because RecyclerView
             * attaches the item view itself.
             */
            fun create(parent: ViewGroup): RotateResourceViewHolder {
                val binding = KickFeedRotateCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return RotateResourceViewHolder(binding)
            }
        }

        /**
         * Records whether the row is currently active; onActive sets it and onSilent clears it.
         */
        var active = false

        override fun getItemView(): View = itemView

        override fun onActive() {
            active = true
            binding.ascBanner.setCanAutoScroll(true)
            binding.ascBanner.enterScreen()
        }

        /**
         * Calls exitScreen on the banner but leaves the auto-scroll flag as it is; the next
         * onActive sets that flag to true again.
         */
        override fun onSilent() {
            active = false
            binding.ascBanner.exitScreen()
        }

    }

}
