/*
 * Dialog button listener that closes the given host's web page when clicked, unless PatchProxy
 * reports the click as handled through changeQuickRedirect.
 */
package app.webview.callbacks

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.widget.InternalDialogOnButtonClickListener
import com.ralsavex.module.webview.container.widget.WebContainerHost

class CloseWebPageListener(val host: WebContainerHost) :
    InternalDialogOnButtonClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick() {
        if (PatchProxy.proxy(
                emptyArray<Any?>(), this,
                changeQuickRedirect, false, 74844, emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        host.closeWebPage()
    }
}
