/*
 * Downloads a URL into a file as a cold Flow of LoadState, so nothing runs until it is collected.
 * It derives a base URL for Retrofit, makes a blocking DownloadService call and streams the body
 * to disk. It emits InProgress percentages, then Loaded, or an Error for a failed response or any
 * thrown exception.
 */
package com.ralsavex.module.ar

import ar.welrolor.LoadState
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

object DownloadManager {

    fun download(
        url: String,
        saveFile: File
    ): Flow<LoadState> = flow {
        // Base url: the scheme plus everything up to and including the first '/' after it
        var rest = url
        val schemeEnd = rest.indexOf("://")
        val scheme: String
        if (schemeEnd != -1) {
            scheme = rest.substring(0, schemeEnd + 3)
            rest = rest.substring(schemeEnd + 3)
        } else {
            scheme = ""
        }
        val pathStart = rest.indexOf("/")
        val trimUrl = scheme + if (pathStart != -1) rest.substring(0, pathStart + 1) else rest
        // execute() blocks on the collector's context.
        val response = Retrofit.Builder().baseUrl(trimUrl).build()
            .create(DownloadService::class.java)
            .download(url).execute()
        if (response.isSuccessful) {
            val responseBody = response.body()!!
            val totalLength = responseBody.contentLength()
            var totalBytesCopied: Long = 0
            var percent = 0
            emit(LoadState.InProgress(percent))
            // Both use blocks close the body and the file even when a read or write throws.
            responseBody.use { FileOutputStream(saveFile).use { output ->
                val input = responseBody.byteStream()
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytes = input.read(buffer)
                while (bytes >= 0) {
                    output.write(buffer, 0, bytes)
                    totalBytesCopied += bytes
                    bytes = input.read(buffer)
                    // Derived from bytes copied so far over the body's contentLength, for example
                    // 512 of 2048 gives 25.
                    val newPercent = (totalBytesCopied * 100 / totalLength).toInt()
                    // Only emit when the percentage has actually grown
                    if (newPercent - percent > 0) {
                        emit(LoadState.InProgress(newPercent))
                        percent = newPercent
                    }
                }
            } }
            emit(LoadState.Loaded)
        } else {
            emit(LoadState.Error(IOException(response.toString())))
        }
    }.catch {
        // Turns any upstream exception into a final Error emission instead of failing the
        // collector.
        emit(LoadState.Error(it))
    }
}
