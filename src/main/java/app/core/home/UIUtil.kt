package app.core.home

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.home.getColorFromRes
import app.home.rpToPixel
import app.home.rpToPixelFloat
import app.home.setActualImageRes
import app.home.setImageFromUri
import app.home.setImageWithType
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

/**
 * Resource, size and image helpers of the home pages. rp values are on the 750-wide design and
 * scale with the window width (the app's display width when no context is given).
 */
object UIUtil {

    @JvmStatic
    fun getColorFromRes(@ColorRes colorRes: Int): Int = colorRes.getColorFromRes()

    @JvmStatic
    fun rpToPixelFloat(value: Int, context: Context?): Float = value.rpToPixelFloat(context)

    @JvmStatic
    @JvmOverloads
    fun rpToPixel(value: Int, context: Context? = null): Int = value.rpToPixel(context)

    /** rp to pixels on the app's display width. */
    @JvmStatic
    fun rpToPixelApp(value: Int): Int = value.rpToPixel(null)

    @JvmStatic
    fun setActualImageRes(view: SimpleDraweeView, @DrawableRes resId: Int) {
        view.setActualImageRes(resId)
    }

    @JvmStatic
    @JvmOverloads
    fun setImageFromUri(view: SimpleDraweeView, url: String?, size: Int = 0) {
        view.setImageFromUri(url, size)
    }

    /** Loads url at its original size. */
    @JvmStatic
    fun setImageFromUrlOrDefault(view: SimpleDraweeView, url: String?) {
        view.setImageWithType(url, 0)
    }

    /** Loads a picture url as it is given. */
    @JvmStatic
    fun setImageFromPicUrl(view: SimpleDraweeView, url: String?) {
        UIImageUtils.setImageUrl(view, url)
    }
}
