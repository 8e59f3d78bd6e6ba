/*
 * Starts the uploads for a picked batch in two passes over the same items. The first pass gathers
 * each entity's map with its thumbnail and template parameters, and sends them all to JS in one
 * code 1 callback before any upload begins. The second pass routes each item by media type. Images
 * go to dispatchImageUpload. Videos are compressed or uploaded directly, depending on config and
 * size. Template items either report their ready image URL at once or upload their embedded image.
 */
package com.ralsavex.module.media.store.web_ability

import app.media.model.MediaList
import app.util.text.StringUtils2
import com.ralsavex.video.init.ShortVideoConfig

/**
 * 分发上传批次
 * 触发条件：选完媒体需要真正进入上传流程时调用。
 * 输出结果：批量向JS回调注册状态/完成状态，并逐条触发图片/视频/模板上传。
 */
internal fun MediaPickerCallbackAndUploadHandler.dispatchUploadBatch(
    uploadEntities: List<MediaPickerCallbackAndUploadHandler.UploadItem>,
    startTime: Long
) {
    // One map per entity, in batch order, so JS sees the entries in the same order that the second
    // pass dispatches them.
    val mediaList = ArrayList<Map<String, String>>()
    for (item in uploadEntities) {
        val entity = item.entity
        val metadata = entity.toMap() as MutableMap<String, String>
        metadata["thumbnailBase64"] = item.thumbnailBase64
        putTemplateParamsSafely(metadata, entity.file, item.identity.tag)
        mediaList.add(metadata)
    }

    invokeJsCallback(1, data = mapOf("mediaList" to mediaList))

    System.currentTimeMillis()
    startTimestamp = System.currentTimeMillis()
    uploadEntities.size

    for (item in uploadEntities) {
        val entity = item.entity
        val file = entity.file
        val originalFile = item.originalFile
        val tag = item.identity.tag

        // Reading config once into a local lets the null check below smart-cast, and every branch
        // for this item sees the same config.
        val cfg = config
        when (file) {
            is MediaList.ImageItem -> {
                val originalImage = originalFile as? MediaList.ImageItem
                // When the original is not an ImageItem, null is passed in its place; the other
                // null argument means there is no template id.
                dispatchImageUpload(entity, file, originalImage, null, tag)
            }
            is MediaList.VideoItem -> {
                val file = file as MediaList.VideoItem
                StringUtils2.appendBoolAndLog(
                    StringUtils2.newBuilderWithString("chooseMedia ->compressIfNeed needCompress=").append(cfg?.compress).append(", minCompressSize=").append(cfg?.minCompressSize).append("MB, fromCamera="),
                    file.fromCamera
                )
                // `minCompressSize` is a size threshold in MB: 50 gives 50 * 1024 * 1024 =
                // 52,428,800 bytes. Camera videos over the threshold still upload without
                // compression.
                if (cfg != null && cfg.compress && file.sizeInBytes >= cfg.minCompressSize * 1024 * 1024) {
                    if (file.fromCamera) {
                        uploadVideoDefault(entity, file)
                    } else {
                        val scope = this@dispatchUploadBatch.scope
                        // Compression runs as a coroutine in the handler's scope, so the loop goes
                        // on to the next item without waiting for it.
                        ShortVideoConfig.launchInScope(scope) { compressIfNeed(file, entity) }
                    }
                } else {
                    // With no config the flag is "false", and the bitrate field becomes the string
                    // "null".
                    val needCompressFlag = (cfg?.compress ?: false).toString()
                    reportEvent("CDNVideoUpload", "willCompress", "video", mapOf(
                        "needCompress" to needCompressFlag,
                        "bitrate" to cfg?.bitrate.toString(),
                        "width" to file.width.toString(),
                        "height" to file.height.toString(),
                        "duration" to file.duration.toString(),
                        "size" to file.sizeInBytes.toString()
                    ))
                    uploadVideoDefault(entity, file)
                }
            }
            is MediaList.ImageTemplateItem -> {
                val templateItem = file
                val originalTemplate = originalFile as? MediaList.ImageTemplateItem
                val realImg = templateItem.realImg
                // A template with a non-empty real image needs no upload and is reported as
                // finished right away with callback code 3.
                if (!realImg.isNullOrEmpty()) {
                    val imageInfo = entity.toMap() as MutableMap<String, String>
                    imageInfo["imageUrl"] = realImg
                    imageInfo["md5"] = templateItem.md5 ?: ""
                    imageInfo["fromMediaStore"] = if (templateItem.fromCamera) "0" else "1"
                    putTemplateParams(imageInfo, templateItem, tag)
                    val currentSuccess = successCount.incrementAndGet()
                    // The new count is compared with totalCount: with totalCount 3 and a count
                    // going from 2 to 3, this item is the last one.
                    val isLast = currentSuccess == totalCount
                    if (batchMode) {
                        // In batch mode the item is marked last complete only if no pending
                        // results remain as well.
                        val isBatchComplete = isLast && pendingResults.isEmpty()
                        imageInfo["isLastComplete"] = if (isBatchComplete) "1" else "0"
                        invokeJsCallback(3, data = imageInfo)
                        handleBatchCompletion()
                    } else {
                        imageInfo["isLastComplete"] = if (isLast) "1" else "0"
                        invokeJsCallback(3, data = imageInfo)
                    }
                } else {
                    // Otherwise the template's embedded image is uploaded with the template id; a
                    // template with no image gets no upload and no callback here.
                    val imageItem = templateItem.image
                    if (imageItem != null) {
                        dispatchImageUpload(entity, imageItem, originalTemplate?.image, templateItem.templateId, tag)
                    }
                }
            }
        }
    }
}
