package com.ralsavex.module.media.store.web_ability

import android.content.Context
import android.media.MediaMetadataRetriever
import app.apm.log.ApmLog
import app.log.ZLog
import app.abtest2.RemoteConfig
import app.image.util.MediaStoreFileUtils
import app.media.model.MediaList
import app.media.model.PickerConfig
import app.upload.video.UploadStarter
import app.upload.video.VideoUploadTask
import media.upload.callback.ImageUploadPayload
import media.upload.callback.PreUploadRegistry
import media.upload.callback.UploadEntity
import media.upload.callback.UploadProgressListener
import media.upload.callback.UploadState
import media.upload.image.ImageUploadRequest
import media.upload.image.ImageUploadResult
import media.upload.image.ImageUploadStarter
import app.video.transcode.QrShareInfo
import app.video.transcode.VideoSource
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.media.store.picker.IMediaPickerCallback
import com.ralsavex.module.media.store.picker.IPreUploader
import com.ralsavex.module.media.store.web_ability.file_converter.IMediaFileConverter
import com.ralsavex.module.media.upload.base.IUploadResultListener
import com.ralsavex.module.media.upload.base.UploadException
import com.ralsavex.module.media.upload.base.UploadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Receives the media picker's result for a web page's chooseMedia call and uploads it: the chosen
 * files run through the image converters, the page gets the list (code 1, with thumbnails), then
 * each file is uploaded and reported on its own (code 3 on success, 4 on failure, with
 * isLastComplete on the last one). A failed file is kept, so chooseMediaReupload can retry it once.
 * A cancelled or empty pick answers code 5.
 *
 * @param bizId the request id of the web call; upload entity ids start with it
 * @param config the video options; set to null when the page goes away
 */
