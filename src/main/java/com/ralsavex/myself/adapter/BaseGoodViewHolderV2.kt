/*
 * Base view holder for a feed goods item that switches between a still goods picture and an inline
 * video. Root-view clicks go to subclasses along with the holder's adapter position. The holder
 * gives the player its event listener and video listener through the video-holder interface. When
 * the player reaches the ready state, the picture and play icon are hidden; idle, ended and error
 * states bring them back. Video size changes are passed to binding.video.transformVideo.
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
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodV2Binding
import com.ralsavex.home.lemon.delegate.BaseViewHolder
import com.ralsavex.myself.manager.IVideoHolder

abstract class BaseGoodViewHolderV2(dataBinding: LemonFeedCommonGoodV2Binding) : BaseViewHolder<LemonFeedCommonGoodV2Binding>(dataBinding), View.OnClickListener, IVideoHolder {

    /**
     * Backing field for videoUrl, also checked after playback stops to decide whether the play
     * icon reappears.
     */
    var video: String? = null

    override var videoUrl: String?
        get() = video
        set(videoUrl) {
            video = videoUrl
        }

    /**
     * Optional play icon; while it is null the safe calls skip every icon update.
     */
    var videoIconView: View? = null

    init {
        // Registering in init routes every root click to onClick without any setup in subclasses.
        dataBinding.root.setOnClickListener(this)
    }

    abstract fun onItemViewClick(v: View, position: Int)

    override fun onClick(v: View) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is updating, so
        // implementations receive it unchecked.
        onItemViewClick(v, adapterPosition)
    }

    /**
     * 视频播放回调
     */
    private fun setPlayVideoView() {
        // INVISIBLE rather than GONE keeps the picture's layout space, so the item does not resize
        // when the video shows.
        binding.sdvGoodsPic.visibility = View.INVISIBLE
        videoIconView?.visibility = View.GONE
    }

    /**
     * 视频停止播放回调
     */
    fun setStopVideoView() {
        binding.sdvGoodsPic.visibility = View.VISIBLE
        // A null, empty or whitespace-only URL keeps the icon hidden; any non-blank URL shows it
        // again.
        videoIconView?.visibility = if (video.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private val playerEventListener = object : Player.EventListener {
        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

        }

        override fun onLoadingChanged(isLoading: Boolean) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                // Only the ready state hides the picture, so during buffering the still image
                // stays on screen.
                Player.STATE_READY -> {
                    setPlayVideoView()
                    //  播放
                }
                Player.STATE_BUFFERING -> {
                    //  缓冲中
                }
                Player.STATE_IDLE -> {
                    //  结束、停止
                    setStopVideoView()
                }
                Player.STATE_ENDED -> {
                    //  结束、停止
                    setStopVideoView()
                }
                else -> {

                }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            setStopVideoView()
        }

    }


    private val playerVideoListener = object : VideoListener {
        override fun onRenderedFirstFrame() {

        }

        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float
        ) {
            binding.video.transformVideo(width, height)
        }

    }

    override val eventListener: Player.EventListener
        get() = playerEventListener

    override val videoListener: VideoListener
        get() = getDefaultVideoListener()

    open fun getDefaultVideoListener(): VideoListener {
        return playerVideoListener
    }

    override val videoView: TextureView?
        get() = binding.video
}
