/*
 * Supplies the shared image cache tab to the debugger, whose fragment receives this tab and so can
 * reach its host and container.
 */
package app.webcontainer.debugger.model

import com.ralsavex.module.shared_image_cache.webview_ability.SharedImageCacheWebViewAbility
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.debugger.plugin.IIxviDorHost
import com.ralsavex.module.webview.debugger.plugin.WebSharedImageCacheDebuggerFragment

class SharedImageCacheTab(
    host: IIxviDorHost,
    container: WebContainerLayout
) : IxviDorTab(host, container) {

    override fun getTitle(): String {
        return "图片缓存复用"
    }

    override fun getPriority(): Int {
        return 600
    }

    override fun createFragment(): IIxviDorFragment {
        return WebSharedImageCacheDebuggerFragment(this)
    }

    override fun hasData(): Boolean {
        // Records are looked up by the container's uniqueId, so only this container's entries
        // count.
        val source = SharedImageCacheWebViewAbility.getRecordsByKey(container.uniqueId)
        // Both a null result and an empty collection make the tab report no data.
        return !source.isNullOrEmpty()
    }
}
