/*
 * Video page that keeps a cover image over a texture view and hands the view, and itself as player
 * and video listener, to outside player code through IMediaViewPagerVideoView. Binding shows the
 * cover and the live-shot label. Once the player reports ready the cover is hidden, and
 * onVideoStopped shows it again. Video size changes are passed to the texture view so it can fit
 * the frame.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import android.graphics.Rect
import android.view.TextureView
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoListener
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.home.VideoTextureView
import com.ralsavex.uilib.util.UIImageUtils
import app.subscription.view.setViewVisibility

class VideoViewHolder(
        itemView: View,
        onItemClickListener: ((position: Int) -> Unit)?,
        onItemLongClickListener: ((position: Int) -> Unit)?
) : BaseViewHolder(itemView, onItemClickListener, onItemLongClickListener), IMediaViewPagerVideoView, Player.EventListener, VideoListener{

    private val videoView = itemView.findViewById<VideoTextureView>(R.id.fsr)
    private val videoImg = itemView.findViewById<SimpleDraweeView>(R.id.fs8)
    private val liveShotContainer: View = itemView.findViewById(R.id.a0m)
    private val liveShotDesc: TextView = itemView.findViewById(R.id.f4p)

    /**
     * Height and visible area are measured on the video view, not on the whole item.
     */
    override fun getHeight(): Int {
       return videoView.height
    }

    override val videoTextureView: TextureView? get() {
        return videoView
    }

    override fun getGlobalVisibleRect(rect: Rect): Boolean {
        return videoView.getGlobalVisibleRect(rect)
    }

    override fun onBind(position: Int, data: MediaViewPagerItemVo) {
        // Payloads of any other type are ignored, so a recycled holder keeps its previous content.
        if(data is MediaViewVideoPagerItemVo){
            // Shown again on every bind because a recycled holder may have had the cover hidden by
            // an earlier playback.
            videoImg.visibility = View.VISIBLE
            UIImageUtils.loadImageNoAutoPlay(videoImg, UIImageUtils.getImageUrl(data.picUrl, 0))
            if (data.isLiveShot) {
                liveShotContainer.setViewVisibility(true)
                liveShotDesc.text = data.createTimeStr
            } else {
                liveShotContainer.setViewVisibility(false)
            }
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        // Other states such as buffering or ended leave the cover as it is.
        if(state==Player.STATE_READY){
            videoImg.visibility = View.GONE
        }
    }

    /**
     * Only width and height are used; rotation and pixel ratio are ignored.
     */
    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        videoView.transformVideo(width,height)
    }

    override fun onVideoStopped() {
        videoImg.visibility = View.VISIBLE
    }

    override val eventListener: Player.EventListener get() {
        return this
    }

    override val videoListener: VideoListener get() {
        return this
    }

}
