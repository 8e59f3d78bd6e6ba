/*
 * Turns millisecond timestamps into text through TimeFormatter, using one shared SimpleDateFormat.
 * That formatter is built on the first call, with the pattern below and the locale that is the
 * default at that moment.
 */
package com.ralsavex.module.privacy.information

import app.lib.util.time.TimeFormatter

import java.text.SimpleDateFormat
import java.util.Locale

class AppList {

    internal fun getLastUpdate(time: Long): String {
        return TimeFormatter.millisToString(time, formatter.value)
    }

    companion object {
        val instance = AppList()

        val formatter = lazy {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        }

    }
}
