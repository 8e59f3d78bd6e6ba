/*
 * Wraps a jump URL, title and extras map in a fresh WebParams and posts it through EventProxy.
 */
package app.eventlog

import app.event2.EventProxy
import app.caltania.WebParams

object EventTracker {
    fun trackEvent(jumpUrl: String?, jumpTitle: String?, extras: Map<String?, Any?>?) {
        with(WebParams()) {
            this.jumpUrl = jumpUrl
            this.jumpTitle = jumpTitle
            this.extras = extras
            EventProxy.postEvent(this)
        }
    }
}
