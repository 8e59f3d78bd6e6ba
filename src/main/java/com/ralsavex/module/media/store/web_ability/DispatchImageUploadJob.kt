/*
 * Waits for a pre-upload's result, then, on the main thread, either passes a successful payload to
 * the handler as the image result or falls back to the handler's default image upload.
 */
package com.ralsavex.module.media.store.web_ability

import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.Dispatchers
import app.media.model.MediaList
import media.upload.callback.PreUploadEntry
import media.upload.callback.UploadEntity
import media.upload.callback.UploadState

/**
 * 等待预上传结果后切到主线程:成功则直接回传结果,失败或未开始则走默认上传.
 */
internal class DispatchImageUploadJob(
    private val entry: PreUploadEntry,
    private val handler: MediaPickerCallbackAndUploadHandler,
    private val entity: UploadEntity,
    private val image: MediaList.ImageItem,
    private val templateId: String,
    private val groupId: String?,
) {
    suspend fun run() {
        // Suspends until the pre-upload completes; if the deferred fails with an exception, await
        // rethrows it and neither handler branch runs.
        val payload = entry.deferred.await()
        // Both handler calls below therefore run on the main thread.
        ShortVideoConfig.ensureMainThread(Dispatchers.Main) {
            when (payload) {
                is UploadState.Success -> {
                    entry.key
                    handler.sendImageResult(entity, image, templateId, groupId, payload.payload)
                }
                is UploadState.Failed -> {
                    entry.key
                    // Failed and Idle both lead to a full default upload, so the image is still
                    // sent when the pre-upload did not produce a payload.
                    handler.uploadImageDefault(entity, image, templateId, groupId = groupId)
                }
                UploadState.Idle -> {
                    entry.key
                    handler.uploadImageDefault(entity, image, templateId, groupId = groupId)
                }
            }
        }
    }
}
