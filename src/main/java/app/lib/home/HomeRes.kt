package app.lib.home

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import app.home.getColorFromRes as colorOf
import app.home.getDimenFloat as dimenOf
import app.home.setCornerRadius as roundCorners
import app.home.setImageFromUri as loadUri
import com.facebook.drawee.view.SimpleDraweeView

/** Resource and image helpers of the home cards, as plain functions and view extensions. */

fun getColorFromRes(@ColorRes colorRes: Int): Int = colorRes.colorOf()

fun getDimenFloat(@DimenRes dimenRes: Int): Float = dimenRes.dimenOf()

/** Rounds the image's corners; the border of the current rounding is kept. */
fun SimpleDraweeView.setCornerRadius(radius: Float) {
    roundCorners(radius, null)
}

/** Rounds the corners and fills the area outside them with color. */
fun SimpleDraweeView.setCornerRadiusAndColor(radius: Float, color: Int) {
    roundCorners(radius, color)
}

/** Loads url resolved for size (0: the original picture). */
fun SimpleDraweeView.setImageFromUri(url: String?, size: Int = 0) {
    loadUri(url, size)
}
