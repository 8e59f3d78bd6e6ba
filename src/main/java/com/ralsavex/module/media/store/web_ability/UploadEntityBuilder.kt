/*
 * Prepares one picked item for upload. It converts the item if needed and takes the identity at
 * the same index. It then builds an UploadEntity from bizId, that identity's type and tag, and the
 * converted file. The entity is returned together with its thumbnail data and the unconverted
 * original.
 */
package com.ralsavex.module.media.store.web_ability

import app.media.model.MediaList
import media.upload.callback.UploadEntity

/**
 * 构造上传实体
 * 触发条件：批量流程中准备上传条目时调用。
 * 输出结果：返回包含实体、缩略图与上下文信息的UploadItem。
 */
internal suspend fun MediaPickerCallbackAndUploadHandler.buildUploadItem(
    originalFile: MediaList.MediaItem2,
    uploadIdentities: List<MediaPickerCallbackAndUploadHandler.UploadIdentity>,
    index: Int
): MediaPickerCallbackAndUploadHandler.UploadItem {
    System.currentTimeMillis()
    val convertedFile = convertFileIfNeeded(originalFile)
    System.currentTimeMillis()
    val originalItem = originalFile
    val indexValue = index
    // Identities are matched to files by position, so index must be valid for uploadIdentities, or
    // this throws.
    val identity = uploadIdentities[indexValue]
    val type = identity.type
    val tag = identity.tag
    val file = convertedFile
    val bizIdValue = bizId
    val entity = UploadEntity.create(bizIdValue, type, file, tag)
    val thumbnailBase64 = entity.getThumbnailData()
    System.currentTimeMillis()
    return MediaPickerCallbackAndUploadHandler.UploadItem(entity, thumbnailBase64, originalItem, identity)
}
