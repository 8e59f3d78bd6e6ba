/*
 * Passes each scroll state of the list to the video controller as playingPosition, and asks it to
 * play the most visible video once scrolling becomes idle.
 */
package com.ralsavex.minigoodsdetail.utils

import androidx.recyclerview.widget.RecyclerView
import app.jalvonia.player.VideoPlayerController

class VideoScrollListener(
    private val controller: VideoPlayerController
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        controller.playingPosition = newState
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            controller.playMostVisible()
        }
    }
}
