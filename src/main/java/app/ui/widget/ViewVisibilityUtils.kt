/*
 * Binds text or an image URL to a view and hides the view when the value is null or empty,
 * returning whether it is shown. It also returns the window's decor view as a FrameLayout.
 */
package app.ui.widget

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

/**
 *  复用的 UI 工具类
 */
object ViewVisibilityUtils {

    fun bindTextOrHide(textView: TextView, text: CharSequence?): Boolean {
        if (text.isNullOrEmpty()) {
            // GONE frees the view's layout space; any previous text stays set.
            textView.visibility = View.GONE
            return false
        }
        textView.visibility = View.VISIBLE
        textView.text = text
        return true
    }

    fun bindImageOrHide(draweeView: SimpleDraweeView, url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            draweeView.visibility = View.GONE
            return false
        }
        draweeView.visibility = View.VISIBLE
        UIImageUtils.setImageByString(draweeView, UIImageUtils.getImageUrl(url, 0))
        return true
    }

    fun getDecorFrameLayout(activity: Activity?): FrameLayout? {
        if (activity == null) return null
        val decorView = activity.window.decorView
        // Returns null when the decor view is not a FrameLayout.
        return decorView as? FrameLayout
    }
}
