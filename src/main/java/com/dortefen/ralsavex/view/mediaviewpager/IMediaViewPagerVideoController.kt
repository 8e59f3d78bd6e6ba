/*
 * Receives requests to start or stop playback of the given player wrapper.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import com.ralsavex.minigoodsdetail.adapter.IExoWrapper

/**
 *
 * @ClassName IMediaViewPagerVideoController
 */
interface IMediaViewPagerVideoController {

    fun requestPlayState(play: Boolean, exo: IExoWrapper)

}
