// Image loading of the recycling card (MyselfRecyclingFragment), on the built DraweeImageLoader.
package core.base.ext

import app.support.DraweeImageLoader
import com.facebook.drawee.view.SimpleDraweeView

object ImageBinder {
    fun bindImage(view: SimpleDraweeView, url: String?) = DraweeImageLoader.setImageDefaults(view, url)

    /** A secondary image that is hidden when it has no URL. */
    fun bindSubImage(view: SimpleDraweeView, url: String?) = DraweeImageLoader.setImageHideIfEmptyDefaults(view, url)
}
