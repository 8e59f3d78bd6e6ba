/*
 * Links objects through a nullable parent and takes play-state requests for a given holder.
 */
package com.ralsavex.minigoodsdetail.adapter

interface IMGDVideoChain {
    var videoChainParent: IMGDVideoChain?

    /**
     * 申请播放状态
     */
    fun requestPlayState(play: Boolean, videoHolder: IMGDGoodsVideoPlayerViewHolder)
}