class MediaPickerCallbackAndUploadHandler(
    val context: Context,
    val bizId: String,
    private val maxBoundary: Int?,
    var config: PickerConfig?,
    val needProgress: Boolean,
    private val needCompress: Boolean,
    private val maxSizeWithoutCompressMB: Int,
    val retryDialog: Boolean,
    private val imageFileConverters: List<IMediaFileConverter> = emptyList(),
    private val url: String = "",
    val preUploader: IPreUploader? = null,
    private val isHeicToJpeg: Boolean = false,
    private val jsCallback: IUploadCallbackForJs,
) : IMediaPickerCallback {

    /** Answers the web page: code, message and data of one callback. */
    interface IUploadCallbackForJs {
        fun invoke(code: Int, message: String?, data: Map<String, Any>?)
    }

    /** Where one chosen file stands: its index (within its group, if it has one) and its group. */
    data class UploadIdentity(val index: Int, val groupId: String?) {
        /** Same value as [index]. */
        val type: Int
            get() = index

        /** Same value as [groupId]. */
        val tag: String?
            get() = groupId
    }

    /** One file ready for upload: its entity, the thumbnail sent to the page, the file as chosen. */
    data class UploadItem(
        val entity: UploadEntity,
        val thumbnailBase64: String,
        val originalFile: MediaList.MediaItem2,
        val identity: UploadIdentity,
    )

    /** A failed upload kept for one retry. */
    sealed class UploadRecord(val entity: UploadEntity) {
        class VideoRecord(entity: UploadEntity, val video: MediaList.VideoItem) : UploadRecord(entity)
        class ImageRecord(
            entity: UploadEntity,
            val image: MediaList.ImageItem,
            val templateId: String?,
            val groupId: String?,
        ) : UploadRecord(entity)
    }

    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Same scope as [coroutineScope]. */
    val scope: CoroutineScope
        get() = coroutineScope

    /** Guards [isCancelled] together with the running tasks. */
    val uploadLock = Any()

    val isCancelled = AtomicBoolean(false)

    private val runningTasks = ArrayList<UploadTask<*, *>>()

    /** Files of the current pick. */
    var totalCount: Int = 0

    /** Files of the current pick that are done, whether uploaded or failed. */
    val successCount = AtomicInteger(0)

    /** When true, the last result is flagged only once no failed file is left. */
    var batchMode: Boolean = false

    /** Failed uploads by entity id, each retried at most once. */
    val pendingResults: MutableMap<String, UploadRecord> = ConcurrentHashMap()

    var startTimestamp: Long = 0L

    /** A copy of the tasks still running. */
    fun uploadTasks(): List<UploadTask<*, *>> = synchronized(uploadLock) { ArrayList(runningTasks) }

    fun invokeJsCallback(code: Int, message: String? = null, data: Map<String, Any>? = null) {
        jsCallback.invoke(code, message, data)
    }

    override fun onCancel() {
        invokeJsCallback(5)
    }

    override fun onResult(mediaList: MediaList) {
        val files = mediaList.files
        if (files.isEmpty()) {
            invokeJsCallback(5)
            return
        }
        coroutineScope.launch {
            val groupIndex = HashMap<String, Int>()
            val items = files.mapIndexed { index, file ->
                val groupId = (file as? MediaList.ImageTemplateItem)?.groupId?.takeIf { it.isNotEmpty() }
                val identity = if (groupId == null) {
                    UploadIdentity(index, null)
                } else {
                    val fileIndex = groupIndex[groupId] ?: 0
                    groupIndex[groupId] = fileIndex + 1
                    UploadIdentity(fileIndex, groupId)
                }
                val converted = convertFileIfNeeded(file)
                val entity = UploadEntity.create(bizId, identity.index, converted, identity.groupId)
                UploadItem(entity, entity.getThumbnailData(), file, identity)
            }
            withContext(Dispatchers.Main) {
                totalCount = items.size
                successCount.set(0)
                startTimestamp = System.currentTimeMillis()
                val payload = items.map { item ->
                    val map = HashMap(item.entity.toMap())
                    map["thumbnailBase64"] = item.thumbnailBase64
                    putTemplateParamsSafely(map, item.entity.file, item.identity.groupId)
                    map
                }
                invokeJsCallback(1, data = mapOf("mediaList" to payload))
                items.forEach { uploadMedia(it) }
            }
        }
    }

    /**
     * Starts the upload of one file: a template with its picture already online is done at once;
     * with compression on, a video picked from the album is transcoded first when it is too large.
     */
    internal fun uploadMedia(item: UploadItem) {
        val entity = item.entity
        val groupId = item.identity.groupId
        when (val file = entity.file) {
            is MediaList.VideoItem -> {
                if (config?.compress == true && !file.fromCamera) {
                    compressIfNeed(file, entity)
                } else {
                    uploadVideoDefault(entity, file)
                }
            }
            is MediaList.ImageTemplateItem -> {
                val image = file.image
                if (image != null) {
                    dispatchImageUpload(entity, image, (item.originalFile as? MediaList.ImageTemplateItem)?.image, file.templateId, groupId)
                } else {
                    val map = HashMap(entity.toMap())
                    map["imageUrl"] = file.realImg
                    map["md5"] = file.md5
                    map["fromMediaStore"] = if (file.fromCamera) "0" else "1"
                    putTemplateParams(map, file, groupId)
                    reportSuccess(map, false)
                }
            }
            is MediaList.ImageItem -> dispatchImageUpload(entity, file, item.originalFile as? MediaList.ImageItem, null, groupId)
            else -> reportFailure(entity.toMap(), false)
        }
    }

    /**
     * Uses the pre-upload of the same file when it has already succeeded, else uploads it now. The
     * pre-upload is found by the path of the file as picked ([originalImage]) or as uploaded.
     */
    fun dispatchImageUpload(
        entity: UploadEntity,
        image: MediaList.ImageItem,
        originalImage: MediaList.ImageItem?,
        templateId: String?,
        groupId: String?,
    ) {
        val picked = originalImage?.filePath ?: image.filePath
        val preUploaded = PreUploadRegistry.entries[bizId]?.values
            ?.firstOrNull { it.originalFilePath == picked || it.convertedFilePath == image.filePath }
            ?.state as? UploadState.Success
        if (preUploaded != null) {
            sendImageResult(entity, image, templateId ?: "", groupId, preUploaded.payload)
        } else {
            uploadImageDefault(entity, image, templateId ?: "", groupId)
        }
    }

    fun sendImageResult(
        entity: UploadEntity,
        image: MediaList.ImageItem,
        templateId: String,
        groupId: String?,
        payload: ImageUploadPayload,
        isReupload: Boolean = false,
    ) {
        val map = HashMap(entity.toMap())
        map["imageUrl"] = payload.imageUrl
        map["md5"] = payload.md5
        map["width"] = payload.width.toString()
        map["height"] = payload.height.toString()
        map["fromMediaStore"] = if (image.fromCamera) "0" else "1"
        if (templateId.isNotEmpty()) map["templateId"] = templateId
        if (!groupId.isNullOrEmpty()) map["groupId"] = groupId
        reportSuccess(map, isReupload)
    }

    fun uploadImageDefault(
        entity: UploadEntity,
        image: MediaList.ImageItem,
        templateId: String,
        groupId: String? = null,
        isReupload: Boolean = false,
    ) {
        val request = ImageUploadRequest(
            context = context,
            uploadScene = "jssdk_chooseMedia",
            uploadFile = File(image.filePath),
            maxBoundary = maxBoundary?.toFloat()
        ).apply {
            compressEnabled = needCompress
            maxFileSize = maxSizeWithoutCompressMB
            tag = url
            forceUpload = isHeicToJpeg
        }
        val listener = object : IUploadResultListener<ImageUploadRequest, ImageUploadResult> {
            override fun onSuccess(request: ImageUploadRequest, result: ImageUploadResult) {
                val payload = ImageUploadPayload(result.url, result.md5, result.width, result.height, result.phash, image.fromCamera)
                sendImageResult(entity, image, templateId, groupId, payload, isReupload)
            }

            override fun onFail(request: ImageUploadRequest, exception: UploadException) {
                pendingResults[entity.id] = UploadRecord.ImageRecord(entity, image, templateId, groupId)
                reportFailure(entity.toMap(), isReupload)
            }
        }
        startTask { ImageUploadStarter.startUpload(request, UploadProgressListener(), listener) }
    }

    fun uploadVideoDefault(entity: UploadEntity, video: MediaList.VideoItem, isReupload: Boolean = false) {
        val file = File(video.videoFilePath)
        val task = VideoUploadTask(context, "jssdk_chooseMedia", file, File(video.coverFilePath))
        startTask { UploadStarter.startUpload(task, UploadProgressListener(), VideoUploadListener(entity, this, video, file, isReupload)) }
    }

    /** Starts a task unless the page has gone; the task is cancelled with the page. */
    private fun startTask(start: () -> UploadTask<*, *>) {
        synchronized(uploadLock) {
            if (isCancelled.get()) return
            runningTasks.add(start())
        }
    }

    private fun reportSuccess(map: MutableMap<String, String>, isReupload: Boolean) {
        if (isReupload) {
            map["fromReupload"] = "1"
        } else {
            val allDone = successCount.incrementAndGet() == totalCount
            map["isLastComplete"] = if (allDone && (!batchMode || pendingResults.isEmpty())) "1" else "0"
        }
        invokeJsCallback(3, data = map)
    }

    private fun reportFailure(entityMap: Map<String, String>, isReupload: Boolean) {
        val map = HashMap(entityMap)
        if (isReupload) {
            map["fromReupload"] = "1"
        } else {
            val allDone = successCount.incrementAndGet() == totalCount
            map["isLastComplete"] = if (allDone && (!batchMode || pendingResults.isEmpty())) "1" else "0"
        }
        invokeJsCallback(4, data = map)
    }

    /** In batch mode, answers the page once every file is done and none is left failed. */
    fun notifyBatchComplete() {
        handleBatchCompletion()
    }

    fun handleBatchCompletion() {
        if (batchMode && successCount.get() >= totalCount && pendingResults.isEmpty()) {
            ZLog.traceMessage("chooseMedia ->batchComplete count=$totalCount")
        }
    }

    /**
     * Uploads the failed file with this entity id once more.
     *
     * @return false when no failed upload has this id
     */
    fun retryOnceFailedUpload(id: String, needProgress: Boolean): Boolean {
        val record = pendingResults.remove(id) ?: return false
        when (record) {
            is UploadRecord.VideoRecord -> uploadVideoDefault(record.entity, record.video, true)
            is UploadRecord.ImageRecord -> uploadImageDefault(record.entity, record.image, record.templateId ?: "", record.groupId, true)
        }
        return true
    }

    /** Runs an image through the converters in turn; a converter that fails keeps the previous result. */
    suspend fun convertFileIfNeeded(item: MediaList.MediaItem2): MediaList.MediaItem2 {
        if (item !is MediaList.ImageItem) return item
        var result: MediaList.MediaItem2 = item
        for (converter in imageFileConverters) {
            result = try {
                converter.convert(result)
            } catch (e: Exception) {
                ZLog.traceMessage("chooseMedia ->convertFail $e")
                result
            }
        }
        return result
    }

    /** Adds a template's id and the group id, when there are any. */
    fun putTemplateParamsSafely(map: MutableMap<String, String>, item: MediaList.MediaItem2, groupId: String?) {
        if (item is MediaList.ImageTemplateItem) {
            putTemplateParams(map, item, groupId)
        } else if (!groupId.isNullOrEmpty()) {
            map["groupId"] = groupId
        }
    }

    fun putTemplateParams(map: MutableMap<String, String>, item: MediaList.ImageTemplateItem, groupId: String?) {
        map["templateId"] = item.templateId
        val group = groupId ?: item.groupId
        if (group.isNotEmpty()) map["groupId"] = group
    }

    /** A video whose size, bitrate or length cannot be read is not transcoded. */
    fun isUnusableImage(width: Int, height: Int, bitrate: Int, duration: Long): Boolean {
        return width <= 0 || height <= 0 || bitrate <= 0 || duration <= 0L
    }

    /** A video whose shorter side is at most 720 and whose bitrate is within the config is sent as it is. */
    fun isWithinUploadLimit(width: Int, height: Int, bitrate: Int): Boolean {
        val limit = (config?.bitrate ?: 9600).coerceAtLeast(1200) * 1000
        return minOf(width, height) <= 720 && bitrate <= limit
    }

    fun reportEvent(eventCode: String, action: String, mediaType: String, params: Map<String, String>) {
        ApmLog.logInfo(eventCode, action, params + ("mediaType" to mediaType))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

fun MediaPickerCallbackAndUploadHandler.compressIfNeed(
    video: MediaList.VideoItem,
    entity: UploadEntity,
) {
    // Work runs on IO, but every exit path uploads on Main. Skipped, failed and compressed videos
    // all reach uploadVideoDefault exactly once.
    CoroutineScope(Dispatchers.IO).launch {
        val retriever = MediaMetadataRetriever()
        try {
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
            var destBitRate = config?.bitrate ?: 0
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
            // Size is 0 when the output is missing or empty. The original file is uploaded then.
            val fileSize = File(filePath).takeIf { it.exists() && it.length() > 0 }?.length() ?: 0L
            if (fileSize == 0L) {
                withContext(Dispatchers.Main) {
                    uploadVideoDefault(entity, video)
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                ZLog.traceMessage("chooseMedia ->compressEnd filePath=$filePath, destWidth=$destWidth, destHeight=$destHeight, bitrate=$destBitRate, duration=$duration, fileSize=$fileSize")
                reportEvent("CDNVideoUpload", "willCompress", "video",
                    mapOf("needCompress" to "1", "bitrate" to config?.bitrate.toString(),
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
        } finally {
            retriever.release()
        }
    }
}
