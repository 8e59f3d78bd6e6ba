/*
 * Shows a TextView with the given text, or sets it GONE, keeping its old text, when the text is
 * null or empty.
 */
package app.support

import android.view.View
import android.widget.TextView

object TextViewUtils {

    @JvmStatic
    fun setTextOrHide(textView: TextView, text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }
}
