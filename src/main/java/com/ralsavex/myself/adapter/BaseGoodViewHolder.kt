/*
 * View holder for a goods item that gives video playback its TextureView, its video URL and two
 * fixed listener objects. As the player state changes, it switches between the goods picture and
 * the video. Clicks on the root view go to onItemViewClick with the adapter position.
 */
package com.ralsavex.myself.adapter

import android.view.TextureView
import android.view.View
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoListener
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodBinding
import com.ralsavex.home.lemon.delegate.BaseViewHolder
import com.ralsavex.myself.manager.IVideoHolder

abstract class BaseGoodViewHolder(dataBinding: LemonFeedCommonGoodBinding) :
    BaseViewHolder<LemonFeedCommonGoodBinding>(dataBinding), View.OnClickListener, IVideoHolder {

    /**
     * 视频链接
     */
    var video: String? = null

    /**
     * The same instance is returned on every read, so listener add and remove calls on a player
     * match.
     */
    override val videoListener: VideoListener
        get() = simpleVideoListener

    /**
     * 获取eventListener
     */
    override val eventListener: Player.EventListener
        get() = playerEventListener

    override val videoView: TextureView?
        get() = binding.video

    /**
     * Returns the URL stored by setVideoUrl.
     */
    override val videoUrl: String?
        get() = video

    /**
     * 播放视频后隐藏图片，显示视频
     */
    private fun setPlayVideoView() {
        binding.sdvGoodsPic.visibility = View.INVISIBLE
        // videoIconView is optional and may be null.
        videoIconView?.visibility = View.GONE
    }

    /**
     * 视频暂停或播放完后隐藏视频，显示图片
     */
    fun setStopVideoView() {
        binding.sdvGoodsPic.visibility = View.VISIBLE
        // The play icon shows only when a non-blank URL is set.
        videoIconView?.visibility = if (video.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setVideoUrl(videoUrl: String?) {
        this.video = videoUrl
    }

    /**
     * Runs in declaration order with the property initializers and uses none of the listeners
     * declared below.
     */
    init {
        dataBinding.root.setOnClickListener(this)
    }

    /**
     * video监听
     */
    private val simpleVideoListener: VideoListener =
        object : VideoListener {
            // Passes the decoded video size to transformVideo each time the size changes.
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                // 设置该视频的比例
                binding.video.transformVideo(width, height)
            }

            override fun onRenderedFirstFrame() {}
        }

    /**
     * 播放事件监听
     */
    private val playerEventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // STATE_BUFFERING matches no branch, so the current picture or video state stays as it
            // is.
            when (playbackState) {
                Player.STATE_IDLE,
                Player.STATE_ENDED -> setStopVideoView()
                Player.STATE_READY -> setPlayVideoView()
            }
        }

        // A playback error puts the picture back, as idle and ended do.
        override fun onPlayerError(error: ExoPlaybackException) {
            setStopVideoView()
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

        override fun onTracksChanged(
            trackGroups: TrackGroupArray,
            trackSelections: TrackSelectionArray
        ) {}
    }

    /**
     * 点击事件回调
     *
     * @param view 对应的view
     * @param adapterPosition 数组下标
     */
    abstract fun onItemViewClick(view: View?, adapterPosition: Int)

    override fun onClick(v: View) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to an
        // item.
        onItemViewClick(v, adapterPosition)
    }

    /**
     * 视频播放UI
     */
    var videoIconView: View? = null
}
