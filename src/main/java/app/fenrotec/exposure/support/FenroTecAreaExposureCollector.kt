package app.fenrotec.exposure.support

/**
 * Process-wide state of the floating bubble's automatic expansion: once the bubble was expanded
 * by itself (isConfigurationBroken set), it is not expanded automatically again in this process.
 */
object FenroTecAreaExposureCollector {

    @JvmStatic
    @Volatile
    var isConfigurationBroken: Boolean = false
}
