/*
 * Turns the outcome of one video upload into a JS callback through the shared handler: code 3 on
 * success, 4 on failure. Outside reupload, every outcome, failures included, increments the
 * handler's successCount and compares it with totalCount to set isLastComplete. Failures are also
 * stored in pendingResults by entity id. Reuploads skip the counting and are tagged fromReupload.
 */
package com.ralsavex.module.media.store.web_ability

import com.ralsavex.module.media.upload.base.IUploadResultListener
import com.ralsavex.module.media.upload.base.UploadException
import app.media.model.MediaList
import media.upload.callback.UploadEntity
import app.upload.video.VideoUploadInfo
import app.upload.video.VideoUploadTask
import java.io.File

internal class VideoUploadListener(
    private val entity: UploadEntity,
    private val handler: MediaPickerCallbackAndUploadHandler,
    private val video: MediaList.VideoItem,
    private val file: File,
    private val isReupload: Boolean
) : IUploadResultListener<VideoUploadTask, VideoUploadInfo> {
    override fun onFail(request: VideoUploadTask, e: UploadException) {
        // 记录上传失败的视频
        handler.pendingResults[entity.id] =
            MediaPickerCallbackAndUploadHandler.UploadRecord.VideoRecord(entity, video)
        // toMutableMap makes a copy, so the extra keys never reach the map the entity produced.
        val retMap = entity.toMap().toMutableMap()
        if (isReupload) {
            retMap["fromReupload"] = "1"
            handler.invokeJsCallback(
                4, data = retMap
            )
        } else {
            // 失败也计入已完成数量
            val newSuccessCount = handler.successCount.incrementAndGet()
            // Example: with totalCount 3, only the third counted outcome sees 3 == 3 and reports
            // "1".
            val allDone = newSuccessCount == handler.totalCount
            // In batch mode a failure sends no per-item JS callback; only notifyBatchComplete is
            // called.
            if (handler.batchMode) {
                handler.notifyBatchComplete()
            } else {
                retMap["isLastComplete"] = if (allDone) "1" else "0"
                handler.invokeJsCallback(
                    4, data = retMap
                )
            }
        }

    }

    override fun onSuccess(request: VideoUploadTask, result: VideoUploadInfo) {

        val infoMap = entity.toMap().toMutableMap()
        infoMap["duration"] = video.duration.toString()
        // File.length() returns 0 if the file no longer exists.
        infoMap["size"] = file.length().toString()
        infoMap["videoUrl"] = result.videoUrl
        infoMap["videoMD5"] = result.videoMd5
        infoMap["videoCoverUrl"] = result.coverUrl
        infoMap["coverMD5"] = result.coverMd5
        infoMap["coverWidth"] = result.coverWidth.toString()
        infoMap["coverHeight"] = result.coverHeight.toString()
        // Camera captures are marked "0"; anything else counts as coming from the media store.
        infoMap["fromMediaStore"] = if (video.fromCamera) "0" else "1"
        val cfg = handler.config
        // With a null config, the event reports needCompress false and bitrate 0.
        handler.reportEvent(
            "CDNVideoUpload", "uploadedSuccess", "video", mapOf(
                "needCompress" to (cfg?.compress == true).toString(),
                "bitrate" to (cfg?.bitrate ?: 0).toString(),
                "width" to result.coverWidth.toString(),
                "height" to result.coverHeight.toString(),
                "duration" to video.duration.toString(),
                "size" to file.length().toString(),
                "videoUrl" to result.videoUrl,
            )
        )
        if (isReupload) {    // 重传成功
            infoMap["fromReupload"] = "1"
            handler.invokeJsCallback(3, data = infoMap)
        } else {
            val newSuccessCount = handler.successCount.incrementAndGet()
            val allDone = newSuccessCount == handler.totalCount
            if (handler.batchMode) {
                // Batch-mode success counts as last only when no failures are pending. Example:
                // with totalCount 2, one failure and then one success, the count reaches 2, but
                // the stored failure keeps the value "0".
                infoMap["isLastComplete"] =
                    if (allDone && handler.pendingResults.isEmpty()) "1" else "0"
                handler.invokeJsCallback(3, data = infoMap)
                // Called after the callback, so the JS side already has this item when the batch
                // is notified.
                handler.notifyBatchComplete()
            } else {
                infoMap["isLastComplete"] = if (allDone) "1" else "0"
                handler.invokeJsCallback(3, data = infoMap)
            }
        }

    }

}
