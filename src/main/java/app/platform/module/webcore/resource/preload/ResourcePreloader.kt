package app.platform.module.webcore.resource.preload

/**
 * Whether the warm-up page that preloads the web resources has been started in this process; it
 * is started at most once.
 */
object ResourcePreloader {
    @JvmField
    var preloaded: Boolean = false
}
