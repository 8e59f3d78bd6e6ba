/*
 * Serves a web page's request for an ID card image, taken either on a camera page or from a
 * one-image album picker, and streams the upload outcome back to the page. takePhotoOfIDCard
 * stores the responder and a PhotoUploadParams built from the request, then opens the chosen page
 * with one of two request codes. onActivityResult uses that code to route the returned Intent to a
 * handler. Each handler decodes the file on an IO thread into a small Base64 JPEG preview, then
 * uploads the full file from the main thread, answering the page at start, at each progress step,
 * and on success or failure, with the stored requestId on every answer. The responder and config
 * are fields shared between the call and its later result, so a new call replaces both, and
 * onDetach drops the responder.
 */
package com.dortefen.ralsavex.webview.ability.app.function

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.uilib.vo.ImageViewVo
import com.ralsavex.zzrouter.vo.RouteBus
import com.dortefen.ralsavex.webview.security.SecurityUploadVo
import com.dortefen.ralsavex.webview.security.SecurityUploader

import app.data.model.PhotoUploadParams
import app.log.ZLog
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import app.rn.bridge.BridgeBinding
import app.router.RouteHelper
import app.upload.progress.UploadLauncher
import app.util.StringNumberUtils
import app.util.text.StringUtils2
import app.util.impl.UtilRegistry
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WantCodeField

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList

import rx.Observable

/**
 * Implements IOnActivityResult so results of pages launched from hostFragment come back here; the
 * two request-code fields below tie a result to the camera flow or the album flow.
 */
@app.rn.bridge.BridgeBinding
@app.webcontainer.dialog.api.BridgeAnnotation
@com.networkbench.agent.impl.instrumentation.NBSInstrumented
class TakePhotoOfIDCardAbility : AbilityBase(), IOnActivityResult {

    /**
     * 从拍摄身份证页面返回的code
     */
    @WantCodeField
    private var TAKE_ID_CARD_RESULT_CODE = 0

    /**
     * 从相册选取身份证返回的code
     */
    @WantCodeField
    private var TAKE_ID_CARD_FROM_ALBUM_RESULT_CODE = 0

    /**
     * Responder of the latest takePhotoOfIDCard call; every answer, including each upload progress
     * step, goes through it. onDetach sets it to null, after which the mReq?.let calls in upload
     * callbacks still running send nothing.
     */
    @JvmField
    var mReq: JsInvokeResponder<TakePhotoOfIDCardParams>? = null

    /**
     * 图片上传配置
     */
    private var mPictureResultConfig: PhotoUploadParams? = null

