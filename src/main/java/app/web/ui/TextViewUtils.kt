package app.web.ui

import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

object TextViewUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun setTextOrHide(textView: TextView, text: CharSequence?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(textView, text), null, changeQuickRedirect, true, 12243,
                arrayOf<Class<*>>(TextView::class.java, CharSequence::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
            return false
        } else {
            textView.visibility = View.VISIBLE
            textView.text = text
            return true
        }
    }

    /**
     * Shows the badge view (a red dot) when badge has text and hides it otherwise; returns whether
     * it is shown. The badge text itself is not put on the view.
     */
    @JvmStatic
    fun setBadgeVisible(badgeView: TextView, badge: String?): Boolean {
        val visible = !badge.isNullOrEmpty()
        badgeView.visibility = if (visible) View.VISIBLE else View.GONE
        return visible
    }
}
