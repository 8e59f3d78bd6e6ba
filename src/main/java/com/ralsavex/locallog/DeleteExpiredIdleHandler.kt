/*
 * At the next idle moment, deletes day directories older than ten days under the log directory and
 * then uploads local logs, running only once per registration.
 */
package com.ralsavex.locallog

import android.os.MessageQueue
import app.log.compress.JsonFileUtils
import app.log.compress.LocalLogUploader
import app.log.compress.LogManager
import java.text.SimpleDateFormat
import java.util.Locale

object DeleteExpiredIdleHandler : MessageQueue.IdleHandler {
    override fun queueIdle() = run {
        val logDir = LogManager.instance.logDir
        if (logDir != null && logDir.exists()) {
            // Day directories older than ten days are deleted
            val expireTime = System.currentTimeMillis() - 864000000L
            // Day directory names are parsed as year-month-day, and a name that fails to parse is
            // caught below and kept.
            val format = SimpleDateFormat("y-M-d", Locale.getDefault())
            // Only two levels are walked: subdirectories of logDir, then their day directories,
            // and plain files at either level are skipped.
            logDir.listFiles()?.forEach { file ->
                if (!file.isFile) {
                    file.listFiles()?.forEach { dayDir ->
                        if (!dayDir.isFile) {
                            val expired = try {
                                // A null date maps to time 0, which is below expireTime, so it
                                // counts as expired.
                                val date = format.parse(dayDir.name)
                                (date?.time ?: 0L) < expireTime
                            } catch (e: Throwable) {
                                false
                            }
                            if (expired) {
                                JsonFileUtils.deleteRecursively(dayDir)
                            }
                        }
                    }
                }
            }
        }
        // The upload still runs when logDir is null or missing.
        LocalLogUploader.uploadLocalLogs()
        false
    }
}
