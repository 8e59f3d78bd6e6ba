/*
 * Turns epoch milliseconds into month-day and hour:minute:second.millisecond text through one
 * shared SimpleDateFormat. format, formatTime and formatter.format all give the same result.
 */
package app.webview.value

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

class LogTimeFormatter {

    companion object {

        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS")

        /** The shared formatter itself, for callers that write LogTimeFormatter.formatter.format(...). */
        val formatter: Companion
            get() = this

        /**
         * The formatter uses the device's default time zone, so the same millis can print
         * different hours on devices set to different zones.
         */
        fun formatTime(timeMillis: Long): String = dateFormat.format(timeMillis)

        fun format(timeMillis: Long): String = formatTime(timeMillis)

    }
}
