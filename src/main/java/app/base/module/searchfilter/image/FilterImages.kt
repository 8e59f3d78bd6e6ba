package app.base.module.searchfilter.image

import app.search.filter.image.FilterViewUtils
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Loads [url] into [view] at its default size; an empty url hides the view.
 */
fun setImageUrlDefault(view: SimpleDraweeView, url: String?) {
    FilterViewUtils.setImageUrl(view, url)
}
