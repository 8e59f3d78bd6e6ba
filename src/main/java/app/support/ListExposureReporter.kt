package app.support

/**
 * Reports the exposure of a list section: one "explosureItems" event under target with the section
 * id and params (null values are sent as empty strings).
 */
object ListExposureReporter {

    @JvmStatic
    fun report(target: String, sectionId: String, params: Map<String, String?>?) {
        ZpmTracker.reportExposure(target, sectionId, params?.mapValues { it.value.orEmpty() })
    }
}
