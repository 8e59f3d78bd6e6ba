/*
 * Exposes a bridge method that lets a web page take a photo with the system camera and then
 * receive a thumbnail and the upload result through callbacks on the same request. getSystemCamera
 * stores the request, fills in defaults, asks for camera and storage permissions, and calls
 * startCamera, which registers an output location, saves the settings in mPictureResultConfig and
 * launches the capture activity. When the activity returns, onActivityResult hands the saved
 * settings to onTakePictureResult, which decodes the photo, builds a Base64 thumbnail, writes a
 * compressed copy and uploads it. The fields req and mPictureResultConfig link the launch to the
 * later result, so they must be set before the camera returns.
 */
package com.dortefen.ralsavex.webview.ability.system.media

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Base64
import com.dortefen.ralsavex.lib.log.core.AppLogger
import com.dortefen.ralsavex.utils.ImageUtils
import com.dortefen.ralsavex.utils.NumberUtils
import com.dortefen.ralsavex.utils.ResourceUtils
import app.data.model.PhotoUploadParams
import com.dortefen.ralsavex.webview.security.SecurityUploader.UploadCallback
import com.dortefen.ralsavex.webview.security.SecurityUploadVo
import com.dortefen.ralsavex.webview.security.SecurityUploader
import com.ralsavex.base.permission.PermissionHelper
import com.ralsavex.base.permission.PermissionManager
import com.ralsavex.base.permission.PermissionManager.PermissionCallback
import com.ralsavex.base.permission.PermissionValue
import com.ralsavex.module.webview.container.buz.bridge.AbilityActivityRequestCode
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.ActivityResultAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.util.common.AppUtils
import java.io.ByteArrayOutputStream
import java.io.File
import rx.functions.Action1 as b
import rx.b_2
import rx.e.a_2

/**
 * Acts both as a bridge ability and as an activity-result receiver, so one instance carries a
 * request from launch through to upload.
 */
@Ability
class GetSystemCameraAbility : BridgeAbility(), ActivityResultAbility {
    /**
     * The value this field holds when the camera is launched is the one onActivityResult compares
     * against, so both must see the same value.
     */
    @AbilityActivityRequestCode
    private var TAKE_PICTURE_RESULT_CODE = 0
    /**
     * Later callbacks go through this field with safe calls, so once onDetach clears it, upload
     * events are no longer sent to the page.
     */
    var req: BridgeRequest<GetSystemCameraParam>? = null
    /**
     * Holds only the settings of the latest launch; a second call before the camera returns
     * replaces them.
     */
    private var mPictureResultConfig: PhotoUploadParams? = null
    override fun onDetach() {
        super.onDetach()
        req = null
    }

    data class GetSystemCameraParam(
        val photoMinPixel: String?,
        val compressQuality: String?,
        val requestid: String?
    ) : InvokeParam()

