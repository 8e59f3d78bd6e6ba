package app.webview.value

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

class LogTimeFormatter {

    companion object {

        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS")

        fun formatTime(timeMillis: Long): String = dateFormat.format(timeMillis)

    }
}
