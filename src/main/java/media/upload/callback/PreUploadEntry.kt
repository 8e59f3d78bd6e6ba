package media.upload.callback

/**
 * 单个媒体项的预上传条目。
 *
 * @param key 媒体项的唯一标识符。
 * @param originalUri 媒体资源的原始URI。
 * @param originalFilePath 媒体资源的原始文件路径。
 * @param convertedFilePath 转换后的文件路径。
 * @param state 当前任务的状态，由 [UploadState] 表示。
 * @param deferred 状态确定后完成的 Deferred，用于异步等待结果。
 */
data class PreUploadEntry(
    val key: String,
    val originalUri: android.net.Uri,
    @Volatile var originalFilePath: String? = null,
    @Volatile var convertedFilePath: String? = null,
    @Volatile var state: UploadState,
    val deferred: kotlinx.coroutines.CompletableDeferred<UploadState> = kotlinx.coroutines.CompletableDeferred()
)
