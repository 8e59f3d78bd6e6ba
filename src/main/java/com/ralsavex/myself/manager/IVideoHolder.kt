package com.ralsavex.myself.manager

import android.view.TextureView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoListener

/**
 * Exposes a video's address, its optional output view and the player callbacks for one holder.
 */
interface IVideoHolder {
    /** 视频url; null or blank when the item has no video */
    val videoUrl: String?
    /** 视频内容view */
    val videoView: TextureView?
    /** 视频状态监听 */
    val eventListener: Player.EventListener
    /** 视频view监听 */
    val videoListener: VideoListener
}
