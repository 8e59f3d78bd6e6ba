/*
 * Supplies the native storage tab, whose fragment receives this tab for access to its host and
 * container.
 */
package ixvidor.tab.storage

import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.debugger.plugin.IIxviDorHost
import com.ralsavex.module.webview.debugger.plugin.nativestorage.WebNativeStorageFragment
import app.webcontainer.debugger.model.IxviDorTab

class StorageTab(
    host: IIxviDorHost,
    container: WebContainerLayout
) : IxviDorTab(host, container) {

    override fun getTitle(): String {
        return "Storage"
    }

    override fun getPriority(): Int {
        return 700
    }

    override fun createFragment(): IIxviDorFragment {
        return WebNativeStorageFragment(this)
    }

    override fun hasData(): Boolean {
        // Returns false unconditionally, whatever the container's storage holds, so this check
        // never reports data for this tab.
        return false
    }
}
