/*
 * Contract for the pluggable image loader that ImageLoadOptions.show calls through
 * PickerImageLoader.engine.
 */
package com.ralsavex.module.media.store.picker.common

import android.widget.ImageView

interface IImageLoaderEngine {

  fun loadImage(options: ImageLoadOptions)

  fun showImage(imageView: ImageView, options: ImageLoadOptions)
}
