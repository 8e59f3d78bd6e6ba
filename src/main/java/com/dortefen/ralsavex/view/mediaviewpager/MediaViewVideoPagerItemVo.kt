/*
 * Video page payload that can only be built through create. Create returns null when the video URL
 * or the cover URL is null or empty, so every instance has a parsed video URI and a non-empty
 * cover URL.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import android.net.Uri
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVideoVo

class MediaViewVideoPagerItemVo private constructor(
        val videoUrl: Uri?,
        val picUrl: String?,
        createTimeStr: String?,
        isLiveShot: Boolean
) : MediaViewPagerItemVo(createTimeStr, isLiveShot) {

    companion object {

        fun create(videoVo: MGDItemGoodsVideoVo): MediaViewVideoPagerItemVo? {
            return when {
                // Both URLs are required; a missing cover would leave nothing to show before
                // playback starts.
                videoVo.videoUrl.isNullOrEmpty() || videoVo.picUrl.isNullOrEmpty() -> null
                else ->{
                val uri = Uri.parse(videoVo.videoUrl) ?: return null
                MediaViewVideoPagerItemVo(uri, videoVo.picUrl, videoVo.createTimeStr, videoVo.isLiveShot())
                }
            }
        }
    }

}
