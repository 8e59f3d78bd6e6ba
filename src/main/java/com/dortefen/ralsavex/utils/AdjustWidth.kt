/*
 * Resizes a drawee view's width to match the loaded image's aspect ratio, keeping the view's
 * current height.
 */
package com.dortefen.ralsavex.utils

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

// 高度固定，按图片宽高比调整控件宽度
val AdjustWidth = { simpleDraweeView: SimpleDraweeView, info: ImageInfo ->
    if (info.height > 0 && simpleDraweeView.height > 0) {
        // For example, a 400x200 image in a 100px-tall view gives a ratio of 2.0 and a width of
        // 200.
        val ratio: Float = (info.width / (info.height * 1f))
        val imgWidth: Int = (simpleDraweeView.height * ratio).toInt()

        val params = simpleDraweeView.layoutParams
        if (params != null && params.width != imgWidth) {
            params.width = imgWidth
            simpleDraweeView.layoutParams = params
        }
    }
    Unit
}
