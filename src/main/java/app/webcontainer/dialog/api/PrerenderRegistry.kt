/*
 * Keeps one module-wide mutable list of IPageShowPrerenderListener instances, which every caller
 * of this object shares and edits directly.
 */
package app.webcontainer.dialog.api

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.buz.bridge.IPageShowPrerenderListener

internal object PrerenderRegistry {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val listeners = mutableListOf<IPageShowPrerenderListener>()
}
