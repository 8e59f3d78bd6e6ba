/*
 * Makes sure a model's glb file exists in the app-private "ar" directory, downloading and
 * unzipping its zip when needed, and ends by emitting Success or Error to the receiving collector.
 * Anything thrown during the work is mapped to a disk-space, memory or generic error, and only the
 * generic case deletes the zip and glb files.
 */
package com.ralsavex.module.ar

import android.content.Context
import android.system.ErrnoException
import android.system.OsConstants
import ar.welrolor.DownloadState
import ar.welrolor.ModelLoader
import app.track2.LegoTracker
import com.ralsavex.video.init.ShortVideoConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DownloadState>.loadModel(
    context: Context,
    modelName: String,
    url: String
) {
    val dir = context.getDir("ar", Context.MODE_PRIVATE)
    dir.mkdir()
    val zipFile = File(dir, "$modelName.zip")
    val glbFile = File(dir, "$modelName.glb")
    try {
        // An existing glb skips both the download and the unzip.
        if (!glbFile.exists()) {
            if (!FileUtils.isZipFileComplete(zipFile)) {
                val downloadSuccess = ModelLoader.downloadModel(this, url, zipFile)
                if (!downloadSuccess) {
                    emit(DownloadState.Error(RuntimeException("下载失败")))
                    return
                }
            }
            // This second check catches a download that reported success but still left an
            // incomplete zip.
            if (!FileUtils.isZipFileComplete(zipFile)) {
                emit(DownloadState.Error(RuntimeException("模型文件异常")))
                return
            }
            ModelLoader.unzipModel(this, zipFile) // unzipModel 中发生的异常都在外部 catch 块中处理
        }
        // Checked again because unzipping may finish without producing a file with the expected
        // glb name.
        if (glbFile.exists()) {
            emit(DownloadState.Success(glbFile))
        } else {
            emit(DownloadState.Error(RuntimeException("模型文件异常")))
        }
    } catch (throwable: Throwable) {
        when {
            (throwable.cause as? ErrnoException)?.errno == OsConstants.ENOSPC -> {
                emit(DownloadState.Error(RuntimeException("磁盘空间不足")))
            }
            throwable is OutOfMemoryError -> {
                emit(DownloadState.Error(RuntimeException("内存不足，请稍后再试")))
            }
            else -> {
                emit(DownloadState.Error(RuntimeException("加载失败")))
                // 其他异常时删除可能已损坏的模型文件
                ShortVideoConfig.withContext(Dispatchers.IO) {
                    if (zipFile.exists()) {
                        zipFile.delete()
                    }
                    if (glbFile.exists()) {
                        glbFile.delete()
                    }
                }
            }
        }
        LegoTracker.logWithParams("ArFragment", "LEGO_ACTION_FILE_LOADING_FAIL", "msg", throwable.message.orEmpty())
    }
}
