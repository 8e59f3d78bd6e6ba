package app.common.home

import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

/** Loads url into this view as it is given. */
fun SimpleDraweeView.setImageUrl(url: String?) {
    UIImageUtils.setImageUrl(this, url)
}

/** Loads url into this view as it is given. */
fun SimpleDraweeView.load(url: String?) {
    UIImageUtils.setImageUrl(this, url)
}
