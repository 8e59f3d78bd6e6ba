package app.lib.util.time

import java.text.DateFormat
import java.util.Date

object TimeFormatter {
    /**
     * The instant millis (epoch milliseconds) written with format, e.g. 0 with
     * "yyyy-MM-dd HH:mm:ss" in UTC gives "1970-01-01 00:00:00".
     */
    @JvmStatic
    fun millisToString(millis: Long, format: DateFormat): String = synchronized(format) {
        // DateFormat is not thread-safe, and the callers share one instance
        format.format(Date(millis))
    }
}
