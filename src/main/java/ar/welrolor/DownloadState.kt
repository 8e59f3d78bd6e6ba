/*
 * Stages of a download-and-unzip job: idle, progress value, unzipping, finished file, or failure
 * with its cause.
 */
package ar.welrolor

import java.io.File

sealed class DownloadState {

    object Idle : DownloadState()

    data class Downloading(val progress: Int) : DownloadState()

    object Unzipping : DownloadState()

    data class Success(val file: File) : DownloadState()

    data class Error(val throwable: Throwable) : DownloadState()

}
