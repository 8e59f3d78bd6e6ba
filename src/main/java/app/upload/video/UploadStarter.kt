/*
 * Builds a VideoUploadTask2 from a VideoUploadTask, attaches the progress and result listeners,
 * starts it and returns the started task.
 */
package app.upload.video

import com.ralsavex.module.media.upload.base.IUploadProgressListener
import com.ralsavex.module.media.upload.base.IUploadResultListener

object UploadStarter {

    /**
     * 上传入口
     */
    @JvmStatic
    fun startUpload(task: VideoUploadTask, listener: IUploadProgressListener, resultListener: IUploadResultListener<VideoUploadTask, VideoUploadInfo>): VideoUploadTask2 {
        val uploadTask = VideoUploadTask2(task)
        uploadTask.addUploadProgressListener(listener)
        uploadTask.addUploadResultListener(resultListener)
        // Both listeners are attached before start() runs, so they are in place when the task
        // begins.
        uploadTask.start()
        return uploadTask
    }
}
