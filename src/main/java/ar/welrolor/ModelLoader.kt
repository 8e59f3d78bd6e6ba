/*
 * Turns Downloader's LoadState events into DownloadState events on a caller's collector, then
 * extracts and deletes the downloaded archive.
 */
package ar.welrolor

import com.ralsavex.module.ar.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File

object ModelLoader {

    /**
     * Returns true when the last state seen from the download is [LoadState.Loaded].
     */
    internal suspend fun downloadModel(
        downloadFlow: FlowCollector<DownloadState>,
        url: String,
        zipFile: File,
    ): Boolean {
        downloadFlow.emit(DownloadState.Idle)
        // Starts as Loaded so an empty flow counts as success; each event overwrites it, so only
        // the last one decides the result.
        var state: LoadState = LoadState.Loaded
        Downloader.download(url, zipFile).collect {
            state = it
            when (it) {
                is LoadState.InProgress -> downloadFlow.emit(DownloadState.Downloading(it.progress))
                is LoadState.Error -> downloadFlow.emit(DownloadState.Error(it.throwable))
                else -> Unit
            }
        }
        return state == LoadState.Loaded
    }

    internal suspend fun unzipModel(
        downloadFlow: FlowCollector<DownloadState>,
        zipFile: File,
    ) {
        downloadFlow.emit(DownloadState.Unzipping)
        try {
            FileUtils.unzip(zipFile)
        } finally {
            // Runs even when unzip throws, so a failed extraction still removes the archive, and
            // the exception still propagates.
            if (zipFile.exists()) {
                withContext(Dispatchers.IO) {
                    zipFile.delete()
                }
            }
        }
    }

}
