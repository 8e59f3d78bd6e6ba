/*
 * Keeps one nullable ChangeQuickRedirect in a static field that Java callers can reach directly.
 */
package app.publish.listener

import com.meituan.robust.ChangeQuickRedirect

class ChangeRedirectHolder {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
