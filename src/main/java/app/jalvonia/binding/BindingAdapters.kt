/*
 * Data binding adapters that set a view's visibility from a bound value, using GONE rather than
 * INVISIBLE so that hidden views take no layout space.
 */
package app.jalvonia.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

object BindingAdapters {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    @BindingAdapter(value = ["setImageUrlToFrescoViewOrGone"], requireAll = true)
    fun bindImageUrl(simpleDraweeView: SimpleDraweeView, imageUrl: String?) {

        // A null or empty url hides the view; otherwise the view is shown and the image is loaded
        // through UIImageUtils without auto-play.
        if (imageUrl.isNullOrEmpty()) {
            simpleDraweeView.visibility = View.GONE
        } else {
            simpleDraweeView.visibility = View.VISIBLE
            UIImageUtils.loadImageNoAutoPlay(simpleDraweeView, imageUrl)
        }

    }

    @JvmStatic
    @BindingAdapter(value = ["setVisibility"], requireAll = true)
    fun bindVisibility(view: View, inputParam: Any?) {

        // Only null, false, an empty String or an empty Collection hide the view; any other value
        // shows it, so an Int of 0 or an empty array still makes it VISIBLE.
        when (inputParam) {
            null -> {
                view.visibility = View.GONE
            }
            is Boolean -> {
                if (inputParam) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
            is String -> {
                if (inputParam.isEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            }
            is Collection<*> -> {
                if (inputParam.isEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            }
            else -> {
                view.visibility = View.VISIBLE
            }
        }


    }
}
