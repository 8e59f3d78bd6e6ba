/*
 * Describes a video item by its URL, layout position, view height, visible rect and stop callback,
 * and it also joins the play-request chain and exposes ExoPlayer hooks.
 */
package com.ralsavex.minigoodsdetail.adapter

import android.graphics.Rect
import android.net.Uri

/**
 * video holder
 */
interface IMGDGoodsVideoPlayerViewHolder : IMGDVideoChain, IExoWrapper {
    fun getLayoutPosition(): Int
    val videoUrl: Uri
    fun getVideoViewHeight(): Int
    val exoWrapper: IExoWrapper?
    val isSelectedVideo: Boolean
    fun getVideoViewGlobalVisibleRect(rect: Rect): Boolean
    fun onVideoStopped()
    fun hasVideo(): Boolean
}
