package app.common.util

import androidx.annotation.ColorRes
import app.home.getColorFromRes as colorOf
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

/** The color of this resource id. */
fun getColorFromRes(@ColorRes colorRes: Int): Int = colorRes.colorOf()

/** Loads url into this view as it is given. */
fun SimpleDraweeView.loadImageUrl(url: String?) {
    UIImageUtils.setImageUrl(this, url)
}
