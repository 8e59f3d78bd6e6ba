/*
 * Holds only a mutable ChangeQuickRedirect, exposed to Java as a static field.
 */
package app.webview.callbacks

import com.meituan.robust.ChangeQuickRedirect

object SingletonHolder {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
