/*
 * Upload result listener that passes either the uploaded image URL or a prefixed error message to
 * the matching callback, then deletes the local screenshot file in both cases. The callback runs
 * before the delete, and a delete that throws is only printed, never reported to either callback.
 */
package com.ralsavex.uilib.moredialog

import media.upload.image.ImageUploadRequest
import media.upload.image.ImageUploadResult
import com.ralsavex.module.media.upload.base.IUploadResultListener
import com.ralsavex.module.media.upload.base.UploadException
import java.io.File

class UploadResultListener(
    private val successCallback: (String) -> Unit,
    private val file: File,
    private val errorCallback: (String) -> Unit
) : IUploadResultListener<ImageUploadRequest, ImageUploadResult> {
  override fun onSuccess(request: ImageUploadRequest, result: ImageUploadResult) {
    successCallback(result.url)
    try {
      file.delete()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onFail(request: ImageUploadRequest, exception: UploadException) {
    errorCallback("图片上传失败: ${exception.message}")
    try {
      file.delete()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
