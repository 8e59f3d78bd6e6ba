package base.lib.module.webview.container

import app.webview.delegate.DelegateConfig
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.sort.IAbilityForWebSortRule

/**
 * What the web container was set up with, as the JS bridge reads it: the delegates (logger and
 * the like), the order rule of back and close listeners, and whether it runs in debug.
 */
object WebContainerSdk {

    /** The container's delegates; the default factory when none were given. */
    val config: DelegateConfig
        get() = WebContainer.webFactory

    /** The order the back and close listeners are asked in; null keeps registration order. */
    val rule: IAbilityForWebSortRule?
        get() = WebContainer.config?.sortRule

    val isDebug: Boolean
        get() = WebContainer.isDebug
}
