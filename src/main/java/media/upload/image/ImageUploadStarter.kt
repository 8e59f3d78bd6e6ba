/*
 * Creates an ImageUploadTask for a request, registers one progress listener and one result
 * listener on it, starts it and returns it, so the caller keeps a handle on the running task.
 */
package media.upload.image

import com.ralsavex.module.media.upload.base.IUploadProgressListener
import com.ralsavex.module.media.upload.base.IUploadResultListener
import com.ralsavex.module.media.upload.base.UploadTask

/**
 * 图片上传工具。调用[startUpload]即可开始上传，上传的结果会从[IUploadResultListener]中回调。
 * 如有需要，可以用[IUploadProgressListener]来获取处理进度。
 */
object ImageUploadStarter {

    /**
     * 启动上传
     * @param imageUploadRequest 上传请求
     * @param imageUploadProgressListener 进度监听
     * @param imageUploadResultListener 上传结果监听
     */
    @JvmStatic
    fun startUpload(
        imageUploadRequest: ImageUploadRequest,
        imageUploadProgressListener: IUploadProgressListener,
        imageUploadResultListener: IUploadResultListener<ImageUploadRequest, ImageUploadResult>
    ): UploadTask<ImageUploadRequest, ImageUploadResult> {
        return ImageUploadTask(imageUploadRequest).apply {
            // Both listeners are attached before start(), so they are registered before the task
            // begins running.
            addUploadProgressListener(imageUploadProgressListener)
            addUploadResultListener(imageUploadResultListener)
            start()
        }
    }

}
