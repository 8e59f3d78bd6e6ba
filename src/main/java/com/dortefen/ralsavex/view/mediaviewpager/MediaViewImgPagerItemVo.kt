/*
 * Image page item built only through create, which returns null when the source image's picture
 * URL is null or empty, so pages are made only for images that have a URL.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsImageVo

class MediaViewImgPagerItemVo private constructor(val imgUrl: String?, createTimeStr: String?,isLiveShot: Boolean) :
    MediaViewPagerItemVo(createTimeStr, isLiveShot) {

    companion object {
        fun create(imageVo: MGDItemGoodsImageVo): MediaViewImgPagerItemVo? {
            if (imageVo.picUrl?.isNotEmpty() == true) {
                return MediaViewImgPagerItemVo(imageVo.picUrl, imageVo.createTimeStr,imageVo.isLiveShot())
            }
            return null
        }
    }
}
