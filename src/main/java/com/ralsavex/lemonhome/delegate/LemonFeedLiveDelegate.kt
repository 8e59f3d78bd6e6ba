/*
 * Turns live-stream feed items into RecyclerView cards. The delegate accepts type "2" items that
 * carry live info, inflates the card layout, and binds images, texts and a click jump from that
 * info. The view holder exposes a texture view, a video URL and two player listeners through
 * IHomeVideoHolder, so other code can play video inside the card. A bind must run before the URL
 * is read, because binding is what stores the URL on the holder. Video size changes go to the
 * texture view for scaling, while the event listener ignores every playback event.
 */
package com.ralsavex.lemonhome.delegate

import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.home.VideoTextureView
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

import common.biz.home.delegate.BaseFeedDelegate
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

/**
 * 柠檬直播卡片代理
 */
class LemonFeedLiveDelegate(iEnterDetailCallback: IEnterDetailCallback) :
        BaseFeedDelegate<LemonFeedLiveDelegate.LiveCardViewHolder>(iEnterDetailCallback) {

    /**
     * Read once per delegate from a dimension resource. It is passed as the resize size for the
     * status badge and the avatar, while the cover is resized with 0.
     */
    @JvmField
    val iconSize = UtilExport.APP.getDimension(R.dimen.lemon_feed_live_icon_size).toInt()

    override fun isForViewType(bean: LemonFeedItemVo, list: List<*>?, i: Int): Boolean {
        // only type "2" cards that carry live info are handled here
        return isFeedType(bean, "2") && bean.liveInf != null
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveCardViewHolder {
        return LiveCardViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.lemon_feed_delegate_live, parent, false)
        )
    }

    override fun onBindViewHolder(bean: LemonFeedItemVo, holder: LiveCardViewHolder, list: List<*>?, i: Int) {
        // An item without live info binds nothing, so a recycled holder keeps the previous item's
        // content. isForViewType already keeps such items out of this delegate.
        val liveBean = bean.liveInf ?: return
        ZPMManager.setItemPosition(holder.itemView, i, liveBean.liveTitle)
        // The click parameters carry the title, jump URL and live id. They are set again on every
        // bind, so they always match the current item.
        ZPMManager.setClickParams(holder.itemView, ZpmEventParams(liveBean.liveTitle, jumpUrl = liveBean.jumpUrl, postId = liveBean.liveId))

        UIImageUtils.setImageUrl(holder.coverView, UIImageUtils.getResizedUrl(liveBean.coversUrl, 0))
        // Each optional field sets its visibility in both branches because the holder may be
        // recycled. For example, a card with no status picture that follows one with a picture
        // must be switched to GONE, or the old badge stays visible.
        if (UtilExport.STRING.isEmpty(liveBean.liveStatusPic) == false) {
            holder.liveStatusView.visibility = View.VISIBLE
            UIImageUtils.setImageUrl(holder.liveStatusView, UIImageUtils.getResizedUrl(liveBean.liveStatusPic, iconSize))
        } else {
            holder.liveStatusView.visibility = View.GONE
        }
        if (UtilExport.STRING.isEmpty(liveBean.userPhoto) == false) {
            UIImageUtils.setImageUrl(holder.userPhotoView, UIImageUtils.getResizedUrl(liveBean.userPhoto, iconSize))
            holder.userPhotoView.visibility = View.VISIBLE
        } else {
            holder.userPhotoView.visibility = View.GONE
        }
        holder.liveStatusText.text = liveBean.liveStatus
        holder.liveTitleText.text = liveBean.liveTitle
        if (UtilExport.STRING.isEmpty(liveBean.liveDesc) == false) {
            holder.liveDescText.visibility = View.VISIBLE
            holder.liveDescText.text = liveBean.liveDesc
        } else {
            holder.liveDescText.visibility = View.GONE
        }
        holder.userDescText.text = liveBean.userDesc
        // The listener captures this bind's liveBean. It is replaced on every bind, so a recycled
        // card jumps with its current item's URL, action, flag map and id, and null goes in the
        // fifth argument.
        holder.itemView.setOnClickListener {
            handleJump(liveBean.jumpUrl, liveBean.clickClickAction, liveBean.flagParamMap, liveBean.liveTitle, null, liveBean.liveId, holder.itemView)
        }
        // Assigned on every bind, so a null videoUrl also clears the previous item's URL, and
        // getVideoUrl then returns an empty string.
        holder.videoUrl = liveBean.videoUrl
    }

    class LiveCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IHomeVideoHolder {

        @JvmField
        var videoUrl: String? = null

        val coverView: ZZSimpleDraweeView = itemView.findViewById(R.id.sdv_cover)

        val liveStatusView: ZZSimpleDraweeView = itemView.findViewById(R.id.sdv_live_status)

        val liveStatusText: ZZTextView = itemView.findViewById(R.id.tv_live_status)

        val liveTitleText: ZZTextView = itemView.findViewById(R.id.tv_live_title)

        val liveDescText: ZZTextView = itemView.findViewById(R.id.tv_live_desc)

        val userPhotoView: ZZSimpleDraweeView = itemView.findViewById(R.id.sdv_photo)

        val userDescText: ZZTextView = itemView.findViewById(R.id.tv_user_desc)

        @JvmField
        val videoView: VideoTextureView = itemView.findViewById(R.id.video_view)

        @JvmField
        val videoListener: com.google.android.exoplayer2.video.VideoListener = object : com.google.android.exoplayer2.video.VideoListener {
            override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
            ) {
                videoView.transformVideo(width, height)

            }

            override fun onRenderedFirstFrame() {
            }
        }

        @JvmField
        val eventListener: Player.EventListener = LiveCardEventListener()

        override fun getVideoView(): TextureView {
            return videoView
        }

        override fun getVideoUrl(): String {
            // Empty until a bind has stored a non-null videoUrl.
            return videoUrl ?: ""
        }

        override fun getEventListener(): Player.EventListener {
            return eventListener
        }

        override fun getVideoListener(): com.google.android.exoplayer2.video.VideoListener {
            return videoListener
        }

        /**
         * Overrides five player callbacks, each with an empty body. Attaching it therefore leaves
         * track, state, error, parameter and loading changes without any effect on this card.
         */
        class LiveCardEventListener : Player.EventListener {

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

            override fun onPlayerError(error: ExoPlaybackException) {}

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

            override fun onLoadingChanged(isLoading: Boolean) {}
        }

    }

}
