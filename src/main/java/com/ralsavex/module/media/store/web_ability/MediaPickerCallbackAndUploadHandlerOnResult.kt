package com.ralsavex.module.media.store.web_ability

import android.widget.Toast
import app.log.ZLog
import app.media.model.MediaList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exceptions here are caught and shown as a toast on the main thread, not rethrown.
 */
internal suspend fun MediaPickerCallbackAndUploadHandler.handleOnResult(result: MediaList, t0: Long) {
    try {
        // Only images, videos and image templates are passed on
        val items = result.files?.filter {
            it is MediaList.ImageItem || it is MediaList.VideoItem || it is MediaList.ImageTemplateItem
        }
        // Logs the kept files; refsTime is the milliseconds elapsed since t0.
        withContext(Dispatchers.Main) {
            ZLog.d("[MediaPicker][onResult]items:${items}, refsTime:${System.currentTimeMillis() - t0}ms")
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "数据处理过程中出现异常: ${e.message ?: "未知异常"}", Toast.LENGTH_SHORT).show()
        }
    }
}
