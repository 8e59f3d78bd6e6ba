/*
 * Drives one shared, muted, looping ExoPlayer across the goods video holders of a list. Holders
 * placed in holders become candidates, and playMostVisible picks the target. When the target
 * differs from currentHolder, stopCurrent detaches the old holder's listeners and texture view
 * before startPlayback attaches the new holder and prepares its url from a cache-backed HTTP
 * source. pausePlay only halts output and leaves currentHolder set.
 */
package app.jalvonia.player

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.ralsavex.minigoodsdetail.adapter.IMGDGoodsVideoPlayerViewHolder
import com.ralsavex.module.coreutils.impl.UtilExport
import deer.detail.video.VideoCache

/**
 * 商品视频播放控制类
 */
class VideoPlayerController{

    val player = SimpleExoPlayer.Builder(UtilExport.APP.applicationContext).build()

    /**
     * A HashSet has no order, so playMostVisible sorts by layout position each time it chooses.
     */
    val holders: MutableSet<IMGDGoodsVideoPlayerViewHolder> = hashSetOf()
    /** The list's last scroll state (0 is idle), set by VideoScrollListener. */
    var playingPosition = 0
    var scrollListener: RecyclerView.OnScrollListener? = null

    var currentHolder: IMGDGoodsVideoPlayerViewHolder? = null

    init {
        player.volume = 0f
        player.repeatMode = Player.REPEAT_MODE_ALL
    }

    fun startPlayback(holder: IMGDGoodsVideoPlayerViewHolder) {
        currentHolder = holder
        player.seekTo(0)
        player.playWhenReady = true
        holder.eventListener?.let {
            player.addListener(it)
        }
        player.addVideoListener(holder.videoListener)
        player.setVideoTextureView(holder.videoTextureView)
        val mediaSource = ExtractorMediaSource(
            holder.videoUrl, CacheDataSourceFactory(VideoCache.getCache(), DefaultHttpDataSourceFactory("ua")),
            DefaultExtractorsFactory(), null, null
        )
        player.prepare(mediaSource, true, false)
    }

    // 播放按列表位置排序后第一个被选中且完整可见的视频
    fun playMostVisible() {
        if (holders.isEmpty()) return
        val statedVideoHolders = holders.toList().sortedBy { it.getLayoutPosition() }
        val mostExposedHolder = statedVideoHolders.firstOrNull {
                val display = Rect()
                // Full visibility means the visible rect is as tall as the view: a 400 px video
                // with 300 px on screen fails, and the next holder is tried.
                val isPartlyVisible = it.isSelectedVideo &&
                        it.getVideoViewGlobalVisibleRect(display)
                        && display.height() == it.getVideoViewHeight()
                isPartlyVisible
            }
        // The same holder with the same url means it is already playing, and two nulls mean there
        // is nothing to stop; a holder rebound to a new url falls through and restarts.
        if (mostExposedHolder == currentHolder &&
            mostExposedHolder?.videoUrl == currentHolder?.videoUrl) {
            return
        }
        // Stopping first detaches the old holder, so it receives no more player events and its
        // texture view is cleared before the new one is set.
        stopCurrent()
        if (mostExposedHolder != null) {
            startPlayback(mostExposedHolder)
        }
    }

    fun stopCurrent() {
        val current = currentHolder ?: return
        stopHolder(current)
        currentHolder = null
    }

    /**
     * Pauses the shared player when the given holder is the one playing; any other holder is
     * left as it is.
     */
    fun pausePlay(holder: IMGDGoodsVideoPlayerViewHolder) {
        if (holder === currentHolder) {
            player.playWhenReady = false
        }
    }

    private fun stopHolder(holder: IMGDGoodsVideoPlayerViewHolder?) {
        player.stop()
        holder?.run {
            holder.eventListener?.let {
                player.removeListener(it)
            }
            player.removeVideoListener(holder.videoListener)
            player.clearVideoTextureView(holder.videoTextureView)
            holder.onVideoStopped()
        }
    }
}
