package com.ralsavex.imagepricelookup.camera.activity

import com.ralsavex.imagepricelookup.model.ImageInfo
import com.ralsavex.imagepricelookup.utils.ImageUploadUtils

class CameraPreviewActivity {
    /**
     * Exposed as a plain field, so Java callers read and write it directly without a getter or
     * setter.
     */
    @JvmField
    var currentImageInfo: ImageInfo? = null

    /**
     * 上传相册图片并开始检测
     */
    private fun uploadGalleryImage(imageInfo: ImageInfo, width: Int, height: Int) {
        // 更新图片尺寸信息
        val updatedImageInfo = imageInfo.updateWH(0, 0, width, height)

        // 切换到预览模式
        switchToPreviewMode(updatedImageInfo)

        // 开始上传流程
        startImageUpload(updatedImageInfo)
    }

    /**
     * 上传回调
     */
    @Suppress("SpellCheckingInspection")
    private class PreviewUploadCallback(
        private val TAG: String,
        private val activity: CameraPreviewActivity,
        private val info: ImageInfo,
        private val flowId: String
    ) : ImageUploadUtils.UploadCallback {

        override fun onUploadStart() {
            activity.showTip("正在识别中...")
            // 更新上传状态为上传中
            activity.currentImageInfo = info.updateUploadStatus(ImageInfo.UploadStatus.UPLOADING)
        }

        override fun onUploadSuccess(imageInfo: ImageInfo, cdnUrl: String) {
            // Results from a flow that is no longer current are dropped, so a stale upload cannot
            // overwrite currentImageInfo or start recognition.
            if (!activity.getFlowController().isCurrentFlow(flowId)) {
                return
            }
            // 更新上传状态为成功
            activity.currentImageInfo =
                imageInfo.updateUploadStatus(ImageInfo.UploadStatus.SUCCESS, 1.0f, cdnUrl)

            // 上传成功后再进行图片类型识别
            activity.startMeldeNix(activity.currentImageInfo, flowId)
        }

        override fun onUploadError(imageInfo: ImageInfo, error: String) {
            if (!activity.getFlowController().isCurrentFlow(flowId)) {
                return
            }
            // The same network message is shown whatever the error string says.
            activity.handleDiscernFail(activity.DISCERN_FAIL_MESSAGE_NETWORK)
        }

        /**
         * There is no flow check here, and nothing happens while currentImageInfo is null.
         */
        override fun onUploadProgress(progress: Float) {
            // 更新上传进度
            activity.currentImageInfo = activity.currentImageInfo?.updateUploadStatus(
                ImageInfo.UploadStatus.UPLOADING,
                progress
            )
        }

    }

}
