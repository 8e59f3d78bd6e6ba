/*
 * Holds one image's URL, its offset from the container's left and top edges, and the width and
 * height it is laid out with in the image dialogs.
 */
package com.dortefen.ralsavex.view.dialog.module

import com.meituan.robust.ChangeQuickRedirect

/**
 *
 * Description: 图片浮层view信息
 *
 */
data class ImageVo(
        /**
         * 图片距离容器左边x距离
         */
        val x: Float,
        /**
         * 图片距离容器上边y距离
         */
        val y: Float,
        /**
         * 图片宽度
         */
        val width: Int,
        /**
         * 图片高度
         */
        val height: Int,
        /**
         * 图片链接
         */
        val imageUrl: String) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
