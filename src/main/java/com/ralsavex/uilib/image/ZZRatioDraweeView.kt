/*
 * Drawee view that, on a decoded image, sets only its aspect ratio from the image size and leaves
 * the layout width and height as configured.
 */
package com.ralsavex.uilib.image

import android.content.Context
import android.util.AttributeSet

import com.facebook.imagepipeline.image.ImageInfo

class ZZRatioDraweeView : ZZWrapContentDraweeView {


    constructor(content: Context) : super(content) {

    }

        /**
         * Example: a 800x400 image gives aspectRatio 2.0, so the height follows the width; a null
         * info changes nothing.
         */
        override fun resizeToImage(info: ImageInfo?) {
            info?.run {
                aspectRatio = width.toFloat() / height
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
