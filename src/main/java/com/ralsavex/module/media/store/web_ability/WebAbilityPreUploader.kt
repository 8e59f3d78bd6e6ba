/*
 * Starts delayed background uploads of picked media files, one per content URI, grouped under one
 * requestId. preUpload queues a coroutine keyed by the URI string. After a 3-second wait, the
 * coroutine drops its job handle and runs doConvertAndUpload. That method resolves a file path,
 * passes the file through the converter chain, writes both paths into PreUploadRegistry and hands
 * the converted file to ImageUploadStarter. The jobs map and the registry together block
 * duplicates. Only queued work can be cancelled per URI; cancelAll stops everything and clears the
 * page's registry.
 */
package com.ralsavex.module.media.store.web_ability

import android.content.Context
import android.net.Uri
import app.image.util.UriPathResolver
import app.media.model.MediaList
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.picker.IPreUploader
import com.ralsavex.module.media.store.web_ability.file_converter.IMediaFileConverter
import media.upload.callback.CacheUploadResultListener
import media.upload.callback.PreUploadEntry
import media.upload.callback.PreUploadRegistry
import media.upload.callback.UploadProgressListener
import media.upload.callback.UploadState
import media.upload.image.ImageUploadRequest
import media.upload.image.ImageUploadStarter
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebAbilityPreUploader(
    private val context: android.content.Context,
    val requestId: String,
    private val fileConverters: List<IMediaFileConverter>,
    private val maxBoundary: Int?,
    private val needCompress: Boolean?,
    private val maxSizeWithoutCompressMB: Int?,
    private val forceHeicToJpeg: Boolean,
    /** 透传给上传请求的调用源 */
    private val jsSource: String,
) : IPreUploader {

    /** 预上传需要后台并发多个任务，用 SupervisorJob 挂载，单个异常不影响其它 */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 活跃任务集合，key = contentUri.toString() */
    private val jobs = ConcurrentHashMap<String, Job>()

    /**
     * 「转换 + 启动上传」完整管道：
     *  1. 解析 [MediaFile] 的文件路径，跑转换器链拿到最终文件路径；
     *  2. 把原始路径和最终路径记录到预上传注册表；
     *  3. 构造 [ImageUploadRequest] 并调用 [ImageUploadStarter.startUpload] 启动上传。
     */
    private suspend fun doConvertAndUpload(mediaFile: MediaFile, requestKey: String) {
        // 1. 解析原始文件路径
        val originalFilePath = UriPathResolver.getFilePath(context.contentResolver, mediaFile.uri)
        // With no readable path there is nothing to convert or upload, so no registry entry is
        // created for this key.
        if (originalFilePath.isNullOrEmpty()) {
            "[PreUp.resolveFailed] key=$requestKey uri=${mediaFile.uri}"
            return
        }
        val fileName = originalFilePath.substringAfterLast('/')

        // 2. 构造 MediaItem2 走转换器链，拿到转换后的最终图片文件
        val originalItem = MediaList.ImageItem(
            filePath = originalFilePath,
            width = 0,
            height = 0,
            sizeInBytes = mediaFile.sizeInBytes,
            fromCamera = mediaFile.fromCamera,
            createTime = mediaFile.createTime
        )
        val convertTime = System.currentTimeMillis()
        val finalItem = try {
            convertFile(originalItem)
        } catch (t: Throwable) {
            // Cancellation is rethrown so that cancelAll or cancelPending still stops the
            // coroutine instead of falling through to the original-file fallback.
            if (t is CancellationException) throw t
            // 转换失败时兜底用原图上传
            t.message
            originalItem
        }
        // If the chain returns something other than an ImageItem, the original path is uploaded.
        val finalFilePath = (finalItem as? MediaList.ImageItem)?.filePath ?: originalFilePath
        val finalFileName = finalFilePath.substringAfterLast('/')

        // 3. 修改注册表
        val requests = PreUploadRegistry.entries.getOrPut(requestId) { ConcurrentHashMap() }
        // The entry is created only if missing, so an entry that already exists keeps its state
        // and fields.
        if (requests[requestKey] == null) {
            // putIfAbsent keeps an entry put first by another caller, so its state is not reset to
            // Idle.
            requests.putIfAbsent(requestKey, PreUploadEntry(requestKey, mediaFile.uri, state = UploadState.Idle))
            checkNotNull(requests[requestKey])
        }
        // Safe calls make these writes no-ops if cancelAll has removed this page's map in the
        // meantime.
        PreUploadRegistry.entries[requestId]?.get(requestKey)?.originalFilePath = originalFilePath
        PreUploadRegistry.entries[requestId]?.get(requestKey)?.convertedFilePath = finalFilePath

        // 4. 构造 ImageUploadRequest
        val uploadRequest = ImageUploadRequest(
            context = context,
            uploadScene = "jssdk_chooseMedia_preupload",
            uploadFile = File(finalFilePath),
            maxBoundary = maxBoundary?.toFloat()
        ).apply {
            compressEnabled = needCompress
            maxFileSize = maxSizeWithoutCompressMB
            tag = jsSource
            this.forceUpload = forceHeicToJpeg
        }

        // 5. 启动上传
        val uploadStartTime = System.currentTimeMillis()
        // Upload results are reported through CacheUploadResultListener, which receives this
        // pre-uploader, the key and the start time.
        ImageUploadStarter.startUpload(
            uploadRequest,
            UploadProgressListener(),
            CacheUploadResultListener(uploadStartTime, requestKey, this, file = mediaFile)
        )
    }

    /** 把 item 依次经过 [fileConverters]，转换后返回新的 MediaItem2；某个转换器失败时沿用上一步的结果。 */
    private suspend fun convertFile(item: MediaList.MediaItem2): MediaList.MediaItem2 {
        // Converters run in list order, and each one receives the previous converter's output. A
        // converter that throws is skipped. For example, with [A, B], if A throws, B receives the
        // unchanged input.
        var result = item
        if (fileConverters.isEmpty()) return result
        for (converter in fileConverters) {
            result = try {
                converter.convert(result)
            } catch (e: Throwable) {
                // Rethrown so that a cancelled job stops here rather than moving on to the next
                // converter.
                if (e is CancellationException) throw e
                result
            }
        }
        return result
    }

    override fun cancelAll() {
        jobs.size
        jobs.clear()
        // Cancels every coroutine in the scope, including any that are past the delay and in the
        // middle of converting.
        scope.cancel()
        // 页面级（requestId 维度）清理本页预上传注册表
        PreUploadRegistry.entries.remove(requestId)
    }

    /** 取消某个 contentUri 的待启动预上传任务。 */
    override fun cancelPending(contentUri: Uri): Boolean {
        // Returns false when the key was never queued or its coroutine has already passed the
        // delay, because the handle is removed at that point.
        val job = jobs.remove(contentUri.toString()) ?: return false
        job.cancel()
        return true
    }

    /** 对给定媒体文件发起预上传 */
    override fun preUpload(context: Context, mediaFile: MediaFile) {
        // The URI string is the shared key for both jobs and the registry entries.
        val requestKey = mediaFile.uri.toString()
        // Skip if this URI is still waiting in the delay window.
        if (jobs.containsKey(requestKey)) return
        // Skip if conversion has already registered this URI for the page, so the same file is
        // never uploaded twice.
        if (PreUploadRegistry.entries[requestId]?.containsKey(requestKey) == true) return
        val requestTime = System.currentTimeMillis()
        // 入队日志
        "[PreUp.enqueue] key=$requestKey uri=${mediaFile.uri} fromCamera=${mediaFile.fromCamera}"
        // Example: preUpload at 0 s, then cancelPending at 1 s, cancels the job during the delay,
        // so no conversion, registry entry or upload happens.
        val job = scope.launch {
            try {
                // 延迟 3s 再真正执行转换和上传
                delay(3_000)
                // 进入转换前释放 job 句柄，之后的上传结果通过注册表跟踪
                jobs.remove(requestKey)
                val launchTime = System.currentTimeMillis()
                doConvertAndUpload(mediaFile, requestKey)
            } catch (e: Exception) {
                jobs.remove(requestKey)
                e.message
            }
        }
        // The handle is stored after launch. The coroutine removes it itself after the 3-second
        // delay.
        jobs[requestKey] = job
    }
}
