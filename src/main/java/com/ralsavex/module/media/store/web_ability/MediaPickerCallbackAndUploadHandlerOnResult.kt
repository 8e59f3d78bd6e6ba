package com.ralsavex.module.media.store.web_ability

import app.media.model.MediaList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exceptions here are caught and shown as a toast on the main thread, not rethrown.
 */
internal suspend fun MediaPickerCallbackAndUploadHandler.handleOnResult(result: MediaList, t0: Long) {
    try {
        // Only images, videos and image templates are passed on
        val items = result.items?.filter {
            it is MediaList.ImageItem || it is MediaList.VideoItem || it is MediaList.ImageTemplateItem
        }
        // Logs null when result.items is null; refsTime is the milliseconds elapsed since t0.
        withContext(Dispatchers.Main) {
            logger.d("[MediaPicker][onResult]items:${items}, refsTime:${System.currentTimeMillis() - t0}ms")
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            callback.showToast("数据处理过程中出现异常: ${e.message ?: "未知异常"}")
        }
    }
}
