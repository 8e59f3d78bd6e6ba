/*
 * Video page that exposes its player wrapper plus on-screen size and visibility queries and a stop
 * notification.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import android.graphics.Rect
import com.ralsavex.minigoodsdetail.adapter.IExoWrapper

/**
 *
 * @ClassName IMediaViewPagerVideoView
 */
interface IMediaViewPagerVideoView : IExoWrapper {

    fun getHeight() : Int
    fun getGlobalVisibleRect(rect: Rect) :Boolean
    fun onVideoStopped()
}
