package app.common.module.webview.config

/**
 * Switches of the web container page that the app may turn off at start.
 */
object WebViewSwitches {

    /**
     * Whether a web page watches for the user's screenshots (WebScreenShotController). On unless
     * the app turns it off.
     */
    @JvmField
    var screenShotEnabled: Boolean = true
}
