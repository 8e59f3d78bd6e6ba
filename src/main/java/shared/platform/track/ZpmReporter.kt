package shared.platform.track

import app.track2.LegoTracker

/**
 * Reports one zpm event (for example "zpmclick") of a page, with its parameters, through the app's
 * lego log.
 */
object ZpmReporter {

    @JvmStatic
    fun <V : String?> report(event: String, pageTag: String?, params: MutableMap<String, V>) {
        LegoTracker.log(event, pageTag, params)
    }
}
