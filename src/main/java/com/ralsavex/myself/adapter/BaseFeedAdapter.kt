/*
 * Base feed adapter that tracks attached view holders in two controllers. Video holders with a URL
 * go to the playback manager and state holders go to the visibility tracker; detach and recycle
 * hand each holder back to both. startPlayVideo sorts the video candidates with
 * ViewHolderPositionComparator and plays the first one whose upper third lies inside the visible
 * height. It uses one shared ExoPlayer, muted and looping, reading through a cache-backed HTTP
 * source. stopPlayVideo releases playback and keeps the player; releaseVideoPlayer also destroys
 * the player.
 */
package com.ralsavex.myself.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.TextureView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dortefen.ralsavex.R
import com.ralsavex.home.adapter.IStateViewHolder
import com.ralsavex.module.community.common.adatperdelegates.CyListParentDelegationAdapter
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.manager.IVideoHolder
import app.util.NetworkUtils
import deer.detail.video.VideoCache
import myself.feed2.VideoPlaybackManager
import myself.feed2.ViewHolderPositionComparator
import myself.feed2.VisibilityTracker

open class BaseFeedAdapter<T : MutableList<*>>(val context: Context) : CyListParentDelegationAdapter<T>() {
    /**
     * Class name followed by a %s placeholder for a formatted message.
     */
    private val TAG = "${javaClass.simpleName} -%s"


    /**
     * Holds the shared player, the current holder, the candidate holders, and the location and
     * visibleHeight values that startPlayVideo reads.
     */
    private val feedViewController: VideoPlaybackManager = VideoPlaybackManager(context)
    val feedExposureController: VisibilityTracker =
        VisibilityTracker(context)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Items with no tag under R.id.bub span every column; tagged items take a single
            // column.
            layoutParams.isFullSpan = (holder.itemView.getTag(R.id.bub) == null)
        }
        if (holder is IVideoHolder) {
            // Only holders with a non-empty video URL become play candidates.
            if (!UtilExport.STRING.isNullOrEmpty(holder.videoUrl, true))
                feedViewController.holders.add(holder)
        }
        if (holder is IStateViewHolder) {
            feedExposureController.holders.add(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Detach and recycle run the same two calls, so a holder is handed back to both
        // controllers on either path.
        feedViewController.releaseHolder(holder)
        feedExposureController.removeHolder(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        feedViewController.releaseHolder(holder)
        feedExposureController.removeHolder(holder)
    }

    /**
     * Does nothing when no player exists. Otherwise the manager's releasePlayer runs first, then
     * the ExoPlayer is released and cleared, so the next startPlayVideo builds a new one.
     */
    fun releaseVideoPlayer() {
        feedViewController.let { controller ->
            if (controller.player != null) {
                feedViewController.releasePlayer()
                controller.player?.release()
                controller.player = null
            }
        }
    }

    fun startPlayVideo() {
        // Playback starts only on Wi-Fi and only when there is at least one candidate.
        if (!UtilExport.ARRAY.isEmpty(feedViewController.holders) && NetworkUtils.isWifiConnected()) {
            feedViewController.holders.sortWith(ViewHolderPositionComparator)
            for (holder in feedViewController.holders) {
                // Holders without a TextureView or without a URL are skipped.
                val view: TextureView = holder.videoView ?: continue
                if (TextUtils.isEmpty(holder.videoUrl)) {
                    continue
                }
                // Writes the view's window x and y into the shared location array; index 1 is the
                // top edge.
                view.getLocationInWindow(feedViewController.location)
                // 视频上三分之一处位于可见区域内时才播放
                val location: Int =
                    (view.height.toFloat() * 1.0f / 3.toFloat()
                            + feedViewController.location[1]).toInt()
                if (location < feedViewController.visibleHeight
                    && 1 <= location
                ) {
                    // The holder is already playing, so the scan stops without restarting it.
                    if (feedViewController.currentHolder === holder) {
                        return
                    }
                    // A single player is built lazily and reused for every holder.
                    if (feedViewController.player == null) {
                        feedViewController.player =
                            SimpleExoPlayer.Builder(feedViewController.context).build()
                    }
                    val player = feedViewController.player
                    // Called before the player is set up for the new holder.
                    feedViewController.releasePlayer()
                    player?.let { p ->
                        p.seekTo(0)
                        p.playWhenReady = true
                        p.volume = 0f
                        p.repeatMode = Player.REPEAT_MODE_ONE
                        val mediaItem = Uri.parse(holder.videoUrl)
                        val dataSourceFactory =
                            DefaultHttpDataSourceFactory(
                                Util.getUserAgent(
                                    feedViewController.context.applicationContext,
                                    feedViewController.context.packageName
                                )
                            )
                        // Reads go through VideoCache's cache, with HTTP underneath that uses a
                        // user agent built from the package name.
                        val cacheDataSourceFactory: CacheDataSourceFactory =
                            CacheDataSourceFactory(
                                VideoCache.getCache(),
                                dataSourceFactory
                            )
                        val source =
                            ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                                .createMediaSource(mediaItem)
                        // resetPosition is true and resetState is false.
                        p.prepare(source, true, false)
                        p.setVideoTextureView(holder.videoView)
                        // The holder's listeners are added on every new start; BaseGoodViewHolder
                        // returns the same instances each time.
                        p.addListener(holder.eventListener)
                        p.addVideoListener(holder.videoListener)
                        feedViewController.currentHolder = holder
                    }
                    // Only the first qualifying holder in sorted order is played.
                    return
                }
                // The current holder has scrolled out of the play band, so its playback is
                // released and the scan goes on.
                if (holder === feedViewController.currentHolder) {
                    feedViewController.releasePlayer()
                }
            }
        }
    }

    /**
     * 关闭视频播放
     */
    fun stopPlayVideo() {
        // Unlike releaseVideoPlayer, this keeps the player instance for reuse.
        feedViewController.releasePlayer()
    }
}
