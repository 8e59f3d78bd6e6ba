package app.support

import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

/**
 * Extension forms of [ImagePresenter]'s loaders for Kotlin callers. size (type) is the width the
 * image url is resolved for, 0 for the original picture.
 */

/** Loads with autoplay; the view's visibility is left as it is. */
fun SimpleDraweeView.setImageVisibleOnly(url: String?, size: Int = 0) {
    ImagePresenter.setImage(this, url, size, true, false)
}

/**
 * Loads url; keepSnapshot first puts the image now shown in as the placeholder, so the old picture
 * stays until the new one arrives.
 */
fun SimpleDraweeView.setImageDefaults(
    url: String?, size: Int = 0, autoPlayAnimations: Boolean = false, keepSnapshot: Boolean = false
) {
    if (keepSnapshot) {
        UIImageUtils.setPlaceholderFromSnapshot(this)
    }
    ImagePresenter.setImage(this, url, size, autoPlayAnimations, false)
}

/** Loads only when the resolved url differs from the one loaded last. */
fun SimpleDraweeView.setImageIfChanged(url: String?, size: Int = 0) {
    ImagePresenter.setImageIfChanged(this, url, size, false, 0, null)
}

/** Loads url; an empty url clears the image, and needHide then also hides the view. */
fun SimpleDraweeView.setImageHideIfEmpty(url: String?, size: Int = 0, needHide: Boolean = false) {
    ImagePresenter.setImageHideIfEmpty(this, url, size, needHide)
}
