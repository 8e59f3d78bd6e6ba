package app.search.filter.core.image

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.filter.image.FilterViewUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.searchfilter.vo.filter.FilterImgVo

/**
 * Extension forms of [FilterViewUtils] for the filter views.
 */

/** Loads [url] at its default size; an empty url hides the view. */
fun SimpleDraweeView.setImageUrlDefault(url: String?) {
    FilterViewUtils.setImageUrl(this, url)
}

/** Shows the image of [url], or hides the view; returns whether an image is shown. */
fun SimpleDraweeView.bindImageOrHide(url: String?, size: Int = 0): Boolean {
    return FilterViewUtils.bindImageOrHide(this, url, size)
}

fun SimpleDraweeView.bindImage(image: FilterImgVo?, size: Int = 0) {
    FilterViewUtils.bindImage(this, image, size)
}

/** Shows [text], or hides the view when it is empty; returns whether the view is shown. */
fun TextView.setTextOrHide(text: CharSequence?): Boolean {
    return FilterViewUtils.setTextOrHide(this, text)
}

fun RecyclerView.scrollToCenter(position: Int, inTouch: Boolean) {
    FilterViewUtils.scrollToCenter(this, position, inTouch)
}
