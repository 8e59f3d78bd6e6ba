/*
 * Logs a widget action and its params, then sends them as one trace event.
 */
package widget.view

import app.log.ZLog
import app.util.LegoUtils2

object WidgetReporter {
    fun trackAction(action: String?, map: Map<String, String>?) {
        ZLog.debug("action = [$action], map = [$map]")
        LegoUtils2.sendTraceWithMap(action.orEmpty(), "K7511", map)
    }
}
