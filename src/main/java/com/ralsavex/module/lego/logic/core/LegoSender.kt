/*
 * Queues send requests, then uploads one sender's saved log files as a single zip. A call to
 * sendLegoLog first adds its callback to the pending list, then either leaves it there while an
 * upload is running or moves every pending callback to the sending list. It then moves the current
 * log file into the log directory, zips that directory and hands the zip to the client's data
 * queue. Early exits report their result to all affected callbacks through
 * dispatchCallbackAndClear. The sending flag, set just before the upload starts, is what keeps
 * later calls from starting a second upload.
 */
package com.ralsavex.module.lego.logic.core

import com.ralsavex.module.lego.logic.interfaces.ILegoSendCallback
import lego.log.TagLogger
import app.lego.client.task.SendResultCallback
import lego.exception.ExceptionReporter
import lego.device.FileAppender
import lego.device.LogTagHolder
import lego.device.ZipUtils
import java.io.File

/**
 * Desc: 发送类
 */

class LegoSender constructor(
    val client: LegoClient,
    val logger: TagLogger,
    val logFileName: String,
    val logDirName: String,
    val zipFileName: String,
    val logType: Int,
    val headerProvider: NetworkHeaderProvider,
    val sendUrlProvider: ISendUrlProvider //发送url的获取接口
) {
    /**
     * Keeps the text before the first dot of logFileName, e.g. "action.txt" gives the suffix
     * "_action"; a name with no dot is used whole.
     */
    val logTag =
        "${TagLogger.tagFor(LegoSender::class.java)}_${logFileName.split(".")[0]}" //打印tag
    private var pendingCallbacks: MutableList<ILegoSendCallback>? = null //待处理的请求
    private var sendingCallbacks: MutableList<ILegoSendCallback>? = null //发送中的请求
    @JvmField
    var sending: Boolean = false//是否正在发送

    /**
     * 获取待处理请求
     */
    fun getPendingCallbacks(): MutableList<ILegoSendCallback> {
        // Creates the list on first use and then returns that same instance, so changes callers
        // make to it change the sender's own list.
        pendingCallbacks = pendingCallbacks ?: mutableListOf()
        return pendingCallbacks!!
    }

    /**
     * 获取发送中请求
     */
    fun getSendingCallbacks(): MutableList<ILegoSendCallback> {
        sendingCallbacks = sendingCallbacks ?: mutableListOf()
        return sendingCallbacks!!
    }

    /**
     * 处理并清空请求
     *
     * @param callbacks 待处理请求
     * @param success 处理状态是否成功
     * @param message 处理结果
     */
    fun dispatchCallbackAndClear(
        callbacks: MutableList<ILegoSendCallback>,
        success: Boolean,
        message: String
    ) {
        // Callbacks are invoked in list order and the list is emptied afterwards, so each callback
        // receives its result only once.
        logger.logDebug(logTag, "@s@ dispatchCallbackAndClear success=$success, message=$message")
        callbacks.forEach {
            it.onResult(success, message)
        }
        callbacks.clear()
    }

    /**
     * 触发日志发送，如果正在发送中，回调会留在待处理请求中
     *
     * @param callback 发送结果回调
     */
    fun sendLegoLog(callback: ILegoSendCallback?) {
        // The URL is read on every call, even when the call returns early because an upload is
        // running.
        val url = sendUrlProvider.getSendUrl()
        val context = client.context

        //先把回调放到待处理回调中
        val pendingCallbacks = getPendingCallbacks()
        // A null callback still triggers an upload, but no one is told the result.
        callback?.let {
            pendingCallbacks.add(it)
        }

        //如果正在发送中，直接退出
        if (sending) {
            logger.logDebug(logTag, "@s@ sendLegoLog is sending, just return")
            return
        }

        //如果没有配置sendUrl，直接返回
        if (url.isEmpty()) {
            // These early failures reach only the pending callbacks, because they run before any
            // callback is moved to the sending list.
            dispatchCallbackAndClear(pendingCallbacks, false, "sendUrl为空")
            return
        }

        //如果网络不可用，直接返回
        if (!LogTagHolder.isNetworkAvaliable(context)) {
            dispatchCallbackAndClear(pendingCallbacks, false, "网络不可用")
            return
        }

        //当前待处理个数
        logger.logDebug(
            logTag,
            "@s@ sendLegoLog pendingRequestSize=${pendingCallbacks.size}"
        )

        //将待处理回调添加到正在发送回调中
        getSendingCallbacks().addAll(pendingCallbacks)
        //清空待处理请求
        pendingCallbacks.clear()

        //获取保存的log文件
        val saveDir = client.logDir
        // All three paths are resolved under client.logDir, so the zip sits beside logDir and is
        // never inside it.
        val logFile = File(saveDir, logFileName)
        val logDir = File(saveDir, logDirName)
        val zipFile = File(saveDir, zipFileName)

        logger.logDebug(
            logTag,
            "@s@ sendLegoLog logFile=${logFile.name}, logDir=${logDir.name}, zipDir=${zipFile.name}, sendingRequestSize=${getSendingCallbacks().size}"
        )

        //获取父目录，如果不存在就执行创建
        FileAppender.ensureDirs(logDir)
        if (!logFile.exists()) {
            logger.logDebug(logTag, "@s@ sendLegoLog no LogSourceFile")
        } else {
            //文件重命名，保证零时文件的唯一
            val tempFile = File(logDir, "${System.currentTimeMillis()}.txt")
            // The result of renameTo is ignored, and the timestamp name keeps the moved file apart
            // from files left in logDir by earlier attempts, which are zipped with it.
            logFile.renameTo(tempFile)
            logger.logDebug(
                logTag,
                "@s@ sendLegoLog file $logFile rename to $tempFile"
            )
        }

        // An empty directory means nothing to upload: the log flag for logType is cleared and the
        // waiting callbacks get success.
        if (FileAppender.isEmpty(logDir)) {
            //日志目录为空，无可上传日志
            client.networkRecoverHelper.setLogFlag(context, false, logType)
            dispatchCallbackAndClear(getSendingCallbacks(), true, "无可上传日志")
            return
        }

        //删除压缩文件，然后将文件归档到zip文件里面
        try {
            //将日志目录内的所有文件都归档到一个zip文件里面
            zipFile.delete()
            // Deleting first means the archive holds only what logDir contains now.
            ZipUtils.compressDirectory(
                logDir,
                zipFile
            )
        } catch (t: Throwable) {
            logger.logError(t, logTag, "@s@ sendLegoLog zip file error")
            //日志压缩失败不需要添加网络故障
            dispatchCallbackAndClear(getSendingCallbacks(), false, "日志压缩失败")
            /**
             * zip日志失败的时候上报，keyName:senderZipFail，内容为异常信息
             */
            ExceptionReporter.report("senderZipFail", mapOf("exception" to t.toString()))
            // Returning here leaves sending false and logDir untouched, so a later call can try
            // the zip again.
            return
        }
        // The guard skips the size lookups when logging is off. The rate is zip length over
        // the summed lengths of the files in logDir, e.g. 200/1000 gives 0.2.
        if (logger.enabled) {
            val srcFiles = logDir.listFiles()
            val srcLength = srcFiles?.sumOf { it.length() } ?: 0L
            logger.logDebug(
                logTag, "@s@ sendLegoLog srcCount=%s srcLength=%s zipLength=%s compressRate=%s",
                srcFiles?.size ?: 0,
                srcLength, zipFile.length(),
                zipFile.length() * 1.0f / srcLength
            )
        }

        // do send
        sending = true

        // The headers are fetched again for every upload.
        val headers2 = headerProvider.getHeaders()

        // The zip is sent under the form name "logfile", and the result goes to a
        // SendResultCallback holding this sender, the zip and logDir. The sending callbacks are
        // not dispatched in this method, and sending stays true after it returns.
        client.dataQueue.sendFile(
            url, "logfile", zipFile, null, headers2,
            SendResultCallback(
                this,
                context,
                zipFile,
                logDir
            )
        )
    }

    /**
     * 发送地址提供者接口
     */
    interface ISendUrlProvider {
        //获取上传日志发送地址
        fun getSendUrl(): String
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
