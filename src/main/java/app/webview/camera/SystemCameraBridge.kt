/*
 * Lets page script open the system camera, then shrinks the photo, makes a small JPEG thumbnail as
 * a base64 data URI, uploads the scaled image and reports each stage back to the page.
 * getSystemCamera stores the responder, fills in defaults and asks for storage and camera
 * permissions. Once they are granted, startCamera creates a MediaStore output URI, keeps the
 * upload settings in mPictureResultConfig and starts the capture activity. onActivityResult passes
 * those settings to onTakePictureResult, which does the image work on an IO thread and hands the
 * file to UploadLauncher. PhotoUploadCallback then reports through the shared req field, which
 * onDetach clears.
 */
package app.webview.camera

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import app.data.model.PhotoUploadParams
import app.log.ZLog
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import location.permission.request.detail.PermissionTextBuilder
import app.permission2.PermissionChecker2
import app.rn.bridge.BridgeBinding
import app.upload.progress.UploadLauncher
import app.util.AppHelper
import app.util.ImageUtils
import app.util.StringNumberUtils
import app.util.impl.UtilRegistry
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WantCodeField
import com.dortefen.ralsavex.webview.security.SecurityUploadVo
import com.dortefen.ralsavex.webview.security.SecurityUploader
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import rx.internal.util.ScalarSynchronousObservable
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 调用系统相机拍照，并将照片压缩上传。
 */
@BridgeBinding
@BridgeAnnotation
class SystemCameraBridge : AbilityBase(), IOnActivityResult {

    /**
     * Responder for the latest getSystemCamera call, shared with PhotoUploadCallback. Every later
     * report goes through it with ?., so after onDetach sets it to null nothing more is sent.
     */
    var req: JsInvokeResponder<GetSystemCameraParam>? = null

    /**
     * Used both as the request code for startActivityForResult and as the code onActivityResult
     * must match before it handles a result.
     */
    @WantCodeField
    private var TAKE_PICTURE_RESULT_CODE: Int = 0

    /**
     * Settings for the one pending capture, set just before the camera starts. A second call
     * replaces them.
     */
    private var mPictureResultConfig: PhotoUploadParams? = null

