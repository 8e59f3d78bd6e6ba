/*
 * Stateless singleton that carries only a Robust patch hook field.
 */
package app.webview.dialog

import com.meituan.robust.ChangeQuickRedirect

internal object FeConfigStore {
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