    @AbilityMethod(param = GetSystemCameraParam::class)
    fun getSystemCamera(request: BridgeRequest<GetSystemCameraParam>) {
        req = request
        /**
         * An empty or missing value falls back to 1080, the shorter-side size used by
         * getScaledBitmap.
         */
        val photoMinPixel= if (!AppUtils.stringUtils().isEmpty(request.param.photoMinPixel)) request.param.photoMinPixel else "1080"
        /**
         * The quality is a fraction later multiplied by 100, so the default "1" gives JPEG quality
         * 100 and "0.8" would give 80.
         */
        val compressQuality= if (!AppUtils.stringUtils().isEmpty(request.param.compressQuality)) request.param.compressQuality else "1"
        val requestId= if (request.param.requestid != null) request.param.requestid else ""
        try {
            // The timestamp name gives each capture its own file in the temp directory, and this
            // path is what the result handler later decodes.
            val photoFile = File(ResourceUtils.getTempDir(),
                System.currentTimeMillis().toString() + ".jpg")
            val permissionManager = PermissionManager.getInstance()
            // When requestPermissions returns true, the camera starts directly; otherwise it
            // starts from doNext once the callback fires.
            if (permissionManager.requestPermissions(hostActivity!!, object : PermissionCallback {
                    override fun doNext() {
                        startCamera(request, photoFile, requestId, compressQuality, photoMinPixel)
                    }

                    // Cancelling sends neither a result nor an error, so the page gets no answer
                    // in that case.
                    override fun onCancel() {}
                }, false, PermissionValue(Manifest.permission.CAMERA, true),
                    PermissionValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true))) {
                startCamera(request, photoFile, requestId, compressQuality, photoMinPixel)
            }
        } catch (e: Exception) {
            // Only exceptions thrown while building the file or requesting permissions reach this
            // handler; failures inside startCamera are handled there.
            request.sendError()
        }
    }


    private fun startCamera(request: BridgeRequest<GetSystemCameraParam>,
                            file: File,
                            requestId: String?,
                            compressQuality: String?,
                            photoMinPixel: String?) {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        try {
            // The MediaStore row records the temp file path as its data column, and the returned
            // Uri becomes EXTRA_OUTPUT, so the photo is expected at config.path.
            val values = ContentValues(1)
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            val context = ResourceUtils.getContext()
            intent.putExtra(MediaStore.EXTRA_OUTPUT, context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))
        } catch (e: Exception) {
            // If the insert throws, a storage permission dialog is shown and the method returns
            // without sending a result or an error to the page.
            PermissionHelper.showPermissionDialog(hostActivity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        intent.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
        try {
            // Saved before the activity starts, because onActivityResult reads these settings once
            // the camera returns.
            val config = PhotoUploadParams()
            config.requestId = requestId
            config.path = file.absolutePath
            config.compressQuality = compressQuality
            config.photoMinPixel = photoMinPixel
            mPictureResultConfig = config
            val hostActivity = hostActivity
            hostActivity!!.startActivityForResult(intent, TAKE_PICTURE_RESULT_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
            request.sendError()
            return
        }
        // This "0" only means the camera was launched. The photo and upload progress reach the
        // page later through sendCallback on req.
        request.sendResult("0", "调用成功")
    }

    /**
     * The intent is not read; the photo is taken from config.path, where startCamera pointed the
     * camera output.
     */
    private fun onTakePictureResult(intent: Intent?, resultCode: Int, config: PhotoUploadParams?) {
        AppLogger.d("code:$resultCode")
        if (resultCode == Activity.RESULT_OK && config != null && req != null) {
            // The decoding, compression and upload below all run inside this call body, chained
            // from null as its only input.
            b_2.br<Any?>(null).a(a_2.bwW()).c(object : b<Any?> {
                override fun call(o: Any?) {
                    val bitmap = ImageUtils.decodeFile(config.path)
                    // Returns silently when the file cannot be decoded, so the page receives no
                    // callback for that capture.
                    if (bitmap == null || bitmap.isRecycled) return
                    val photoMinPixel = config.photoMinPixel
                    val scaledBitmap = getScaledBitmap(bitmap, photoMinPixel)
                    // The original is recycled only when scaling produced a new bitmap, since an
                    // unscaled result may be the same object.
                    if (scaledBitmap != bitmap && !bitmap.isRecycled) bitmap.recycle()
                    // Builds the thumbnail from the scaled image before it is compressed; it is
                    // sent with the upload start callback.
                    val photoBase64 = convertPicToBase64String(scaledBitmap, 320)
                    val quality = NumberUtils.parseDouble(config.compressQuality, 1.0) * 100
                    // The compressed copy sits next to the original, for example "123.jpg" becomes
                    // "123_0.jpg".
                    val compressedFile = ImageUtils.saveCompressed(scaledBitmap, quality.toInt(),
                        config.path.replace(".jpg", "_0.jpg"))
                    if (compressedFile != null) {
                        SecurityUploader.upload(compressedFile, object : UploadCallback {
                            override fun onStart() {
                                req?.sendCallback("0", "上传开始", "photoBase64", photoBase64, "progress",
                                    "0", "requestId", config.requestId)
                            }

                            override fun onComplete(vo: SecurityUploadVo) {
                                req?.sendCallback("0", "上传成功", "requestId", config.requestId,
                                    "photoString", vo.rst)
                            }

                            override fun onFailed() {
                                req?.sendCallback("-1", "上传失败", "requestId", config.requestId)
                            }

                            override fun onProgress(percent: Int) {
                                req?.sendCallback("0", "正在上传", "requestId", config.requestId,
                                    "progress", "" + percent.toString())
                            }
                        })
                    } else {
                        // A failed save is reported with the same "-1" code as a failed upload.
                        req?.sendCallback("-1", "上传失败", "requestId", config.requestId)
                    }
                }
            })
        }
    }

    /**
     * Returns a data URI of a copy whose shorter side is at most size pixels, or an empty string
     * for a null or recycled bitmap.
     */
    private fun convertPicToBase64String(bitmap: Bitmap?, size: Int): String {
        if (bitmap == null || bitmap.isRecycled) {
            return ""
        }
        val baos = ByteArrayOutputStream()
        val scaledBitmap = getScaledBitmap(bitmap, "" + size.toString())
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var bytes = baos.toByteArray()
        var qualitySize = 100
        // Lower the JPEG quality until the thumbnail fits in 64 KB
        while (bytes.size > 64 * 1024 && qualitySize > 10) {
            AppLogger.d("缩略图大于 64k ：" + bytes.size / 1024 +
                    "   qualitySize: " + qualitySize)
            qualitySize -= 10
            baos.reset()
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, qualitySize, baos)
            bytes = baos.toByteArray()
        }
        // Only the thumbnail copy made here is recycled; the caller's bitmap is left for the
        // caller.
        if (scaledBitmap != bitmap && !scaledBitmap.isRecycled) {
            scaledBitmap.recycle()
        }
        // NO_WRAP keeps the Base64 text on one line so the data URI stays valid.
        return "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    // Scales the bitmap so that its shorter side equals minPixel, when both sides are larger
    private fun getScaledBitmap(bitmap: Bitmap, minPixel: String?): Bitmap {
        // A value of 0 leaves the size unchanged through the first branch below.
        val maxDimension = NumberUtils.parseInt(minPixel, 1080)
        var targetWidth = bitmap.width
        var targetHeight = bitmap.height
        // Leaves the size unchanged when either side is already at or below the target.
        if (maxDimension >= targetWidth || maxDimension >= targetHeight || maxDimension == 0) {
        } else if (targetWidth <= targetHeight) {
            // For 2160x3240 with target 1080 the ratio is 2.0, giving 1080x1620.
            targetHeight = (targetHeight / (targetWidth * 1.0f / maxDimension)).toInt()
            targetWidth = maxDimension
        } else {
            targetWidth = (targetWidth / (targetHeight * 1.0f / maxDimension)).toInt()
            targetHeight = maxDimension
        }
        // Called even when the size is unchanged, which is why callers compare the result with the
        // input before recycling.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
        return scaledBitmap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled captures and other request codes are ignored, so the page gets no callback for
        // them.
        if (requestCode == TAKE_PICTURE_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            onTakePictureResult(data, resultCode, mPictureResultConfig)
        }
    }
}