    /**
     * Returns an empty string for a null or recycled bitmap. Otherwise it scales the bitmap so its
     * shorter side is photoMinPixel and lowers JPEG quality by 10 while the output is over 64 KiB.
     * Quality stops at 10, so there are at most nine re-encodes.
     */
    private fun convertPicToBase64String(bitmap: Bitmap?, photoMinPixel: Int): String {
        if (bitmap == null || bitmap.isRecycled) {
            return ""
        }
        val baos = ByteArrayOutputStream()

        // 对缩略图再做一次sacle
        val smallBitmap = getScaledBitmap(bitmap, photoMinPixel.toString())
        smallBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var bytes = baos.toByteArray()
        var qualitySize = 100
        while (bytes.size > 64 * 1024 && qualitySize > 10) {
            ZLog.traceMessage("缩略图大于 64k ：${bytes.size / 1024}   qualitySize: $qualitySize")
            qualitySize -= 10
            baos.reset()
            smallBitmap.compress(Bitmap.CompressFormat.JPEG, qualitySize, baos)
            bytes = baos.toByteArray()
        }
        // Only the temporary copy is recycled. The caller's bitmap stays usable, and the identity
        // check covers the case where scaling returned the same instance.
        if (smallBitmap != bitmap && !smallBitmap.isRecycled) {
            smallBitmap.recycle()
        }
        return "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * bitmap pixel 为最小边给的像素点
     */
    private fun getScaledBitmap(bmp: Bitmap, pixel: String): Bitmap {
        // A pixel string that does not parse falls back to 1080.
        val photoMinPixel = StringNumberUtils.parseIntOr(pixel, 1080)
        // get image size
        val width = bmp.width
        val height = bmp.height
        // Only scales down. If the target is zero or not smaller than both sides, the size is
        // kept.
        var sizeX = 0
        var sizeY = 0
        // image size set
        if (photoMinPixel < width && photoMinPixel < height && photoMinPixel != 0) {
            // scale
            if (width <= height) {
                // Shorter side becomes the target and the ratio is kept. For 3000x4000 with 1080,
                // scale is about 2.78, giving 1080x1440.
                val scale = width * 1.0f / photoMinPixel
                sizeX = photoMinPixel
                sizeY = (height / scale).toInt()
            } else {
                val scale = height * 1.0f / photoMinPixel
                sizeX = (width / scale).toInt()
                sizeY = photoMinPixel
            }
        } else {
            sizeX = width
            sizeY = height
        }
        return Bitmap.createScaledBitmap(bmp, sizeX, sizeY, true)
    }

    private fun onTakePictureResult(data: Intent?, resultCode: Int, req: PhotoUploadParams?) {
        ZLog.traceMessage("code:" + resultCode)
        // Also stops when the responder was cleared by onDetach, so no image work is done for a
        // detached page.
        if (resultCode != Activity.RESULT_OK || req == null || this.req == null) {
            return
        }
        // A single-item observable moved to the IO scheduler, so decoding, encoding and file
        // writing happen off the calling thread.
        ScalarSynchronousObservable.create<Any?>(null).observeOn(rx.schedulers.Schedulers.io()).subscribe {
            val bitmap = ImageUtils.decodeBitmap(req.getPath())
            if (bitmap == null || bitmap.isRecycled) {
                return@subscribe
            }
            val scaledBitmap = getScaledBitmap(bitmap, req.getPhotoMinPixel())
            // Frees the full-size decode once a smaller copy exists, because only the scaled
            // bitmap is used after this point.
            if (scaledBitmap != bitmap && !bitmap.isRecycled) {
                bitmap.recycle()
            }
            // Thumbnail uses a 320 px shorter side and is sent with the upload start event.
            val base64 = convertPicToBase64String(scaledBitmap, 320)
            // Quality is a 0–1 fraction times 100, so "0.8" gives 80 and a bad value gives 100.
            // The "_0" suffix keeps the camera's own file apart from the saved copy.
            val file = ImageUtils.saveJpeg(
                scaledBitmap,
                (StringNumberUtils.parseDoubleOr(req.getCompressQuality(), 1.0) * 100).toInt(),
                req.getPath().replace(".jpg", "_0.jpg")
            )
            if (file != null) {
                UploadLauncher.upload(file, PhotoUploadCallback(this, base64, req))
            } else {
                this.req?.completeWithStringVarargs(
                    "-1",
                    "上传失败",
                    "requestId", req.getRequestId()
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == TAKE_PICTURE_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            // Uses the settings kept by startCamera, since the capture intent's result data is not
            // read.
            onTakePictureResult(data, resultCode, mPictureResultConfig)
        }
    }

    /**
     * Turns upload events into page responses tagged with the request id. Only onStart carries the
     * thumbnail, and only onComplete carries the upload result string.
     */
    internal class PhotoUploadCallback(
        private val bridge: SystemCameraBridge,
        private val base64: String,
        private val uploadParams: PhotoUploadParams
    ) : SecurityUploader.UploadCallback {

        override fun onStart() {
            bridge.req?.completeWithStringVarargs(
                "0",
                "上传开始",
                "photoBase64",
                base64,
                "progress",
                "0",
                "requestId",
                uploadParams.getRequestId()
            )
        }

        override fun onFailed() {
            bridge.req?.completeWithStringVarargs(
                "-1",
                "上传失败",
                "requestId",
                uploadParams.getRequestId()
            )
        }

        override fun onProgress(progress: Int) {
            bridge.req?.completeWithStringVarargs(
                "0",
                "正在上传",
                "requestId",
                uploadParams.getRequestId(),
                "progress",
                progress.toString()
            )
        }

        override fun onComplete(uploadVo: SecurityUploadVo) {
            bridge.req?.completeWithStringVarargs(
                "0",
                "上传成功",
                "requestId",
                uploadParams.getRequestId(),
                "photoString",
                uploadVo.rst
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        req = null
    }

    @AbilityMethod(param = GetSystemCameraParam::class)
    fun getSystemCamera(req: JsInvokeResponder<GetSystemCameraParam>) {
        // Kept before the permission prompt so later callbacks can answer the same call.
        this.req = req

        // Empty or missing values fall back to a 1080 px shorter side and full quality "1".
        var pixel: String? = "1080";
        if (!UtilRegistry.getStringUtil().isEmpty(req.invokeParam.photoMinPixel)) {
            pixel = req.invokeParam.photoMinPixel
        }

        var photoQuality: String? = "1"
        if (!UtilRegistry.getStringUtil().isEmpty(req.invokeParam.compressQuality)) {
            photoQuality = req.invokeParam.compressQuality
        }
        val compressQuality = photoQuality

        // A missing request id becomes an empty string, so every response still carries the key.
        val requestId: String? =
            if (req.invokeParam.requestid != null) req.invokeParam.requestid else ""
        try {
            // A timestamp name gives each capture its own cache file path, which is fixed now so
            // startCamera and the result step use the same path.
            val cacheFile = File(AppHelper.getCacheDirPath(), System.currentTimeMillis().toString() + ".jpg")
            // If the host is not a FragmentActivity, the cast throws and the caller gets "-100".
            SystemPermissionChecker.instance.requestPermissions(
                hostActivity as FragmentActivity,
                RequestParams.obtain()
                    .setUsageScene(ZZPermissions.Scenes.album)
                    .addPermission(
                        PermissionInfo2(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            PermissionTextBuilder.buildPermissionUsageNarration(
                                ZZPermissions.PermissionDetails.STORAGE.label,
                                "选取或拍摄照片、视频"
                            )
                        )
                    )
                    .addPermission(
                        PermissionInfo2(
                            Manifest.permission.CAMERA,
                            PermissionTextBuilder.buildPermissionUsageNarration(
                                ZZPermissions.PermissionDetails.CAMERA.label,
                                "选取或拍摄照片、视频"
                            )
                        )
                    ),
                object : OnPermissionResultCallback<Boolean> {
                    override fun onResult(requestSuccessful: Boolean) {
                        // When permission is refused, this callback sends no response.
                        if(requestSuccessful){
                            startCamera(
                                req,
                                cacheFile,
                                requestId,
                                compressQuality,
                                pixel
                            )
                        }
                    }
                })


        } catch (e: Exception) {
            req.completeWithStringCode("-100", "参数错误", null)
        }

    }


    private fun startCamera(
        req: JsInvokeResponder<GetSystemCameraParam>,
        cacheFile:File,
        requestId: String?,
        compressQuality: String?,
        pixel: String?
    )
    {
        val intent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE) // 动作
        try {
            // 为输出文件创建 Content URI
            val values = ContentValues(1)
            // The DATA column points the new media row at the cache file, so the camera's output
            // URI writes to the path later decoded in onTakePictureResult.
            values.put(MediaStore.Images.Media.DATA, cacheFile.absolutePath)
            val outUri = app.util.impl.UtilRegistry.getContext()
                .contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri as android.os.Parcelable?) //保存到指定路径
        } catch (e: Exception) {
            // If the output URI cannot be created, the storage permission-denied dialog is shown
            // and the camera is not started.
            PermissionChecker2.showPermissionDeniedDialog(
                    hostActivity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            return
        }
        // Assignment replaces any flags already set on the intent.
        intent.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES


        try {
            val config = PhotoUploadParams()
            config.setRequestId(requestId)
            config.setPath(cacheFile.absolutePath)
            config.setCompressQuality(compressQuality)
            config.setPhotoMinPixel(pixel)
            // Must be stored before launching, because the result can arrive only after this call.
            mPictureResultConfig = config
            hostFragment!!.startActivityForResult(intent, TAKE_PICTURE_RESULT_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing host fragment or a start failure answers "-1" and skips the success reply.
            req.completeWithStringCode("-1", "调用失败", null)
            return
        }

        // Success here means the activity start did not throw.
        req.completeWithStringCode("0", "调用成功", null)
    }


    /**
     * Arguments parsed from the page call. All three are optional strings, so numbers arrive as
     * text and are parsed later.
     */
    data class GetSystemCameraParam(
        val photoMinPixel: String?,
        val compressQuality: String?,
        val requestid: String?
    ) : InvokeParam()


}
