/*
 * Process-wide map of pre-upload entries, keyed by group and then by image. updateState records
 * each new state and completes the entry's deferred the first time.
 */
package media.upload.callback

import java.util.concurrent.ConcurrentHashMap

/** 
 * 可变状态容器，用于持有预上传 Entry
 * 结构：Map<GroupKey, Map<ImageKey, PreUploadEntry>>
 */
object PreUploadRegistry {
    val entries: ConcurrentHashMap<String, ConcurrentHashMap<String, PreUploadEntry>> = ConcurrentHashMap()

    fun updateState(groupKey: String, imageKey: String, state: UploadState) {
        entries[groupKey]?.get(imageKey)?.apply {
            this.state = state
            // Only the first state reaches waiters on the deferred. Later states update just the
            // field.
            if (!deferred.isCompleted) deferred.complete(state)
        }
    }
}
