@file:JvmName("DraweeImageHide")

package lib.common.image

import app.support.DraweeImageLoader
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Loads url with the default size and options; an empty url clears the image, and with
 * [hideIfEmpty] also hides the view.
 */
fun SimpleDraweeView.setImageHideIfEmptyDefaults(url: String?, hideIfEmpty: Boolean = false) {
    DraweeImageLoader.setImageHideIfEmptyDefaults(this, url, needHide = hideIfEmpty)
}
