/*
 * Mutable description of one image load, filled in through property assignments and the chainable
 * setSize. show then passes it, with its target view, to the installed PickerImageLoader engine.
 */
package com.ralsavex.module.media.store.picker.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import media.picker.loader.PickerImageLoader

class ImageLoadOptions(
  val imageView: ImageView?,
  context: Context?,
) {

  // The passed context is kept
  val context: Context? = context

  /**
   * Width and height can only be set together through setSize, so both are null until it is
   * called.
   */
  var width: Int? = null
    private set
  var height: Int? = null
    private set
  var uri: Uri? = null
  var placeholder: Drawable? = null
  /**
   * The default callback ignores the bitmap.
   */
  var onLoadResult: (Bitmap) -> Unit = {}

  fun setSize(width: Int, height: Int): ImageLoadOptions {
    this.width = width
    this.height = height
    return this
  }

  fun show() {
    val imageView = imageView ?: return

    // Nothing happens when no engine is installed.
    PickerImageLoader.engine?.showImage(imageView, this)
  }
}
