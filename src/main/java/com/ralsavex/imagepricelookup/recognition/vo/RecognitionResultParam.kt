/*
 * Parameters describing one image recognition request, including an optional region within the
 * image and a sort id.
 */
package com.ralsavex.imagepricelookup.recognition.vo

import androidx.annotation.Keep

@Keep
class RecognitionResultParam(
    val scene: String? = null,
    val businessParam: String? = null,
    // 图片路径URL
    val imgUrl: String? = null,
    val regionInfo: RegionInfo? = null,
    val requestChainId: String? = null,
    val sortId: Int? = null
)
