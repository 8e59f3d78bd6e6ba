/*
 * Uploads cached log files when a config is present and the network allows it. uploadLocalLogs
 * lists LogCompressor's cache directory, checks the config levels, connectivity and an optional
 * Wi-Fi-only rule, then hands the listed files to an Uploader and starts it with uploadNext. The
 * listener deletes each file once it is uploaded and clears the uploading flag on completion. That
 * flag is the shared state that keeps a second call from starting an overlapping batch.
 * uploadConfig must be assigned from outside before any upload can run.
 */
package app.log.compress

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.locallog.Uploader
import com.ralsavex.locallog.ZConfig
import java.io.File

/**
 * 本地日志上传调度
 */
object LocalLogUploader {

    private var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Read once per upload call; while it is null, uploadLocalLogs does nothing.
     */
    @JvmField
    var uploadConfig: ZConfig.UploadConfig? = null
    /**
     * Set just before an Uploader starts and cleared only in onComplete, so calls made during a
     * batch return without work.
     */
    private var uploading = false

    @JvmStatic
    fun uploadLocalLogs() {
        val proxyResult = PatchProxy.proxy(
            arrayOf(), null, changeQuickRedirect, true, 49971, arrayOf(),
            Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        val config = uploadConfig
        val files = LogCompressor.getCacheDir().listFiles()
        // Every gate must pass: at least one file, no batch in flight, a config, and valid levels;
        // otherwise the call returns silently.
        if (files != null && files.isNotEmpty() && !uploading && null != config && LogLevelValidator.isValidLevels(config.levels)) {
            // 网络是否可用
            val netResult = PatchProxy.proxy(
                arrayOf(), null, JsonFileUtils.changeQuickRedirect, true, 49958, arrayOf(),
                java.lang.Boolean.TYPE
            )
            // An exception from the connectivity lookup is printed and counts as no network; with
            // no context the result is also false.
            val netConnected = if (netResult.isSupported) {
                netResult.result as Boolean
            } else if (LogManager.instance?.context != null) {
                val activeNetworkInfo: NetworkInfo? = try {
                    (LogManager.instance!!.context.getSystemService("connectivity") as ConnectivityManager)
                        .activeNetworkInfo
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                activeNetworkInfo != null && activeNetworkInfo.isAvailable
            } else {
                false
            }
            if (netConnected) {
                val uploadCategory = config.uploadCategory
                // Only the exact category "wifi" adds the Wi-Fi requirement; an empty or any other
                // category uploads on any available network.
                if (!TextUtils.isEmpty(uploadCategory) && "wifi" == uploadCategory) {
                    // 仅在 WiFi 下上传
                    var wifiConnected = false
                    val wifiResult = PatchProxy.proxy(
                        arrayOf(), null, JsonFileUtils.changeQuickRedirect, true, 49957, arrayOf(),
                        java.lang.Boolean.TYPE
                    )
                    if (wifiResult.isSupported) {
                        wifiConnected = wifiResult.result as Boolean
                    } else if (LogManager.instance?.context != null) {
                        var info: NetworkInfo? = null
                        try {
                            info = (LogManager.instance!!.context.getSystemService("connectivity") as ConnectivityManager)
                                .activeNetworkInfo
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The active network counts as Wi-Fi only when its type equals 1; a failed
                        // lookup leaves wifiConnected false and the call returns.
                        if (info != null && 1 == info.type) {
                            wifiConnected = true
                        }
                    }
                    if (!wifiConnected) {
                        return
                    }
                }
            } else {
                return
            }
            // The flag is set before the first upload so that a call arriving mid-batch is
            // rejected by the gate above.
            uploading = true
            Uploader(files.asList(), object : Uploader.UploadListener {

                private var changeQuickRedirect: ChangeQuickRedirect? = null

                override fun onUploadedFile(file: File) {
                    val proxyResult1 = PatchProxy.proxy(
                        arrayOf(file), this, changeQuickRedirect, false, 49982,
                        arrayOf(File::class.java), Void.TYPE
                    )
                    if (proxyResult1.isSupported) {
                        return
                    }
                    // 删除已上传的文件
                    val deleteResult = PatchProxy.proxy(
                        arrayOf(file), null, JsonFileUtils.changeQuickRedirect, true, 49959,
                        arrayOf(File::class.java), java.lang.Boolean.TYPE
                    )
                    // Deletion runs only when the patch does not take it over; a delete failure is
                    // logged and the upload flow continues.
                    if (!deleteResult.isSupported) {
                        ZLog.traceMessage("locallog -> deleteFile.file = $file")
                        try {
                            if (file.isFile && file.exists()) {
                                file.delete()
                            }
                        } catch (e: Exception) {
                            ZLog.traceError("locallog -> deleteFile error:", e)
                        }
                    }
                    ZLog.traceFormat(
                        "%s onUploadedFile %s", LogManager.TAG, file.absolutePath
                    )
                }

                override fun onComplete() {
                    val proxyResult1 = PatchProxy.proxy(
                        arrayOf(), this, changeQuickRedirect, false,
                        49983, arrayOf(), Void.TYPE
                    )
                    if (proxyResult1.isSupported) {
                        return
                    }
                    // Clearing the flag lets the next uploadLocalLogs call start a fresh batch
                    // with whatever files remain.
                    uploading = false
                    ZLog.traceFormat(
                        "%s onUploadedFile %s", LogManager.TAG,
                        "upload complete"
                    )
                }
            }).uploadNext()
        }
    }
}
