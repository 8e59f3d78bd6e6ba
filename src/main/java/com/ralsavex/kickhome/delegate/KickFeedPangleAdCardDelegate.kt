/*
 * Renders feed items of type "12" that carry a pangolinAd as a native ad card, binding the ad
 * SDK's TTNativeAd into a data-bound layout. bindPangleAdData sizes the main picture from the
 * first ad image and fills the icon, logo and texts. It then registers the card's views with the
 * SDK and passes the holder in as interaction listener. The holder turns SDK click, show and
 * download callbacks into tracing calls, reading the ticket and metric from the feedItem that
 * binding stores on it first. The close button opens the SDK's dislike dialog, whose callback
 * receives this delegate and the item.
 */
package com.ralsavex.kickhome.delegate

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LayoutPangleAdCardBinding
import com.ralsavex.ad.IAdTaskAdapter
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.uilib.util.UIImageUtils
import app.util.AdTraceUtils as PangleAdTracker
import app.ad.task.AdTaskCache as MetricTracker
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import shared.core.home.feed.DislikeDialogClickListener
import app.feature.kick.delegate.KickFeedBaseDelegate
import shared.core.home.feed.PangleDislikeCallback

/**
 * Business:KickFeed头条联盟Delegate
 *
 * @param callback 从外部透传回来的callback
 */
class KickFeedPangleAdCardDelegate(
    callback: IEnterDetailCallback,
    val adTaskAdapter: IAdTaskAdapter<KickFeedItemVo>
) : KickFeedBaseDelegate<KickFeedItemVo, KickFeedPangleAdCardDelegate.TTADViewHolder>(callback) {


    override fun isForViewType(item: KickFeedItemVo, payloads: List<Any?>?, position: Int): Boolean {
        // Accepts only type "12" items whose pangolinAd is non-null.
        return checkHasPangleAd(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): TTADViewHolder {
        // Data binding inflation returns the binding object, which the holder keeps so that
        // binding can reach every view without findViewById.
        val binding = DataBindingUtil.inflate<LayoutPangleAdCardBinding>(LayoutInflater.from(parent.context), R.layout.layout_pangle_ad_card, parent, false)
        val holder = TTADViewHolder(binding)

        return holder
    }

    override fun onBindViewHolder(
        item: KickFeedItemVo,
        holder: TTADViewHolder,
        payloads: List<Any?>?,
        position: Int
    ) {
        bindPangleAdData(item, holder, payloads, position)
    }

    private fun checkHasPangleAd(feedItemVo: KickFeedItemVo): Boolean {
        return isItemType(
            feedItemVo,
            "12"
        ) && feedItemVo.pangolinAd != null
    }

    private fun bindPangleAdData(
        feedItemVo: KickFeedItemVo,
        holder: TTADViewHolder,
        payloads: List<Any?>?,
        position: Int
    ) {
        feedItemVo.pangolinAd?.nativeAd?.let {
            val ttNativeAd = feedItemVo.pangolinAd?.nativeAd
            val binding = holder.binding
            // Nothing is bound and no listeners are registered when the ad has no images.
            if (ttNativeAd != null && !ttNativeAd.imageList.isNullOrEmpty()) {
                val image = ttNativeAd.imageList[0] as TTImage
                // The ratio is the first image's width over its height, and a zero height falls
                // back to 1.333f to avoid division by zero. For example, 1200x900 gives 1.333, and
                // 600x1000 gives 0.6, which the check below raises to 0.75.
                var ratio = if (image.height == 0) {
                    1.333f
                } else {
                    (image.width * 1.0f / image.height * 1.0f)
                }
                // 宽高比不低于0.75
                if (ratio < 0.75f) {
                    ratio = 0.75f
                }
                binding.sdvAdPic.aspectRatio = ratio
                UIImageUtils.setImageUrl(binding.sdvAdPic, (ttNativeAd.imageList[0] as TTImage).imageUrl)
                UIImageUtils.setImageUrl(binding.sdvAdIcon, ttNativeAd.icon?.imageUrl)
                val h = binding.sdvAdLogo.hierarchy as GenericDraweeHierarchy
                // The SDK's adLogo bitmap is wrapped as a placeholder drawable, and the hierarchy
                // is assigned back to the view afterwards.
                h.setPlaceholderImage(BitmapDrawable(binding.root.context.resources, ttNativeAd.adLogo))
                binding.sdvAdLogo.hierarchy = h
                binding.tvAdTitle.text = ttNativeAd.description
                binding.tvAdOptBtn.text = ttNativeAd.buttonText
                binding.tvAdName.text = ttNativeAd.title
                // This must be set before registration, because the SDK callbacks read the ad
                // ticket and metric from feedItem.
                holder.feedItem = feedItemVo
                // The root and the action button are registered as both click views and creative
                // views, ivAdClose is passed as the dislike view, and the holder receives the
                // interaction callbacks.
                ttNativeAd.registerViewForInteraction(binding.root as ViewGroup, listOf(binding.root, binding.tvAdOptBtn), listOf(binding.root, binding.tvAdOptBtn), binding.ivAdClose, holder)
                val dislikeView = binding.ivAdClose
                // The dislike dialog needs an Activity, so the view's context is cast to one, and
                // a non-Activity context throws ClassCastException. getDislikeDialog may return
                // null, in which case no callback is set and the click listener receives null.
                val ownerActivity: Activity = dislikeView.context as Activity
                val dialog = ttNativeAd.getDislikeDialog(ownerActivity)
                dialog?.setDislikeInteractionCallback(PangleDislikeCallback(this, feedItemVo))
                dislikeView.setOnClickListener(DislikeDialogClickListener(dialog))
            }
        }
    }

    /**
     * The holder is passed as the SDK interaction listener at bind time and also implements the
     * download listener interface.
     */
    class TTADViewHolder(val binding: LayoutPangleAdCardBinding) : RecyclerView.ViewHolder(binding.root), TTNativeAd.AdInteractionListener, TTAppDownloadListener {

        var feedItem: KickFeedItemVo? = null
        var downloadStarted = false

        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
        }

        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            // A creative click traces the ad ticket and sends the item's metric as a GET request;
            // if feedItem is unset, both calls receive nulls.
            EventTracker.trace(
                "homeTab",
                "pangleAdClick",
                "adTickets",
                feedItem?.pangolinAd?.adTicket
            )
            MetricTracker.sendGetRequest(
                feedItem?.metric,
                feedItem?.pangolinAd?.adTicket
            )
        }

        override fun onAdShow(ad: TTNativeAd?) {
            // The show event is traced and logged only when the bound item still has a pangolinAd.
            feedItem?.pangolinAd?.let {
                EventTracker.trace(
                    "homeTab",
                    "pangleAdPerTimeShow",
                    "adTickets",
                    it.adTicket
                )
                PangleAdTracker.logAdShow(
                    it,
                    "homeTab",
                    it.adTicket
                )
            }
        }

        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            // The flag turns true on the first progress callback and is not reset anywhere in this
            // class.
            if (!downloadStarted) {
                downloadStarted = true
            }
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            EventTracker.trace(
                "homeTab",
                "pangleAdDownloadFialed"
            )
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            EventTracker.trace(
                "homeTab",
                "pangleAdDownloadFinished"
            )
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
        }

        override fun onIdle() {
            // The idle callback is what records the download start event.
            EventTracker.trace(
                "homeTab",
                "pangleAdDownloadStart"
            )
        }

        override fun onInstalled(fileName: String?, appName: String?) {
        }
    }
}
