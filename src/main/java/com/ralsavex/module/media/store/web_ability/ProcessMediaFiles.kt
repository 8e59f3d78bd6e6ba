/*
 * Turns the picked media items into per-file upload identities, sends the JS side a mediaList
 * payload built from them, then starts all uploads concurrently in handler.scope. The identities
 * are computed once and indexed by list position, so the payload entries and the upload items
 * built later share the same index and groupId. handler.totalCount is set before any callback or
 * upload runs.
 */
package com.ralsavex.module.media.store.web_ability

import app.media.model.MediaList
import media.upload.callback.UploadEntity
import com.ralsavex.module.media.store.web_ability.MediaPickerCallbackAndUploadHandler.UploadIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 处理媒体文件：创建 UploadEntity -> 回调 JS -> 并发上传。
 *
 * @param files 选择的文件列表
 * @param t0 起始时间
 * @param handler 回调与上传的处理者
 */
internal suspend fun processMediaFiles(
    files: List<MediaList.MediaItem2>?,
    t0: Long,
    handler: MediaPickerCallbackAndUploadHandler,
) {
    // A null or empty selection ends with JS callback code 5 and starts no uploads.
    if (files.isNullOrEmpty()) {
        // 没有文件
        handler.invokeJsCallback(5)
        return
    }

    // 2. 构造 UploadEntity
    handler.totalCount = files.size
    // 按 groupId 统计组内序号，没有 groupId 的文件使用其在列表中的位置
    val groupIndexMap = mutableMapOf<String, Int>()
    // Example: [A in group g, B with no group, C in group g] gives A (0, g), B (1, null), C (1,
    // g). Grouped files are numbered within their group, and all other files keep their list
    // position.
    val uploadIdentities = files.mapIndexed { index, mediaItem ->
        val groupId = (mediaItem as? MediaList.ImageTemplateItem)?.groupId?.takeIf { it.isNotEmpty() }
        if (groupId.isNullOrEmpty()) {
            UploadIdentity(index = index, groupId = null)
        } else {
            val fileIndex = groupIndexMap[groupId] ?: 0
            groupIndexMap[groupId] = fileIndex + 1
            UploadIdentity(index = fileIndex, groupId = groupId)
        }
    }

    // 3. 回调 JS：mediaList
    val mediaListPayload = files.mapIndexed { index, mediaItem ->
        val identity = uploadIdentities[index]
        val entity = UploadEntity.create(handler.bizId, identity.index, mediaItem, identity.groupId)
        val map = HashMap(entity.toMap())
        map["thumbnailBase64"] = entity.getThumbnailData()
        // 附加模板相关参数
        handler.putTemplateParamsSafely(map, mediaItem, identity.groupId)
        // 从路径中截取文件名
        val fileName = (mediaItem as? MediaList.ImageTemplateItem)?.image?.filePath?.substringAfterLast('/')
            ?: mediaItem.filePath.substringAfterLast('/')
        map
    }
    // Code 6 is sent before the upload coroutine is launched.
    handler.invokeJsCallback(6, data = mapOf("mediaList" to mediaListPayload))

    // 4. 并发上传（失败时上报错误，不阻塞主流程）
    handler.scope.launch {
        try {
            // Each item gets its own async child. awaitAll throws if any upload fails, and then
            // the completion callback is skipped.
            val uploadEntities = files.mapIndexed { index, mediaItem ->
                async { handler.uploadMedia(handler.buildUploadItem(mediaItem, uploadIdentities, index)) }
            }
            // Waits until every upload has been started, in files order.
            val uploadResults = uploadEntities.awaitAll()
            // 5. 回调 JS：uploadComplete
            withContext(Dispatchers.Main) {
                handler.notifyBatchComplete()
            }
        } catch (expected: Exception) {
            withContext(Dispatchers.Main) {
                reportUploadError(expected, handler)
            }
        }
    }
}
