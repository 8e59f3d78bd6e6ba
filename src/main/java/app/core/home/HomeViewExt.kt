package app.core.home

import android.content.Context
import android.view.View
import app.home.rpToPixelFloat
import app.home.setImageFromUri
import app.home.trackGoodsClick
import com.facebook.drawee.view.SimpleDraweeView

/** Scales this value from the 750-wide design to the window width, as a float. */
fun Int.rpFloatPix(context: Context?): Float = rpToPixelFloat(context)

/** Loads url resolved for size (0: the original picture). */
fun SimpleDraweeView.bindImageUrl(url: String?, size: Int = 0) {
    setImageFromUri(url, size)
}

/** Reports a click on a goods card's label: the goods click event with the label as its tag name. */
fun View.onHomeZPMLabelClick(labelText: String) {
    trackGoodsClick(labelText)
}
