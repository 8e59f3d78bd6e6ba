package app.core.home

import app.home.setImageFromUri
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Shows the image at [url] in [view] at its original size (size 0), as the feed cards load their
 * label icons.
 */
fun setImage(view: SimpleDraweeView, url: String?) {
    view.setImageFromUri(url, 0)
}
