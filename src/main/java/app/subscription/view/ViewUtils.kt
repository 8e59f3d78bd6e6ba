/*
 * Kotlin extension helpers for view visibility, image loading and dp-to-pixel conversion, mirrored
 * by static wrappers in ViewUtils that forward to them.
 */
package app.subscription.view

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import app.resources.dimen.DimenUtil

fun View.setViewVisibility(visible: Boolean, isGone: Boolean = true) {
    val newVisibility = if (visible) {
        View.VISIBLE
    } else {
        if (isGone) View.GONE else View.INVISIBLE
    }
    // Visibility is written only when it differs; visible=false with isGone=false gives INVISIBLE
    // instead of GONE.
    if (visibility != newVisibility) {
        visibility = newVisibility
    }
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun SimpleDraweeView.loadImage(url: String?) {
    UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getImageUrl(url, 0))
}

fun Float.dpToPx(): Int = DimenUtil.dpToPxInt(this)

fun Int.intToPx(): Int = DimenUtil.dpIntToPx(this)

/**
 * The functions above in the form Java and Kotlin callers use: ViewUtils.x(receiver, ...).
 */
object ViewUtils {
    // @JvmOverloads adds a two-argument overload for Java callers, where isGone is then true and
    // hidden views become GONE.
    @JvmStatic @JvmOverloads fun setViewVisibility(view: View, visible: Boolean, isGone: Boolean = true) { view.setViewVisibility(visible, isGone) }

    @JvmStatic fun isVisible(view: View): Boolean = view.isVisible()

    @JvmStatic fun loadImage(view: SimpleDraweeView, url: String?) { view.loadImage(url) }

    @JvmStatic fun dpToPx(dp: Float): Int = dp.dpToPx()

    @JvmStatic fun intToPx(value: Int): Int = value.intToPx()
}
