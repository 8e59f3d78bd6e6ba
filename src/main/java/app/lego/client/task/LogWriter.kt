/*
 * Writes each tracking record to a log file and decides whether to trigger a send. writeLog
 * serializes the record, appends it URL-encoded to openclient.txt or marking.txt, sets the
 * pending-log bit through the client's networkRecoverHelper, and calls client.sendLog only if logs
 * were already pending and the send interval has passed, the client is debuggable, or the first
 * timestamp lies in the future.
 */
package app.lego.client.task

import android.text.TextUtils
import lego.device.FileAppender
import lego.log.TagLogger
import com.ralsavex.module.lego.logic.core.LegoClient
import java.io.File
import java.net.URLEncoder

class LogWriter(val client: LegoClient) {
    val tag = TagLogger.of(LogWriter::class.java)

    /**
     * 写入埋点日志，并按规则触发发送
     */
    fun writeLog(record: LogRecord?) {
        if (record == null) {
            return
        }
        var s = record.toString().trim()
        var whetherOpenLegoClient = record.isOpenClient
        if (!TextUtils.isEmpty(s)) { // 组装完成之后的内容长度大于0
            writeLogToFile(s, whetherOpenLegoClient)
        }

        val mNetworkRecoverHelper = client.networkRecoverHelper
        val context = client.context
        // 写入前是否已有日志标记
        val hasLog = mNetworkRecoverHelper.client.kvCache.getInt(context, "actionlog_haslog") > 0
        val intervalTime = 10
        // Bit 1 marks openclient logs, bit 2 marking logs; both can be set at once.
        val flag = if (whetherOpenLegoClient) 1 else 2
        mNetworkRecoverHelper.setLogFlag(context, true, flag)
        if (hasLog) {
            // 未超过间隔时间时，仅在debuggable或到达时间节点时发送
            if (!mNetworkRecoverHelper.isSendTimeExpired(context)) {
                if (!client.debuggable.get() && !isTimeToSendLog) {
                    return
                }
            }
            // Reached when the interval has expired, or when it has not but debug mode or
            // isTimeToSendLog allows it.
            client.sendLog(intervalTime)
        }
    }

    /**
     * 再次封装埋点信息，写到指定文件
     */
    private fun writeLogToFile(content: String, whetherOpenLegoClient: Boolean) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        try {
            val logDir = client.logDir
            if (!logDir.exists()) {
                logDir.mkdirs()
                client.logger.logDebug(tag, "@W@ writeLogToFile logDir mkdirs")
            }
            val logFile: File = if (whetherOpenLegoClient) {
                File(logDir, "openclient.txt")
            } else {
                File(logDir, "marking.txt")
            }
            // 按照规则把埋点信息写到指定的文件
            val encoded = URLEncoder.encode(content, "utf-8")
            FileAppender.appendToFile(logFile, encoded + "\r\n")
            client.logger.logWarn(tag, "@W@ writeLegoLog content** " + content)
        } catch (e: Throwable) {
            client.logger.logError(e, tag, "@W@ writeLogToFile Error")
        }
    }


    private val isTimeToSendLog: Boolean
        /**
         * 按时间节点规则发送
         */
        private get() {
            val firstTimestamp: Long = client.getFirstTimestamp()
            if (firstTimestamp > 0) {
                val currentTime = System.currentTimeMillis()
                if (firstTimestamp - currentTime > 0) {
                    return true
                }
            }
            return false
        }

}
