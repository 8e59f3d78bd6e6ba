/*
 * Forwards busy-state changes from a fragment to its host activity's busy indicator, with an
 * optional message. The result is true only when the fragment is attached to a BaseActivity; a
 * null or empty text uses the plain busy call, and setBusy is the shortcut without text.
 */
package app.webview.prefetch

import androidx.fragment.app.Fragment
import com.ralsavex.base.page.BaseActivity

/**
 * 加载时状态引导组件
 */
class BusyIndicator {
    companion object{
        fun setBusyWithText(fragment: Fragment, busy: Boolean, text: String?, flag: Boolean): Boolean {
            val activity = fragment.activity ?: return false
            if (activity is BaseActivity) {
                if (text == null || text.isEmpty()) {
                    activity.setOnBusy(busy, flag)
                } else {
                    activity.setOnBusyWithString(busy, text, flag)
                }
                return true
            }
            return false
        }

        fun setBusy(fragment: Fragment, busy: Boolean, flag: Boolean): Boolean {
            return setBusyWithText(fragment, busy, null, flag)
        }

    }
}
