/*
 * Downloads share videos by passing each request to ImageFileUtils and returning its success flag.
 */
package app.share.media

import app.image.util2.ImageFileUtils
import com.ralsavex.module.share.source.ShareVideoSource
import java.io.File

/** 视频下载器 */
class VideoDownloader : ShareVideoSource.IDownloader {
    override fun downloadFile(url: String, destFile: File): Boolean {
        return ImageFileUtils.downloadToFile(url, destFile)
    }
}
