/*
 * Renders feed items that carry live-stream info as cards in a RecyclerView list, and lets video
 * player code reach each card's texture view, stream URL and player listeners through
 * IHomeVideoHolder. isForViewType claims an item only when it has the type code "2" and a non-null
 * liveInf. onCreateViewHolder inflates the card layout. onBindViewHolder copies liveInf fields
 * into the holder's views, tags the item view for ZPM tracking and stores the stream URL in
 * playUrl, where getVideoUrl reads it. Most methods first offer the call to a Robust PatchProxy,
 * and a patch that reports the call as supported replaces the method body.
 */
package com.ralsavex.kickhome.delegate

import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.kick.delegate.KickFeedBaseDelegate
import app.feature.kick.delegate.LiveCardClickListener
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.home.VideoTextureView
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

public class KickFeedLiveDelegate(callback: IEnterDetailCallback) :
    KickFeedBaseDelegate<KickFeedItemVo, KickFeedLiveDelegate.LiveCardViewHolder>(callback) {

    /**
     * Pixel size read once per delegate from a dimension resource and passed to getSizedImageUrl
     * for the live status icon and the user photo; the cover image is requested with 0 instead.
     */
    @kotlin.jvm.JvmField
    val imageSize: Int = UtilExport.APP.getDimension(R.dimen.kick_feed_live_icon_size).toInt()

    public override fun onCreateViewHolder(parent: ViewGroup): LiveCardViewHolder {
        // The trailing arguments give the patch a method id, the parameter types and the return
        // type; when isSupported is false the normal inflation below runs.
        val proxy = PatchProxy.proxy(
                arrayOf<Any>(parent),
                this,
                changeQuickRedirect,
                false,
                34194,
                arrayOf<Class<*>>(ViewGroup::class.java),
                LiveCardViewHolder::class.java)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return if (proxy.isSupported) proxy.result as LiveCardViewHolder else
                LiveCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.kick_feed_delegate_live, parent, false))
    }

    public override fun isForViewType(item: KickFeedItemVo, dataSrc: MutableList<*>, position: Int): Boolean {
        val proxy = PatchProxy.proxy(
                arrayOf<Any>(item, dataSrc, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                34192,
                arrayOf<Class<*>>(KickFeedItemVo::class.java, MutableList::class.java, Integer.TYPE),
                Boolean::class.java)
        // Both conditions must hold, so a type "2" item with a null liveInf gets no live card;
        // onBindViewHolder likewise does nothing when liveInf is null.
        return if (proxy.isSupported) (proxy.result as Boolean) else (isItemType(item, "2") && !isLiveInfEmpty(item))
    }

    private fun isLiveInfEmpty(item: KickFeedItemVo): Boolean {
        val proxy = PatchProxy.proxy(
                arrayOf<Any>(item),
                this,
                changeQuickRedirect,
                false,
                34198,
                arrayOf<Class<*>>(KickFeedItemVo::class.java),
                Boolean::class.java)
        return if (proxy.isSupported) (proxy.result as Boolean) else item.liveInf == null
    }

    public override fun onBindViewHolder(item: KickFeedItemVo, holder: LiveCardViewHolder, dataSrc: MutableList<*>, position: Int) {
        // A supported patch handles the whole bind, so none of the view updates below run.
        if (PatchProxy.proxy(
                        arrayOf<Any>(item, holder, dataSrc, Integer.valueOf(position)),
                        this,
                        changeQuickRedirect,
                        false,
                        34196,
                        arrayOf<Class<*>>(KickFeedItemVo::class.java, LiveCardViewHolder::class.java, MutableList::class.java, Integer.TYPE),
                        Void.TYPE).isSupported) {
            return
        }
        // Read once into a local so the null check smart-casts; when it is null the holder keeps
        // whatever an earlier bind put in its views and playUrl.
        val liveInf = item.liveInf;
        if (liveInf != null) {
            val zpmManager = ZPMManager
            // The item view is tagged with its adapter position and title, then given the title,
            // jumpUrl and liveId as click parameters.
            zpmManager.bindPosition(holder.itemView, position, liveInf.liveTitle)
            zpmManager.bindParams(holder.itemView, ZpmEventParams(liveInf.liveTitle, null, liveInf.jumpUrl, null, liveInf.liveId))
            UIImageUtils.setImageUrl(holder.coverImage, UIImageUtils.getSizedImageUrl(liveInf.coversUrl, 0))
            // Visibility 0 is View.VISIBLE and 8 is View.GONE; each optional element is shown or
            // collapsed on every bind with liveInf, so a recycled holder does not carry over the
            // visibility of an earlier item.
            if (!UtilExport.STRING.isEmpty(liveInf.liveStatusPic)) {
                holder.liveStatusImage.setVisibility(0)
                UIImageUtils.setImageUrl(holder.liveStatusImage, UIImageUtils.getSizedImageUrl(liveInf.liveStatusPic, this.imageSize))
            } else {
                holder.liveStatusImage.setVisibility(8)
            }
            // The photo URL is set before the view is made visible; an empty userPhoto collapses
            // the view.
            if (UtilExport.STRING.isEmpty(liveInf.userPhoto)) {
                holder.userPhoto.setVisibility(8)
            } else {
                UIImageUtils.setImageUrl(holder.userPhoto, UIImageUtils.getSizedImageUrl(liveInf.userPhoto, this.imageSize))
                holder.userPhoto.setVisibility(0)
            }
            // Status text, title and userDesc are set without an emptiness check, unlike liveDesc
            // below.
            holder.liveStatusText.setText(liveInf.liveStatus)
            holder.liveTitle.setText(liveInf.liveTitle)
            if (UtilExport.STRING.isEmpty(liveInf.liveDesc)) {
                holder.liveDesc.setVisibility(8)
            } else {
                holder.liveDesc.setVisibility(0)
                holder.liveDesc.setText(liveInf.liveDesc)
            }
            holder.userDesc.setText(liveInf.userDesc)
            // A new click listener built from this delegate, liveInf and the holder replaces the
            // one from the previous bind.
            holder.itemView.setOnClickListener(LiveCardClickListener(this, liveInf, holder))
            // Stored for getVideoUrl, which the video player side reads.
            holder.playUrl = liveInf.videoUrl
        }
    }

    /**
     * Looks up every child view once when the holder is constructed, and implements
     * IHomeVideoHolder so player code gets the texture view, the URL from the last bind and the
     * two listeners.
     */
    class LiveCardViewHolder(view: View) : RecyclerView.ViewHolder(view), IHomeVideoHolder {

        @kotlin.jvm.JvmField
        val coverImage: ZZSimpleDraweeView = itemView.findViewById(R.id.sdv_cover)
        @kotlin.jvm.JvmField
        val liveStatusImage: ZZSimpleDraweeView = itemView.findViewById(R.id.sdv_live_status)
        @kotlin.jvm.JvmField
        val liveStatusText: ZZTextView = itemView.findViewById(R.id.tv_live_status)
        @kotlin.jvm.JvmField
        val liveTitle: ZZTextView = itemView.findViewById(R.id.tv_live_title)
        @kotlin.jvm.JvmField
        val liveDesc: ZZTextView = itemView.findViewById(R.id.tv_live_desc)
        @kotlin.jvm.JvmField
        val userPhoto: ZZSimpleDraweeView = itemView.findViewById(R.id.sdv_photo)
        @kotlin.jvm.JvmField
        val userDesc: ZZTextView = itemView.findViewById(R.id.tv_user_desc)
        /**
         * Kept private; callers reach it through getVideoView, and onVideoSizeChanged resizes it.
         */
        private val videoView: VideoTextureView = itemView.findViewById(R.id.video_view)
        override fun getVideoView(): TextureView = videoView
        /**
         * Returns an empty string while playUrl is null. That happens before the first bind,
         * or when liveInf.videoUrl was null.
         */
        override fun getVideoUrl(): String {
                val proxy = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        34199,
                        arrayOf<Class<*>>(),
                        String::class.java)
                if (proxy.isSupported) {
                    return proxy.result as String
                }
                return this.playUrl ?: ""
            }
        override fun getEventListener(): Player.EventListener = eventListener
        /**
         * One listener instance per holder; onPlaybackParametersChanged, onPlayerError and
         * onTracksChanged only offer the call to the patch proxy, while onLoadingChanged and
         * onPlayerStateChanged have empty bodies.
         */
        private val eventListener: Player.EventListener = object :
            Player.EventListener {
            public override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                PatchProxy.proxy(
                        arrayOf<Any>(playbackParameters),
                        this,
                        changeQuickRedirect,
                        false,
                        34202,
                        arrayOf<Class<*>>(PlaybackParameters::class.java),
                        Void.TYPE)
            }

            public override fun onPlayerError(error: ExoPlaybackException) {
                PatchProxy.proxy(
                        arrayOf<Any>(error),
                        this,
                        changeQuickRedirect,
                        false,
                        34201,
                        arrayOf<Class<*>>(ExoPlaybackException::class.java),
                        Void.TYPE)
            }

            public override fun onLoadingChanged(isLoading: Boolean) {
            }

            public override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int,
            ) {
            }

            public override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray,
            ) {
                PatchProxy.proxy(
                        arrayOf<Any>(trackGroups, trackSelections),
                        this,
                        changeQuickRedirect,
                        false,
                        34200,
                        arrayOf<Class<*>>(TrackGroupArray::class.java, TrackSelectionArray::class.java),
                        Void.TYPE)
            }
        }
        override fun getVideoListener(): com.google.android.exoplayer2.video.VideoListener = videoListener
        /**
         * One instance per holder; of its two callbacks only onVideoSizeChanged does any work.
         */
        private val videoListener: com.google.android.exoplayer2.video.VideoListener = object :
            com.google.android.exoplayer2.video.VideoListener {
            public override fun onRenderedFirstFrame() {
            }

            public override fun onVideoSizeChanged(
                videoWidth: Int,
                videoHeight: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float,
            ) {
                // Only the width and height reach transformVideo; the rotation and pixel ratio
                // arguments are passed to the patch proxy but not used otherwise.
                if (PatchProxy.proxy(
                                arrayOf<Any>(videoWidth, videoHeight, unappliedRotationDegrees, pixelWidthHeightRatio),
                                this,
                                changeQuickRedirect,
                                false,
                                34203,
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, java.lang.Float.TYPE),
                                Void.TYPE).isSupported) {
                    return
                }
                // The qualified this is needed because plain this here is the anonymous listener
                // object, not the holder.
                this@LiveCardViewHolder.videoView.transformVideo(videoWidth, videoHeight)
            }
        }
        /**
         * Null until the first bind with liveInf; written only in onBindViewHolder.
         */
        @kotlin.jvm.JvmField
        var playUrl: String? = null

        /**
         * Patch hook for the holder's methods and its listeners, separate from the delegate's
         * hook.
         */
        companion object {
            @kotlin.jvm.JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Patch hook for the delegate's own methods.
     */
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
