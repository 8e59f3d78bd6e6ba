/*
 * Declares the base for a debugger tab tied to one host and one web container; subclasses supply a
 * title, a priority, a fragment and a data check.
 */
package app.webcontainer.debugger.model

import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.debugger.plugin.IIxviDorHost

abstract class IxviDorTab(
    val host: IIxviDorHost,
    val container: WebContainerLayout
) {

    abstract fun getTitle(): String

    abstract fun getPriority(): Int

    abstract fun createFragment(): IIxviDorFragment

    abstract fun hasData(): Boolean
}
