package app

import android.content.Context
import com.ralsavex.module.webview.container.WebContainer

/**
 * Helpers shared with the web bridge.
 */
object BridgeUtils {
    /**
     * The parts the app appends to the WebView's default user agent: the web container's list,
     * the same one the web pages' user agent gets.
     */
    @JvmStatic
    fun buildUserAgentParts(context: Context?): List<String> = WebContainer.whiteList
}
