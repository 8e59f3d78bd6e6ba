/*
 * On construction, registers each bridge with the container's WebView under the bridge's
 * JavaScript interface name. It also collects the abilities that implement the long-click
 * listener. The companion holds one registry and one initialisation flag that all hosts share.
 */
package app.webcontainer.dialog.api

import android.webkit.WebView
import app.webcontainer.ability.AbilityRegistry
import app.webcontainer.ability.JsBridgeManager
import com.ralsavex.module.webview.container.buz.bridge.IOnWebViewLongClickListener
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import java.util.concurrent.atomic.AtomicBoolean

class WebJsBridgeHost(
    webContainerLayout: WebContainerLayout,
    jsBridges: List<AbsJsBridge>
) : JsBridgeManager(jsBridges) {

    companion object {
        /**
         * A single registry shared by every host in the process.
         */
        val abilityRegistry = AbilityRegistry()

        /**
         * Shared by all hosts; being atomic, it can be read and set from any thread.
         */
        val initialized = AtomicBoolean(false)
    }

    /**
     * 实现了 WebView 长按监听的 ability
     */
    val longClickListeners = mutableListOf<IOnWebViewLongClickListener>()

    init {
        jsBridges.forEach { bridge ->
            val interfaceName = bridge.javascriptInterfaceName
            val webView: WebView? = webContainerLayout.webView
            // If the WebView is null, the bridge is not exposed to JavaScript, but its listeners
            // are still collected below.
            webView?.addJavascriptInterface(bridge, interfaceName)
            bridge.abilityGroupList.forEach {
                val l = it
                // Listeners are added in bridge order and then in ability order within each
                // bridge.
                if (l is IOnWebViewLongClickListener) {
                    longClickListeners.add(l)
                }
            }
        }
    }

}
