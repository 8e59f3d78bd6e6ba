/*
 * Renders a live-stream feed card for items of type "2" that carry liveInf, and exposes a playable
 * video surface for it. onBindViewHolder copies the live info into the cached views, registers
 * tracking data and a click listener, then stores the bean's video url in the holder.
 * LiveCardViewHolder implements IHomeVideoHolder, so whatever drives playback reads the texture
 * view, url and listeners from it. The video listener resizes the texture to the reported frame
 * size. The url is holder state, so it always reflects the most recent bind of that holder.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.home.VideoTextureView
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.LiveCardClickListener

class LemonFeedLiveDelegate(callback: IEnterDetailCallback) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(callback) {

    /**
     * Read once per delegate and truncated to whole pixels. It is passed as the second argument to
     * getImageUrl for the status badge and user photo, whereas the cover passes 0.
     */
    private val cornerRadius = UtilExport.APP.getDimension(R.dimen.no).toInt()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LiveCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.a_s, parent, false))
    }

    override fun isForViewType(item: Any, items: List<Any?>, position: Int): Boolean {

        item as LemonFeedItemVo

        // The cast assumes every item checked is a LemonFeedItemVo. Requiring liveInf here means
        // bind is not handed a live card with nothing to draw.
        return isSameType(item, "2") && item.liveInf != null
    }

    override fun onBindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder,
        items: List<Any?>,
        position: Int
    ) {
        item as LemonFeedItemVo
        holder as LiveCardViewHolder
        val bean = item.liveInf

        // Inside run, this is the live info bean, so the click listener below receives the bean,
        // not the delegate, as its second argument.
        bean?.run {
            // ZPM exposure and click tracking
            with(ZPMManager) {
                bindSortBox2(holder.itemView, position, bean.liveTitle)
                bindClickCommonParams(
                    holder.itemView,
                    ClickCommonParams(
                        bean.liveTitle,
                        bean.jumpUrl,
                        extraCustomParams = this@LemonFeedLiveDelegate.tabParams
                    )
                )
            }

            UIImageUtils.setImageByString(
                holder.sdvCover,
                UIImageUtils.getImageUrl(bean.coversUrl, 0)
            )

            // Each optional view has its visibility set in both branches, because a recycled
            // holder may still carry the visibility left by a previous card.
            if (!UtilExport.STRING.isEmpty(bean.liveStatusPic)) {
                holder.sdvLiveStatus.visibility = View.VISIBLE
                UIImageUtils.setImageByString(
                    holder.sdvLiveStatus,
                    UIImageUtils.getImageUrl(bean.liveStatusPic, cornerRadius)
                )
            } else {
                holder.sdvLiveStatus.visibility = View.GONE
            }

            if (UtilExport.STRING.isEmpty(bean.userPhoto)) {
                holder.sdvPhoto.visibility = View.GONE
            } else {
                UIImageUtils.setImageByString(
                    holder.sdvPhoto,
                    UIImageUtils.getImageUrl(bean.userPhoto, cornerRadius)
                )
                holder.sdvPhoto.visibility = View.VISIBLE
            }

            // Status, title and user text are assigned even when empty, unlike the description,
            // which collapses to GONE when empty.
            holder.tvLiveStatus.text = bean.liveStatus
            holder.tvLiveTitle.text = bean.liveTitle

            if (UtilExport.STRING.isEmpty(bean.liveDesc)) {
                holder.tvLiveDesc.visibility = View.GONE
            } else {
                holder.tvLiveDesc.visibility = View.VISIBLE
                holder.tvLiveDesc.text = bean.liveDesc
            }
            holder.tvUserDesc.text = bean.userDesc

            holder.itemView.setOnClickListener(LiveCardClickListener(this@LemonFeedLiveDelegate, this, holder))

            // Stored last and only read later through getVideoUrl; a null url from the bean is
            // kept as null.
            holder.setVideoUrl(bean.videoUrl)
        }
    }

    class LiveCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IHomeVideoHolder {
        val sdvCover: ZZSimpleDraweeView = itemView.findViewById(R.id.dnq)
        val sdvLiveStatus: ZZSimpleDraweeView = itemView.findViewById(R.id.dqc)
        val tvLiveStatus: ZZTextView = itemView.findViewById(R.id.f4u)
        val tvLiveTitle: ZZTextView = itemView.findViewById(R.id.f4w)
        val tvLiveDesc: ZZTextView = itemView.findViewById(R.id.f4n)
        val sdvPhoto: ZZSimpleDraweeView = itemView.findViewById(R.id.dro)
        val tvUserDesc: ZZTextView = itemView.findViewById(R.id.flt)

        @JvmField
        val videoView: VideoTextureView = itemView.findViewById(R.id.fsv)

        override fun getVideoView(): TextureView = videoView

        fun setVideoUrl(videoUrl: String?) {
            this.videoUrl = videoUrl
        }

        private var videoUrl: String? = null


        /**
         * Created once per holder, so getVideoListener hands out the same object on every call.
         * The resize acts on this holder's own videoView.
         */
        private val videoListener: com.google.android.exoplayer2.video.VideoListener =
            object : com.google.android.exoplayer2.video.VideoListener {
                override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    // Passes the decoded frame size so the texture view can transform its content
                    // to match. Rotation and pixel ratio are ignored.
                    videoView.transformVideo(width, height)
                }

                override fun onRenderedFirstFrame() {
                }
            }

        /**
         * One listener per holder, returned unchanged by getEventListener.
         */
        private val eventListener: Player.EventListener = LiveCardEventListener()

        override fun getVideoListener(): com.google.android.exoplayer2.video.VideoListener {
            return videoListener
        }

        override fun getEventListener(): Player.EventListener {
            return eventListener
        }

        override fun getVideoUrl(): String {
            // Empty until a bind has stored a non-null url. Bind passes the bean's url through
            // unchecked.
            return videoUrl ?: ""
        }

        /**
         * Every callback is a no-op; the class only supplies the EventListener that
         * getEventListener has to return.
         */
        class LiveCardEventListener : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            }
        }

    }
}