    /**
     * 图片转换为Base64编码
     *
     * @param bitmap      bitmap
     * @param maxWidthHei 缩放后最短边的像素
     * @return Base64编码
     */
    private fun convertPicToBase64String(bitmap: Bitmap?, maxWidthHei: Int): String {
        // A missing or already recycled bitmap cannot be compressed, so an empty string is
        // returned instead of a data URI.
        if (bitmap == null || bitmap.isRecycled) {
            return ""
        }
        val outputStream = ByteArrayOutputStream()
        // Scales so the shorter edge equals maxWidthHei; the Int is passed as text because
        // getScaledBitmap parses it. With 320 and a 4000x3000 photo the result is 426x320.
        val scaledBitmap = getScaledBitmap(bitmap, maxWidthHei.toString())
        // First pass at full JPEG quality; if scaledBitmap is null nothing is written, bytes stays
        // empty and only the data URI prefix is returned.
        scaledBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        var bytes = outputStream.toByteArray()
        var quality = 100
        // Re-encodes at 10 points lower quality until the JPEG fits in 64 KB (65536 bytes) or
        // quality reaches 10. For example 90 KB at 100, then 70 KB at 90, then 58 KB at 80 stops
        // at 80. At most nine re-encodes happen, and the last result is kept even if still above
        // 64 KB.
        while (bytes.size > 64 * 1024 && quality > 10) {
            // Logs each oversize attempt with its size in KB and the quality that produced it.
            ZLog.e(StringUtils2.newBuilderWithString("缩略图大于 64k ：")
                .append(bytes.size / 1024).append("   qualitySize: ").append(quality).toString()
            )
            quality -= 10
            // A fresh stream on each pass keeps the bytes of earlier attempts out of the new
            // encoding.
            val outputStream1 = ByteArrayOutputStream()
            scaledBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, outputStream1)
            bytes = outputStream1.toByteArray()
        }
        // Only the scaled copy is recycled here; the caller frees the source with recycleBitmap.
        // When the size is unchanged, createScaledBitmap may return the source bitmap itself,
        // which is why recycleBitmap checks isRecycled first.
        if (scaledBitmap != null && !scaledBitmap.isRecycled) {
            scaledBitmap.recycle()
        }
        // NO_WRAP keeps the Base64 on one line so the data URI contains no line breaks.
        return StringUtils2.newBuilderWithString("data:image/jpeg;base64,")
            .append(Base64.encodeToString(bytes, Base64.NO_WRAP)).toString()
    }

    /**
     * 缩放图片，使最短边等于指定像素
     *
     * @param bitmap   bitmap
     * @param maxRatio 最短边的目标像素
     * @return bitmap.
     */
    private fun getScaledBitmap(bitmap: Bitmap, maxRatio: String): Bitmap? {
        // resizeRatio is the target length of the shorter edge, with 1080 given as the fallback
        // when the text does not parse.
        val resizeRatio = StringNumberUtils.parseIntOr(maxRatio, 1080)
        var scaledBitmapWigth = resizeRatio
        var scaledBitmapHeight = resizeRatio
        val originWidth = bitmap.width
        val originHeight = bitmap.height
        // Images whose shorter edge is already at or below the target, or a target of 0, keep
        // their size: 300x200 with 320 stays 300x200.
        if (resizeRatio >= originWidth || resizeRatio >= originHeight || resizeRatio == 0) {
            scaledBitmapWigth = originWidth
            scaledBitmapHeight = originHeight
        } else if (originWidth > originHeight) {
            // Landscape: height becomes the target and width shrinks by the same factor. 4000x3000
            // with 320 gives ratio 9.375, so width 4000/9.375 truncates to 426 and height is 320.
            val ratio = originHeight * 1.0f / resizeRatio
            scaledBitmapWigth = (originWidth / ratio).toInt()
        } else {
            // Portrait or square: width becomes the target and height follows. 3000x4000 with 320
            // gives 320x426, and a square 1000x1000 gives 320x320.
            val ratio = originWidth * 1.0f / resizeRatio
            scaledBitmapHeight = (originHeight / ratio).toInt()
        }
        // filter = true smooths the pixels when downscaling.
        return Bitmap.createScaledBitmap(bitmap, scaledBitmapWigth, scaledBitmapHeight, true)
    }

    /**
     * 从相册选取身份证结果回调
     *
     * @param dataIntent  数据源
     * @param resultCode  是否成功
     * @param resultParam 配置信息
     */
    private fun onTakeIDCardFromAlbumResult(
        dataIntent: Intent?,
        resultCode: Int,
        resultParam: PhotoUploadParams?,
    ) {
        // When the Intent or the stored config is missing, or the picker did not return RESULT_OK,
        // the method returns without sending any answer to the page.
        if (dataIntent == null) {
            return
        }
        if (resultParam == null) {
            return
        }
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The picker returns its selection as a parcelable ImageViewVo list under
        // dataListWithData; without that extra no answer is sent.
        if (dataIntent.hasExtra("dataListWithData")) {
            val imageViewVoS =
                dataIntent.getParcelableArrayListExtra<ImageViewVo>("dataListWithData")
            val dataList = ArrayList<String?>()
            if (imageViewVoS != null) {
                for (imageViewVo in imageViewVoS) {
                    // Video entries are skipped so only image paths are collected.
                    if ("video" != imageViewVo.type) {
                        dataList.add(imageViewVo.actualPath)
                    }
                }
            }
            // Only the first image path is used, matching the one-image limit set when the picker
            // was opened; an empty list sends no answer.
            if (dataList.size > 0) {
                val firstPath = dataList[0]
                // Built once so the same File is both decoded for the preview and uploaded.
                val firstFile = File(firstPath)
                // Decoding, scaling and encoding run on an IO thread; after observeOn the
                // subscriber, which starts the upload, runs on the main thread.
                Observable.just(firstPath)
                    .map { s: String? ->
                        val options = BitmapFactory.Options()
                        // RGB_565 uses 2 bytes per pixel instead of 4, halving the memory of the
                        // full-size decode; the image only feeds a small preview.
                        options.inPreferredConfig = Bitmap.Config.RGB_565
                        val bitmap =
                            NBSBitmapFactoryInstrumentation.decodeFile(firstFile.absolutePath, options)
                        // A failed decode maps to null, which the subscriber answers with -1 and
                        // no upload. Otherwise the decoded bitmap is recycled once the Base64
                        // string is built.
                        if (bitmap == null) {
                            null
                        } else convertPicToBase64String(bitmap, 320)
                            .also { recycleBitmap(bitmap) }
                    }.subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { photoBase64: String? ->
                        if (photoBase64 != null) {
                            // The original file is what gets uploaded; the 320-pixel preview only
                            // goes back to the page in the start message.
                            UploadLauncher.upload(firstFile, object : SecurityUploader.UploadCallback {
                                override fun onStart() {
                                    // If PatchProxy.proxy reports isSupported, the callback body
                                    // is skipped; the same check opens every guarded method and
                                    // callback in this class.
                                    if (PatchProxy.proxy(
                                            arrayOf(),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            34370,
                                            arrayOf(),
                                            Void.TYPE
                                        ).isSupported
                                    ) {
                                        return
                                    }
                                    // Start message: code 0, the preview data URI under
                                    // photoBase64, progress 0 and the requestId, so the page can
                                    // show the image before the upload finishes.
                                    mReq?.let {
                                        it.completeWithStringVarargs(
                                            "0",
                                            "上传开始",
                                            "photoBase64",
                                            photoBase64,
                                            "progress",
                                            "0",
                                            "requestId",
                                            resultParam.requestId
                                        )
                                    }
                                }

                                override fun onComplete(vo: SecurityUploadVo?) {
                                    if (PatchProxy.proxy(
                                            arrayOf(vo),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            34371,
                                            arrayOf(SecurityUploadVo::class.java),
                                            Void.TYPE
                                        ).isSupported
                                    ) {
                                        return
                                    }
                                    // A null result object counts as failure and is answered with
                                    // -1; otherwise vo.rst is returned under photoString.
                                    if (vo != null) {
                                        //上传成功
                                        mReq?.let {
                                            it.completeWithStringVarargs(
                                                "0",
                                                "上传成功",
                                                "requestId",
                                                resultParam.requestId,
                                                "photoString",
                                                vo.rst
                                            )
                                        }

                                    } else {
                                        mReq?.let { it.completeWithStringVarargs("-1", "上传失败", "requestId", resultParam.requestId) }
                                    }
                                }


                                override fun onProgress(progress: Int) {
                                    if (PatchProxy.proxy(
                                            arrayOf(progress),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            34373,
                                            arrayOf(Int::class.javaPrimitiveType!!),
                                            Void.TYPE
                                        ).isSupported
                                    ) {
                                        return
                                    }
                                    // Each progress step completes the same responder again with
                                    // code 0, so one request gets several answers, told apart by
                                    // their message and keys.
                                    mReq?.let {
                                        it.completeWithStringVarargs(
                                            "0",
                                            "正在上传",
                                            "requestId",
                                            resultParam.requestId,
                                            "progress",
                                            StringUtils2.concatIntAndString(progress, "")
                                        )
                                    }

                                }

                                override fun onFailed() {
                                    if (PatchProxy.proxy(
                                            arrayOf(),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            34372,
                                            arrayOf(),
                                            Void.TYPE
                                        ).isSupported
                                    ) {
                                        return
                                    }
                                    // Upload failure answers -1 carrying only the requestId.
                                    mReq?.let {
                                        it.completeWithStringVarargs(
                                            "-1",
                                            "上传失败",
                                            "requestId",
                                            resultParam.requestId
                                        )
                                    }

                                }
                            })
                        } else {
                            // No preview could be made, so the upload is not started and the page
                            // gets -1.
                            mReq?.let { it.completeWithStringVarargs("-1", "上传失败", "requestId", resultParam.requestId) }
                        }
                    }
            }
        }
    }

    /**
     * 拍摄身份证结果回调
     *
     * @param dataIntent  数据源
     * @param resultCode  是否成功
     * @param resultParam 配置信息
     */
    private fun onTakeIDCardResult(
        dataIntent: Intent?,
        resultCode: Int,
        resultParam: PhotoUploadParams?,
    ) {
        // Answers only when the camera page returned result code 100 with an Intent and the config
        // from takePhotoOfIDCard exists; otherwise nothing is sent to the page.
        if (dataIntent == null) {
            return
        }
        if (resultCode != 100) {
            return
        }
        if (resultParam == null) {
            return
        }
        // The camera page hands back a single file path under resultPathKey.
        val firstPath = dataIntent.getStringExtra("resultPathKey")
        val firstFile = File(firstPath)
        // Same pipeline as the album handler: decode at RGB_565 and build a 320-pixel preview on
        // an IO thread, then upload the full file from the main thread.
        Observable.just(firstPath).map { s: String? ->
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.RGB_565
            val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(firstFile.absolutePath, options)
            if (bitmap == null) {
                null
            } else convertPicToBase64String(bitmap, 320).also { recycleBitmap(bitmap) }
        }.subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { photoBase64: String? ->
                if (photoBase64 != null) {
                    // The callbacks send the same sequence as in the album flow: a start message
                    // with the preview, progress steps, then photoString on success or -1.
                    UploadLauncher.upload(firstFile, object : SecurityUploader.UploadCallback {
                        override fun onStart() {
                            if (PatchProxy.proxy(
                                    arrayOf(),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    34376,
                                    arrayOf(),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return
                            }
                            mReq?.let {
                                it.completeWithStringVarargs(
                                    "0",
                                    "上传开始",
                                    "photoBase64",
                                    photoBase64,
                                    "progress",
                                    "0",
                                    "requestId",
                                    resultParam.requestId
                                )
                            }
                        }

                        override fun onComplete(vo: SecurityUploadVo?) {
                            if (PatchProxy.proxy(
                                    arrayOf(vo),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    34377,
                                    arrayOf(SecurityUploadVo::class.java),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return
                            }
                            if (vo != null) {
                                //上传成功
                                mReq?.let {
                                    it.completeWithStringVarargs(
                                        "0",
                                        "上传成功",
                                        "requestId",
                                        resultParam.requestId,
                                        "photoString",
                                        vo.rst
                                    )
                                }

                            } else {
                                mReq?.let { it.completeWithStringVarargs("-1", "上传失败", "requestId", resultParam.requestId) }
                            }
                        }

                        override fun onProgress(progress: Int) {
                            if (PatchProxy.proxy(
                                    arrayOf(progress),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    34379,
                                    arrayOf(Int::class.javaPrimitiveType!!),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return
                            }
                            // Progress is sent as decimal text, so 45 becomes "45".
                            mReq?.let {
                                it.completeWithStringVarargs(
                                    "0",
                                    "正在上传",
                                    "requestId",
                                    resultParam.requestId,
                                    "progress",
                                    progress.toString()
                                )
                            }
                        }

                        override fun onFailed() {
                            if (PatchProxy.proxy(
                                    arrayOf(),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    34378,
                                    arrayOf(),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return
                            }
                            mReq?.let {
                                it.completeWithStringVarargs(
                                    "-1",
                                    "上传失败",
                                    "requestId",
                                    resultParam.requestId
                                )
                            }

                        }
                    })
                } else {
                    mReq?.let { it.completeWithStringVarargs("-1", "上传失败", "requestId", resultParam.requestId) }
                }
            }
    }

    /**
     * 释放bitmap
     */
    private fun recycleBitmap(bitmap: Bitmap?) {
        // The isRecycled check avoids recycling twice when createScaledBitmap returned this same
        // object and convertPicToBase64String already recycled it; any throwable is printed and
        // swallowed so cleanup does not stop the Base64 result from being emitted.
        if (bitmap != null && !bitmap.isRecycled) {
            try {
                bitmap.recycle()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 启动拍摄身份证页面
     *
     * @param isFront     是否正面
     * @param tip         提示
     * @param quality     质量
     * @param width       宽
     * @param type        类型
     * @param switchCamera 是否切换摄像头
     */
    private fun startTakeIDCard(
        isFront: Boolean,
        tip: String?,
        quality: Int,
        width: Int?,
        type: String?,
        switchCamera: Boolean,
    ) {
        // Returns early when PatchProxy.proxy reports isSupported; the arguments are boxed in
        // order and their types listed to match this signature.
        if (PatchProxy.proxy(
                arrayOf(
                    isFront,
                    tip,
                    quality,
                    width,
                    type,
                    switchCamera
                ),
                this,
                changeQuickRedirect,
                false,
                34350,
                arrayOf(
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Without a host fragment there is nothing to launch from, so the call ends and the page
        // gets no answer.
        val fragment: Fragment = hostFragment ?: return
        val routeBus: RouteBus = RouteHelper.newRouteBus()
            .setTradeLine("core")
            .setPageType("takeIDCard")
            .setAction("jump")
        routeBus.jumpSource = 16
        // onActivityResult later compares this request code to send the camera result to
        // onTakeIDCardResult.
        routeBus.requestCode = TAKE_ID_CARD_RESULT_CODE
        // These extras configure the camera page; width is -1 when the page sent no usable
        // compressWidth.
        routeBus.putBoolean("isFront", isFront)
            .putString("tip", tip)
            .putInt("quality", quality)
            .putInteger("width", width)
            .putString("type", type)
            .putBoolean("swithCamrea", switchCamera)
            .jump2(fragment)
    }

    /**
     * Dispatches by request code, and results with any other code are ignored. Both handlers read
     * mPictureResultConfig, so they use the config of the latest takePhotoOfIDCard call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(
                arrayOf(
                    requestCode,
                    resultCode,
                    data,
                ),
                this,
                changeQuickRedirect,
                false,
                34351,
                arrayOf(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Intent::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (requestCode == TAKE_ID_CARD_RESULT_CODE) {
            onTakeIDCardResult(data, resultCode, mPictureResultConfig)
        } else if (requestCode == TAKE_ID_CARD_FROM_ALBUM_RESULT_CODE) {
            onTakeIDCardFromAlbumResult(data, resultCode, mPictureResultConfig)
        }
    }

    override fun onDetach() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                34357,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // After the base detach, the responder is dropped so upload callbacks still running answer
        // no one.
        super.onDetach()
        mReq = null
    }

    /**
     *  拍摄身份证
     */
    @AbilityMethod(param = TakePhotoOfIDCardParams::class)
    fun takePhotoOfIDCard(mReq: JsInvokeResponder<TakePhotoOfIDCardParams>) {

        if (PatchProxy.proxy(
                arrayOf(mReq),
                this,
                changeQuickRedirect,
                false,
                34349,
                arrayOf(JsInvokeResponder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The parameter shadows the field; storing it lets the result handlers, which run later
        // from onActivityResult, answer this request.
        this.mReq = mReq
        val invokeParam = mReq.invokeParam
        // An empty compressQuality falls back to "1"; the value is read as a fraction of full
        // quality.
        val compressQuality: String? = if (!UtilRegistry.getStringUtil()
                .isEmpty(invokeParam.compressQuality)
        ) {
            invokeParam.compressQuality
        } else {
            //默认为原图
            "1"
        }
        val tip = invokeParam.tip
        val isFront = "1" == invokeParam.isFront
        val switchCamera = "1" == invokeParam.switchCamera
        // Turns the fraction into a quality number: "0.5" gives 50 and "1" gives 100, and text
        // that does not parse uses the 1.0 fallback, giving 100.
        val quality = (StringNumberUtils.parseDoubleOr(
            compressQuality, 1.0) * 100).toInt()
        // A missing or non-integer compressWidth becomes -1, so "720" gives 720 and "abc" gives
        // -1.
        val width = invokeParam.compressWidth?.toIntOrNull() ?: -1
        val type = invokeParam.type
        //上传到服务器的一些配置信息
        val uploadConfig = PhotoUploadParams()
        uploadConfig.requestId = invokeParam.requestid
        uploadConfig.callback = invokeParam.callback
        uploadConfig.compressQuality = compressQuality
        mPictureResultConfig = uploadConfig
        // chooseAlbum "1" opens the picker limited to one image, with no in-picker camera and no
        // editing, and asks for no camera permission; any other value, including null, takes the
        // camera path.
        if (invokeParam.chooseAlbum == "1") {
            //从相册选取
            val routeBus: RouteBus = RouteHelper.newRouteBus()
                .setTradeLine("core")
                .setPageType("selectPic")
                .setAction("jump")
                .putInt("SIZE", 1)
                .putString("key_max_pic_tip", "最多上传1张")
                .putBoolean("key_can_click_btn_when_no_pic", false)
                .putBoolean("SHOW_TIP_WIN", false)
                .putBoolean("can_take_photo", false)
                .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
                .putString("fromSource", "")
                .putBoolean("key_for_image_edit", false)
            // Tagged with the album code so onActivityResult routes the result to
            // onTakeIDCardFromAlbumResult.
            routeBus.requestCode = TAKE_ID_CARD_FROM_ALBUM_RESULT_CODE
            routeBus.jump2(hostFragment)
        } else {
            // The camera path asks for CAMERA first with a usage explanation; the cast requires
            // the host activity to be a FragmentActivity.
            SystemPermissionChecker.requestPermissions(
                hostActivity as FragmentActivity,
                RequestParams.obtain()
                    .setUsageScene(ZZPermissions.Scenes.realPersonAuth)
                    .addPermission(
                        PermissionInfo2(
                            Manifest.permission.CAMERA,
                            "为了在向您提供实人认证服务的过程中方便您拍摄并上传身份证照片，需要您开启相机权限。"
                        )
                    ),
                object : OnPermissionResultCallback<Boolean> {
                    override fun onResult(result: Boolean) {
                        if (PatchProxy.proxy(
                                arrayOf<Any>(result),
                                this,
                                changeQuickRedirect,
                                false,
                                34380,
                                arrayOf<Class<*>>(
                                    Boolean::class.javaPrimitiveType!!
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // The camera page is opened only when the permission is granted.
                        if (!result) {
                            // A denial answers -1 through the parameter, not the field, so the
                            // page still hears of it even if onDetach has cleared the field.
                            mReq.completeWithStringVarargs("-1", "没有相机权限", "requestId", uploadConfig.requestId)
                            return
                        }
                        // With permission granted the camera page opens, and its result arrives
                        // later through onActivityResult.
                        startTakeIDCard(isFront, tip, quality, width, type, switchCamera)
                    }
                }
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Arguments sent by the page, all as text. isFront, switchCamera and chooseAlbum are on only
     * when exactly "1". compressQuality is parsed as a double fraction and compressWidth as an
     * integer. requestid is copied into every answer as requestId.
     */
    data class TakePhotoOfIDCardParams(
        val compressQuality: String?,
        val compressWidth: String?,
        val requestid: String?,
        val tip: String?,
        val isFront: String?,
        val type: String?,
        val chooseAlbum: String?,
        val switchCamera: String?,
    ) : InvokeParam() {
        /**
         * Static field of the same kind as the outer class's changeQuickRedirect, kept on the
         * parameter class.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
