package lib.platform.module.webview.container.util

/**
 * WebView facts shared by the web containers.
 */
object WebViewUtils {
    /**
     * The user agent of the first container's WebView after the app's extras were appended;
     * null until a container has set up its WebView.
     */
    @JvmStatic
    var defaultUserAgent: String? = null
}
