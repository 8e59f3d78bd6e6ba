/*
 * Video row holder that plays into TextureView ekg and swaps it with view bco as playback changes.
 * It gives a player its URL and registers itself as both the event listener and the video
 * listener, so player callbacks come straight back here. Ready playback shows ekg and hides bco;
 * ended, idle or failed playback does the reverse. Size changes recrop the video to fill ekg.
 */
package com.ralsavex.home.lemon.delegate

import android.view.TextureView
import android.view.View
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.dortefen.ralsavex.R
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.module.community.business.home.view.CenterCropTextureView
import com.ralsavex.module.community.common.base.BaseViewHolder

class ShowOrderPostViewHolder(itemView: View) : BaseViewHolder(itemView), IHomeVideoHolder, Player.EventListener, com.google.android.exoplayer2.video.VideoListener {

    override fun getVideoView(): TextureView = getView<TextureView>(R.id.ekg)

    /**
     * Null until setVideoUrl is called; getVideoUrl returns it as is.
     */
    private var videoUrl: String? = null

    override fun getVideoUrl(): String? = videoUrl

    fun setVideoUrl(videoUrl: String?) {
        this.videoUrl = videoUrl
    }

    override fun getEventListener(): Player.EventListener = this

    override fun getVideoListener(): com.google.android.exoplayer2.video.VideoListener = this

    override fun onPlayerError(error: ExoPlaybackException) {
        setStopVideoView()
    }

    /**
     * playWhenReady is not checked, so a ready but paused player still shows ekg; STATE_BUFFERING
     * matches no branch and keeps the current views.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                setStopVideoView()
            }

            Player.STATE_READY -> {
                setPlayVideoView()
            }

            Player.STATE_IDLE -> {
                setStopVideoView()
            }
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        // ekg must be a CenterCropTextureView in the layout, or this cast throws.
        val ctv = (getView<TextureView>(R.id.ekg) as CenterCropTextureView)
        ctv.applyCenterCrop(width, height)
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        //ignore
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        //ignore
    }

    /**
     * bco and ekg are always toggled together, so exactly one of them is visible.
     */
    private fun setPlayVideoView() {
        setVisibility(R.id.bco, false)
        setVisibility(R.id.ekg, true)
    }

    private fun setStopVideoView() {
        setVisibility(R.id.bco, true)
        setVisibility(R.id.ekg, false)
    }

    override fun onRenderedFirstFrame() {
        //ignore
    }
}
