@file:JvmName("MediaPickerCallbackAndUploadHandler")
package com.ralsavex.module.media.store.web_ability

import android.media.MediaMetadataRetriever
import app.log.ZLog
import app.abtest2.RemoteConfig
import app.image.util.MediaStoreFileUtils
import app.media.model.MediaList
import media.upload.callback.UploadEntity
import app.video.transcode.QrShareInfo
import app.video.transcode.VideoSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

fun MediaPickerCallbackAndUploadHandler.compressIfNeed(
    video: MediaList.VideoItem,
    entity: UploadEntity,
) {
    // Work runs on IO, but every exit path uploads on Main. Skipped, failed and compressed videos
    // all reach uploadVideoDefault exactly once.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(video.filePath)
            // Missing metadata falls back to 0, and the check below sees that value.
            val originWidth =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            val originHeight =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
                    ?: 0
            val originBitrate =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toInt() ?: 0
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            val filePath = MediaStoreFileUtils.getVideoCapturePath(context)
            ZLog.traceMessage("chooseMedia ->compressStart originWidth=$originWidth, originHeight=$originHeight, bitrate=$originBitrate, duration=$duration, filePath=$filePath")
            // Skips transcoding and uploads the original file.
            if (isUnusableImage(originWidth, originHeight, originBitrate, duration) || isWithinUploadLimit(originWidth, originHeight, originBitrate) || filePath.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    uploadVideoDefault(entity, video)
                }
                return@launch
            }
            // 处理 高宽 大于720的情况
            var destWidth = originWidth
            var destHeight = originHeight
            // Only scales when both sides exceed 720. The larger ratio wins, so the shorter side
            // becomes 720 and the aspect ratio is kept. For example, 1920x1080 gives rates 0.375
            // and about 0.667, which yields about 1280x720.
            if (originWidth > 720 && originHeight > 720) {
                var changeRate = 1.0f
                val widthRate = 720f / originWidth
                val heightRate = 720f / originHeight
                if (heightRate < 1f || widthRate < 1f) {
                    changeRate = heightRate.coerceAtLeast(widthRate)
                }
                destWidth = (changeRate * originWidth).toInt()
                destHeight = (changeRate * originHeight).toInt()
            }
            var destBitRate = config.bitrate
            // The target bitrate has a floor of 1200, whatever the config holds.
            if (destBitRate < 1200) {
                destBitRate = 1200
            }
            // The remote flag decides whether the configured value is multiplied by 1000. A value
            // of 2000 becomes 2,000,000 when the flag is on and stays 2000 when it is off.
            val iBitRateReal =
                if (RemoteConfig.instance().getBoolean("chooseMediaBitrateConfig", "1")) {
                    destBitRate * 1000
                } else {
                    destBitRate
                }
            ZLog.traceMessage("chooseMedia ->compressTarget destWidth=$destWidth, destHeight=$destHeight, bitrate=$destBitRate, duration=$duration, filePath=$filePath")
            // 开始转码
            QrShareInfo(context).also {
                it.source = VideoSource(video.filePath)
                it.outputPath = filePath
                it.width = destWidth
                it.height = destHeight
                it.rotation = 0
                it.duration = duration.toInt()
                it.bitrate = iBitRateReal
            }.start()
            // Size is 0 when the output is missing or empty. The upload still goes ahead with the
            // new path.
            val fileSize = File(filePath).takeIf { it.exists() && it.length() > 0 }?.length() ?: 0L
            withContext(Dispatchers.Main) {
                ZLog.traceMessage("chooseMedia ->compressEnd filePath=$filePath, destWidth=$destWidth, destHeight=$destHeight, bitrate=$destBitRate, duration=$duration, fileSize=$fileSize")
                reportEvent("CDNVideoUpload", "willCompress", "video",
                    mapOf("needCompress" to "1", "bitrate" to config.bitrate.toString(),
                        "width" to video.width.toString(),
                        "height" to video.height.toString(),
                        "duration" to video.duration.toString(),
                        "size" to fileSize.toString()))
                // Path, duration, size and dimensions come from the transcoded output. Cover and
                // camera flag are carried over from the original.
                uploadVideoDefault(entity, MediaList.VideoItem(filePath, video.coverFilePath, duration, destWidth, destHeight,
                    fileSize, video.fromCamera, System.currentTimeMillis()))
            }
        } catch (e: Exception) {
            ZLog.info("chooseMedia ->compressError${e} video$video")
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                uploadVideoDefault(entity, video)
            }
        }
    }
}
