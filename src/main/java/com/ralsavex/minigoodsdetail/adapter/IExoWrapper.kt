/*
 * Declares the ExoPlayer event listener, video listener and TextureView that an implementer
 * exposes; only the video listener is non-null.
 */
package com.ralsavex.minigoodsdetail.adapter

import android.view.TextureView

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoListener

interface IExoWrapper {
    val eventListener: Player.EventListener?
    val videoListener: VideoListener
    val videoTextureView: TextureView?
}
