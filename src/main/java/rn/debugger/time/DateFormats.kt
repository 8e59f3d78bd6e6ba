/*
 * Formats epoch-millisecond timestamps as local month-day and time text through one shared
 * SimpleDateFormat.
 */
package rn.debugger.time

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

class DateFormats {
    companion object {
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS")

        /**
         * For example, 3 March 14:05:09.007 local time becomes 03-03 14:05:09.007.
         */
        fun formatTime(timestamp: Long): String {
            return dateFormat.format(timestamp)
        }
    }
}
