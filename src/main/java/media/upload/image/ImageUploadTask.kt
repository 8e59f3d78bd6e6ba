/*
 * Uploads one image file as a multipart form POST, after checking a local result cache and hashing
 * the file, and after compressing or rotation-correcting it when needed. run() checks the source,
 * computes its MD5 and perceptual hash, and returns a cached result when a complete one exists.
 * Otherwise it produces the file to send, hashes and measures it into an ImageFileInfo, and hands
 * that to upload(). upload() builds the form and auth fields, sends the request synchronously on
 * the calling thread, and passes transport, HTTP and server-code failures to retry(), which
 * re-enters upload() until the attempt limit. Both callbacks report APM metrics timed from
 * start(), and the failure callback deletes any EXIF-corrected temp file.
 */
package media.upload.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import app.util.text.StringUtils2
import app.apm.log.ApmLog
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.StringUtil
import app.file.impl.PerceptualHash
import media.upload.base.MediaUploadTagFormatter
import com.ralsavex.module.media.upload.base.UploadAuthConfig
import com.ralsavex.module.media.upload.base.UploadException
import com.ralsavex.module.media.upload.base.UploadManager
import media.upload.base.UploadResult
import com.ralsavex.module.media.upload.base.UploadTask
import media.upload.image.cache.ImageUploadCacheHolder
import app.image.compress.CompressOptions
import app.image.compress.ExifReporter
import app.image.compress.FieldMapper
import app.image.compress.ImageCache
import app.image.compress.ImageCompressor
import app.image.compress.ImageUtils
import com.ralsavex.module.media.upload.image.entity.MultipartProgressBody
import app.module.base.network.client.HttpClientHolder
import com.ralsavex.module.net.http.multipart.request.MultipartRequest
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Each method first asks PatchProxy whether the call is redirected through changeQuickRedirect;
 * when the result is supported, the method returns without running its own body. retryNumber is
 * never reset, so a second run on the same instance starts from the count it left off at.
 */
internal class ImageUploadTask(request: ImageUploadRequest) : UploadTask<ImageUploadRequest, ImageUploadResult>(request) {
    /**
     * Counts failed attempts across every re-entry of upload(). With MAX_RETRY_NUMBER 3, the
     * request is sent at most three times: failures one and two (count 1 and 2) resend, and the
     * third (count 3) reports failure.
     */
    private var retryNumber = 0
    /**
     * Set from elapsedRealtime in start(). The success and failure reports subtract it to get
     * timecost, so start() must run before either callback for that figure to mean anything.
     */
    private var uploadStartTimestamp = 0L
    override fun start() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 67100, arrayOf(),
                Void.TYPE).isSupported
        ) {
            return
        }
        // A monotonic clock is used, so the timecost is unaffected by wall-clock changes.
        uploadStartTimestamp = SystemClock.elapsedRealtime()
        val request = this.request
        // Logs the start event with scene and tag before super.start() hands control to the base
        // task.
        ApmLog.logInfoArgs(
            APM_BIZ_TYPE,
            "uploadstart",
            "scene",
            request.uploadScene,
            "compress",
            "1",
            "newupload",
            "1",
            "jsSource",
            request.tag
        )
        super.start()
    }

    override fun run() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 67101, arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A task that is canceled or interrupted before work begins returns without any callback,
        // so neither success nor failure is reported.
        if (isCanceled() || Thread.currentThread().isInterrupted) {
            StringUtils2.appendAndSend(StringBuilder(), TAG, " -> is canceled")
            return
        }
        // Hashing, decoding and network I/O all run on this thread, so it is lowered to background
        // priority.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        val uploadRequest = this.request
        // 文件
        val originFile = uploadRequest.uploadFile
        // Fails with -10000 when the path is missing or is a directory; nothing has been created
        // yet, so there is nothing to clean up.
        if (!originFile.isFile || originFile.exists().not()) {
            onUploadFail(UploadException("-10000", "origin file not exist"))
            return
        }
        // The origin MD5 is the key for the cache lookup below and is also carried into the
        // result.
        val originMd5 = UtilExport.FILE.getMD5(originFile)
        if (originMd5.isNullOrEmpty()) {
            onUploadFail(UploadException("-20000", "origin md5 is null"))
            return
        }
        val filePath = originFile.absolutePath
        val mimeType = ImageUtils.getMimeType(filePath)
        // For HEIC/HEIF detection, unless the call is redirected, the MIME type must equal
        // image/heic or image/heif exactly.
        val heifProxyResult = PatchProxy.proxy(arrayOf<Any?>(mimeType), ImageUtils, ImageUtils.changeQuickRedirect,
            false, 67162, arrayOf<Class<*>>(String::class.java), java.lang.Boolean.TYPE)
        val isHeif = if (heifProxyResult.isSupported) {
            heifProxyResult.result as Boolean
        } else {
            val util: StringUtil = UtilExport.STRING
            util.isEqual(mimeType, "image/heic") || util.isEqual(mimeType, "image/heif")
        }
        // Only a HEIF source with forceUpload set bypasses the cache. The same flag forces
        // compression below and is passed on as skipLocalCache, so the result is not saved to the
        // cache either.
        val disableClientCache = isHeif && uploadRequest.forceUpload
        if (disableClientCache.not()) {
            val context = uploadRequest.context
            val cacheProxyResult = PatchProxy.proxy(arrayOf<Any?>(context, originMd5), ImageCache,
                ImageCache.changeQuickRedirect, false, 67144,
                arrayOf<Class<*>>(Context::class.java, String::class.java), ImageUploadResult::class.java)
            val result: ImageUploadResult? = if (cacheProxyResult.isSupported) {
                cacheProxyResult.result as ImageUploadResult?
            } else {
                // Only entries marked complete become a result. A missing or incomplete entry, or
                // any database error (which is logged), is treated as a miss and the upload
                // proceeds.
                try {
                    val cache = ImageUploadCacheHolder.getDatabase(context).localCacheDao()
                        .loadByCacheKey(ImageCache.buildCacheKey(originMd5))
                    if (cache != null && cache.isComplete) {
                        // The cached result is rebuilt with the org flag false and no CdnPathInfo,
                        // whatever mode produced the original upload.
                        ImageUploadResult(cache.url, cache.md5, cache.phash, cache.width, cache.height,
                            cache.originMd5, cache.originPHash, cache.originWidth, cache.originHeight, false, null)
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    ZLog.traceError("${ImageCache.tag} -> queryLocalCache error", e)
                    null
                }
            }
            // A cache hit reports success immediately and skips hashing, compression and the
            // network entirely.
            if (result != null) {
                onUploadSuccess(result)
                return
            }
        }
        val pHashStartTs = System.currentTimeMillis()
        // The origin perceptual hash is computed before any compression, so it describes the
        // source file; its duration is logged later with the request info.
        val originPHash = PerceptualHash().computeHash(filePath, true)
        val originPHashUseTime = System.currentTimeMillis() - pHashStartTs
        if (originPHash.isNullOrEmpty()) {
            onUploadFail(UploadException("-20100", "origin phash is null"))
            return
        }

        // gif 不压缩
        val isGif = ImageUtils.isGif(mimeType)
        // 超过限制的大小才需要压缩
        val skipCompressTransform = uploadRequest.compressEnabled == false &&
                uploadRequest.maxFileSize != null &&
                originFile.length() <= uploadRequest.maxFileSize!! * 1024 * 1024
        // skipCompressTransform holds only when compression is explicitly disabled, a size limit
        // in megabytes is given and the file fits it; for example, maxFileSize 5 allows up to 5 ×
        // 1024 × 1024 = 5,242,880 bytes. Compression runs for every non-GIF file unless that
        // condition holds with the cache enabled, so a forced HEIF upload is compressed even when
        // it fits.
        val compressedFile: File? = if (!isGif && !(skipCompressTransform && !disableClientCache)) {
            // The output format follows the source: PNG stays PNG, and every other type is
            // re-encoded as JPEG.
            val compressFormat = if (ImageUtils.isPng(filePath)) {
                Bitmap.CompressFormat.PNG
            } else {
                Bitmap.CompressFormat.JPEG
            }
            var builder = CompressOptions.CompressOptionsBuilder()
            builder.scene = uploadRequest.uploadScene
            builder.srcPath = filePath
            val maxBoundary = uploadRequest.maxBoundary
            val maxBoundaryProxyResult = PatchProxy.proxy(arrayOf<Any?>(maxBoundary), builder,
                CompressOptions.CompressOptionsBuilder.changeQuickRedirect, false, 67149,
                arrayOf<Class<*>>(Float::class.javaObjectType), CompressOptions.CompressOptionsBuilder::class.java)
            if (maxBoundaryProxyResult.isSupported) {
                builder = maxBoundaryProxyResult.result as CompressOptions.CompressOptionsBuilder
            } else {
                // A missing maxBoundary defaults to 1280, and a larger one is capped at 4000; for
                // example, 5000 becomes 4000 while 900 stays 900.
                builder.maxBoundary = maxBoundary?.coerceAtMost(4000f) ?: 1280f
            }
            builder.compressFormat = compressFormat
            val sideLengthMaxLimit = uploadRequest.imageSideLengthMaxLimit
            val sideLengthProxyResult = PatchProxy.proxy(arrayOf<Any?>(sideLengthMaxLimit), builder,
                CompressOptions.CompressOptionsBuilder.changeQuickRedirect, false, 67147,
                arrayOf<Class<*>>(Float::class.javaObjectType), CompressOptions.CompressOptionsBuilder::class.java)
            if (sideLengthProxyResult.isSupported) {
                builder = sideLengthProxyResult.result as CompressOptions.CompressOptionsBuilder
            } else if (sideLengthMaxLimit != null && sideLengthMaxLimit > 0f) {
                builder.sideLengthMaxLimit = sideLengthMaxLimit
            }
            // A null quality becomes 32. A supplied value of 0 or below is not applied, so the
            // builder keeps its default.
            val quality: Int? = uploadRequest.compressQuality ?: 32
            val qualityProxyResult = PatchProxy.proxy(arrayOf<Any?>(quality), builder,
                CompressOptions.CompressOptionsBuilder.changeQuickRedirect, false, 67148,
                arrayOf<Class<*>>(Int::class.javaObjectType), CompressOptions.CompressOptionsBuilder::class.java)
            if (qualityProxyResult.isSupported) {
                builder = qualityProxyResult.result as CompressOptions.CompressOptionsBuilder
            } else if (quality != null && quality > 0) {
                builder.quality = quality
            }
            val buildProxyResult = PatchProxy.proxy(arrayOf<Any?>(), builder,
                CompressOptions.CompressOptionsBuilder.changeQuickRedirect, false, 67151,
                arrayOf<Class<*>>(), CompressOptions::class.java)
            val options: CompressOptions
            if (buildProxyResult.isSupported) {
                options = buildProxyResult.result as CompressOptions
            } else {
                // Assembles the options field by field from the builder, replacing an empty scene
                // with "default".
                options = CompressOptions()
                options.scene = if (TextUtils.isEmpty(builder.scene)) "default" else builder.scene
                options.srcPath = builder.srcPath
                options.maxBoundary = builder.maxBoundary
                options.compressFormat = builder.compressFormat
                options.sideLengthMaxLimit = builder.sideLengthMaxLimit
                options.quality = builder.quality
            }
            // A null or non-existent result is caught by the existence check below.
            ImageCompressor.compressToFile(options)
        } else {
            // GIFs, and files within the size limit while the cache is enabled, are sent as the
            // original file without compression.
            uploadRequest.uploadFile
        }
        // Missing output reuses the -10000 code of a missing origin file and puts the path in the
        // message.
        if (compressedFile == null || compressedFile.exists().not()) {
            val message = "upload file not exists > $compressedFile"
            onUploadFail(UploadException("-10000", message))
            return
        }
        var uploadFile: File = compressedFile
        // Rotation correction runs only on the branch that sends the original uncompressed, that
        // is, skipCompressTransform with the cache enabled.
        if (skipCompressTransform && !disableClientCache) {
            val reportedUpload = uploadRequest.uploadScene
            val exifProxyResult = PatchProxy.proxy(arrayOf<Any?>(filePath, mimeType, reportedUpload), ImageUtils,
                ImageUtils.changeQuickRedirect, false, 67165,
                arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java), File::class.java)
            val exifFile: File? = if (exifProxyResult.isSupported) {
                exifProxyResult.result as File?
            } else {
                // 按 EXIF 旋转角度矫正后另存为临时文件，角度为 0 时不处理
                val degree = ImageUtils.getRotationDegree(filePath)
                // A zero rotation yields null, so the original file is uploaded as is.
                if (degree == 0) {
                    null
                } else {
                    // mimeType may be null, in which case it is read again from the path.
                    val isPng = ImageUtils.isPng(mimeType ?: ImageUtils.getMimeType(filePath))
                    val format = if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                    val extension = if (isPng) "png" else "jpg"
                    var outputFile: File? = null
                    var stream: BufferedOutputStream? = null
                    var rotatedBitmap: Bitmap? = null
                    try {
                        val sourceBitmap = NBSBitmapFactoryInstrumentation.decodeFile(filePath)
                        if (sourceBitmap == null) {
                            ZLog.info("$TAG -> createExifNormalizedFile decode failed filePath=" +
                                    filePath.substringAfterLast('/'))
                            ExifReporter.reportNormalizeFailure(reportedUpload ?: "", filePath, degree, "decode failed")
                            null
                        } else {
                            val matrix = Matrix()
                            matrix.postRotate(degree.toFloat())
                            // createBitmap with the rotation matrix and filtering returns the
                            // rotated copy; for 90 or 270 degrees, width and height are swapped.
                            val bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width,
                                sourceBitmap.height, matrix, true)
                            rotatedBitmap = bitmap
                            // The source is recycled only when createBitmap made a new bitmap, so
                            // a source instance that was returned as the result is not freed while
                            // in use.
                            if (bitmap != sourceBitmap) {
                                sourceBitmap.recycle()
                            }
                            // Timestamp plus thread id keeps temp names distinct across tasks
                            // running on different threads.
                            val file = File(UtilExport.APP.appCacheDir,
                                "exif_normalized_${System.currentTimeMillis()}${Thread.currentThread().id}.$extension")
                            outputFile = file
                            val output = BufferedOutputStream(FileOutputStream(file))
                            stream = output
                            bitmap.compress(format, 95, output)
                            output.flush()
                            file
                        }
                    } catch (e: Throwable) {
                        ZLog.info("$TAG -> createExifNormalizedFile failed degree=$degree msg=${e.message}")
                        ExifReporter.reportNormalizeFailure(reportedUpload ?: "", filePath, degree, e.message)
                        // A partially written output file is removed so a failed correction leaves
                        // nothing behind, and the null result falls back to the original file.
                        outputFile?.delete()
                        null
                    } finally {
                        // The stream close and bitmap recycle run on every path, each wrapped so
                        // that its own failure cannot escape.
                        stream?.let { runCatching { it.close() } }
                        rotatedBitmap?.let {
                            runCatching {
                                if (!it.isRecycled) {
                                    it.recycle()
                                }
                            }
                        }
                    }
                }
            }
            if (exifFile != null) {
                uploadFile = exifFile
                // Remembering the temp file lets onUploadFail delete it if the upload later fails.
                exifNormalizedTempFile = exifFile
                ZLog.traceMessage("$TAG -> EXIF normalized needCompress=false output=${exifFile.name}")
            }
        }
        // 压缩之后需要重新md5一下
        val md5 = UtilExport.FILE.getMD5(uploadFile)
        // This is the MD5 of the file actually sent, which differs from the origin MD5 after
        // compression or rotation; an empty value fails with -20200.
        if (md5.isNullOrEmpty()) {
            onUploadFail(UploadException("-20200", "upload file md5 is null"))
            return
        }
        // 获取phash
        val phashStartTs = System.currentTimeMillis()
        // A second perceptual hash, of the sent file, fails with -20300 when empty.
        val phash = PerceptualHash().computeHash(uploadFile.path, true)
        val phashEndTs = System.currentTimeMillis()
        val phashUseTime = phashEndTs - phashStartTs
        if (phash.isNullOrEmpty()) {
            onUploadFail(UploadException("-20300", "upload phash is null"))
            return
        }
        // 压缩后宽高
        val imageDecodeOption = ImageUtils.decodeOptions(uploadFile.absolutePath)
        // 原图宽高
        val originImgDecodeOption = ImageUtils.decodeOptions(originFile.absolutePath)
        // Width and height come from bounds decoding of both files and fall back to 0 when
        // decoding returns null; disableClientCache travels along as the skip-cache flag.
        val request = ImageFileInfo(
            uploadFile, md5, phash, imageDecodeOption?.outWidth ?: 0,
            imageDecodeOption?.outHeight ?: 0, originFile, originMd5, originPHash,
            originImgDecodeOption?.outWidth ?: 0, originImgDecodeOption?.outHeight ?: 0,
            disableClientCache
        )
        ZLog.info(
            "$TAG -> internalRequest=$request, originPHashUseTime=$originPHashUseTime, uploadPHashUseTime=$phashUseTime"
        )
        // upload runs synchronously on this thread and may call itself again through retry.
        upload(request)
    }

    @JvmName("onUploadSuccessOfAnyResult") // the inherited onUploadSuccess(R) has this JVM signature
    fun onUploadSuccess(result: UploadResult) {
        // Casts any UploadResult to ImageUploadResult before delegating, so a result of another
        // type throws ClassCastException.
        if (PatchProxy.proxy(arrayOf<Any>(result), this, changeQuickRedirect, false, 67106, arrayOf(UploadResult::class.java), Void.TYPE).isSupported) {
            return
        }
        // Resolves to the override taking ImageUploadResult, which logs metrics and reports
        // success.
        onUploadSuccess(result as ImageUploadResult)
    }

    private fun upload(fileInfo: ImageFileInfo) {
        if (PatchProxy.proxy(arrayOf<Any>(fileInfo), this, changeQuickRedirect, false, 67102, arrayOf(ImageFileInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Checked on every attempt, including retries, so cancellation between attempts stops
        // further sends without a callback.
        if (isCanceled() || Thread.currentThread().isInterrupted) {
            StringUtils2.appendAndSend(StringBuilder(), TAG, " -> is canceled")
            return
        }
        val request = this.request

        val authConfig = UploadManager.authConfig
        // A missing auth config fails with -30000 immediately and is not retried.
        if (authConfig == null) {
            val msg = "UploadManager未初始化，请在Application中调用UploadManager.init()或MediaWebAbilityManager.initWithXxx()"
            ZLog.info("$TAG -> $msg")
            ApmLog.logInfoArgs(APM_BIZ_TYPE, "upload_auth_error", "scene", request.uploadScene, "error", "auth_not_initialized")
            onUploadFail(UploadException("-30000", msg))
            return
        }

        // Set just before the success callback so the catch block can tell post-success errors
        // apart from upload failures.
        var successReported = false
        try {
            // 文件名
            val fileName = fileInfo.file.name
            // 请求的body
            val requestBody = RequestBody.create(MediaType.parse("image/*"), fileInfo.file)

            // 默认 path 为 "/zhuanzh/"，businessType 为 "native"
            val path = request.extraParam?.path.takeIf { !it.isNullOrEmpty() } ?: "/zhuanzh/"
            // Null or empty path and businessType fall back to "/zhuanzh/" and "native".
            val businessType = request.extraParam?.businessType.takeIf { !it.isNullOrEmpty() } ?: "native"
            // The form always carries the file part, path, businessType and a freshly generated
            // sign token.
            val multipartBuilder = MultipartRequest.MultipartRequestBuilder()
                .setType(MultipartBody.FORM)
                .addFile("multipartFile", fileName, requestBody)
                .addField("path", path)
                .addField("businessType", businessType)
                .addField("sign", FieldMapper.generateToken())

            // pathSign 路径签名，通过 extraParam 传入
            request.extraParam?.pathSign?.takeIf { it.isNotEmpty() }?.let {
                // pathSign is sent only when non-empty, and it also decides the endpoint below.
                multipartBuilder.addField("pathSign", it)
            }

            // 添加认证参数
            multipartBuilder.addField("appKey", authConfig!!.appKey)
            // CustomTokenAuth adds the uid and token from its providers, which are called again on
            // each attempt. Every other config type is logged as ppu mode, and its cookie is added
            // later.
            when (authConfig) {
                is UploadAuthConfig.CustomTokenAuth -> {
                    val otherUid = authConfig.otherUidProvider()
                    val otherToken = authConfig.otherTokenProvider()
                    multipartBuilder.addField("otherUid", otherUid)
                    multipartBuilder.addField("otherToken", otherToken)
                    ApmLog.logInfoArgs(APM_BIZ_TYPE, "upload_auth_params",
                        "scene", request.uploadScene, "auth_mode", "custom_token",
                        "appKey", authConfig.appKey, "otherUid", otherUid)
                }
                else -> {
                    ApmLog.logInfoArgs(APM_BIZ_TYPE, "upload_auth_params",
                        "scene", request.uploadScene, "auth_mode", "ppu",
                        "appKey", authConfig.appKey)
                }
            }

            // 生成不同场景的请求url
            // 仅设置了 uploadUrl 且有 pathSign 时使用自定义 uploadUrl，其余走默认上传地址
            val useOrg = !request.uploadUrl.isNullOrEmpty() &&
                request.extraParam?.pathSign.isNullOrEmpty().not()
            // useOrg needs both a non-empty uploadUrl and a non-empty pathSign; for example, an
            // uploadUrl without pathSign still goes to the default address.
            val url = if (useOrg) request.uploadUrl ?: "https://mediaproxy.example/media/picture/upload/"
                else "https://mediaproxy.example/media/picture/upload/"
            // 添加 extraParam 中的其余参数
            // org 模式下不添加；path/businessType/sign/pathSign 已在前面添加
            val excludeKeys = setOf("path", "businessType", "sign", "pathSign")
            // Outside org mode, the remaining extraParam fields are flattened to strings and
            // added, skipping the four keys already set so that none is sent twice.
            if (!useOrg) {
                request.extraParam?.let {
                    FieldMapper.toFieldMap(it).forEach { (key, value) ->
                        if (key !in excludeKeys) {
                            val strValue = value.toString()
                            multipartBuilder.addField(key, strValue)
                            ZLog.debugFormat("$TAG -> picUploadParam（key = %s，value = %s）", key, strValue)
                        }
                    }
                }
            }
            // 构建请求
            val requestBuilder = Request.Builder()
                .url(url)
                .post(MultipartProgressBody(multipartBuilder.build(),
                    object : MultipartProgressBody.ProgressListener {
                        override fun onProgress(totalLength: Long, currentLength: Long) {
                            if (PatchProxy.proxy(arrayOf<Any>(totalLength, currentLength), this, changeQuickRedirect, false, 67108, arrayOf(java.lang.Long.TYPE, java.lang.Long.TYPE),
                                    Void.TYPE).isSupported
                            ) {
                                return
                            }
                            // Progress is written bytes over total bytes, capped at 1.0; for
                            // example, 512 of 2048 gives 0.25.
                            val progressVal =
                                ((currentLength * 1.0) / (totalLength)).coerceAtMost(1.0)
                            onUploadProgress(progressVal)
                            ZLog.debugFormat(
                                "$TAG -> fileName = %s , write progress: %s",
                                fileName,
                                progressVal
                            )
                        }
                    })
                )
            // PpuAuth 需要手动将 PPU 注入到 Cookie 头
            if (authConfig is UploadAuthConfig.PpuAuth) {
                // The provider is called on each attempt. A value that already starts with "PPU="
                // is used as is; otherwise the prefix is added, so "abc" becomes "PPU=abc".
                val ppuValue = authConfig.ppuProvider?.invoke()
                if (!ppuValue.isNullOrEmpty()) {
                    val cookieValue = if (ppuValue.startsWith("PPU=")) ppuValue else "PPU=$ppuValue"
                    requestBuilder.addHeader("Cookie", cookieValue)
                    // Only the first six characters of the value are logged.
                    ZLog.traceMessage("$TAG -> add PPU cookie to request header, ppu=${ppuValue.take(6)}...")
                } else {
                    ZLog.info("$TAG -> PpuAuth mode but ppuProvider returned null/empty, skip Cookie header")
                }
            }
            val requestInternal = requestBuilder.build()
            // 使用自定义 HttpClient 发送请求
            val clientInternal = HttpClientHolder.getClient()
            // When no client is available, both call and response are null, which takes the
            // failure branch and counts as a retry.
            val call = clientInternal?.newCall(requestInternal)
            val response = call?.execute()

            // isSuccessful covers HTTP 200 to 299; any other status closes the body and retries
            // with -102.
            if (response != null && response.isSuccessful) {
                val respBody = response.body()
                // 返回body是空
                if (respBody == null) {
                    // A successful response with no body is retried with -110.
                    retry(fileInfo, UploadException("-110", "responseBody is null"))
                } else {
                    // 拿到返回结果，组装ImageInfo对象
                    val respData = respBody.string()
                    ZLog.infoFormat("$TAG -> respData = %s", respData)
                    // Malformed JSON throws here, and because nothing has been reported yet, it
                    // ends up in the catch block as a -1 retry.
                    val jsonObj = JSONObject(respData)

                    // 返回码
                    val code = jsonObj.optInt("respCode")
                    val msg = jsonObj.optString("respMsg")

                    /**
                     * 上传图片失败
                     */
                    if (code != 0) {
                        // A non-zero respCode is retried with code -111, carrying the server's
                        // code and message. org.json's optInt yields 0 when respCode is absent.
                        retry(fileInfo, UploadException("-111", "$code,$msg"))
                    } else {
                        var cdnPathInfo: CdnPathInfo? = null
                        var spath = ""
                        // The shape of respData depends on the mode: in org mode it is an object
                        // with filePath and domain fields, otherwise it is a path string.
                        if (useOrg) {
                            // org 模式下 respData 为 JSON 对象
                            val respDataObj = jsonObj.optJSONObject("respData")
                            if (respDataObj != null) {
                                cdnPathInfo = CdnPathInfo(
                                    cdnPathUrl = respDataObj.optString("filePath"),
                                    readDomain = respDataObj.optString("readDomain"),
                                    snapshotPath = respDataObj.optString("snapshotPath"),
                                    m3u8Path = respDataObj.optString("m3u8Path")
                                )
                            }
                            // An empty filePath or path fails with -10200 without retrying.
                            if (cdnPathInfo == null || cdnPathInfo.cdnPathUrl.isNullOrEmpty()) {
                                onUploadFail(UploadException("-10200", "respData is empty"))
                                return
                            }
                        } else {
                            // 非 org 模式下 respData 为路径字符串
                            spath = jsonObj.optString("respData")
                            if (spath.isEmpty()) {
                                onUploadFail(UploadException("-10200", "respData is empty"))
                                return
                            }
                        }
                        // 上传成功
                        val uploadResult = ImageUploadResult(spath, fileInfo.md5,fileInfo.phash,fileInfo.width,fileInfo.height,fileInfo.originMd5,
                            fileInfo.originPHash,fileInfo.originWidth,fileInfo.originHeight, useOrg, cdnPathInfo)
                        // The success callback runs before the cache write and temp-file deletion,
                        // so a failure in those steps is caught below and only logged, since
                        // success was already reported.
                        successReported = true
                        onUploadSuccess(uploadResult)
                        // 写入本地缓存，下次可直接复用已上传的结果
                        if (fileInfo.skipLocalCache.not()) {
                            // Saves the result unless skipLocalCache is set, which happens only
                            // for a forced HEIF upload.
                            ImageCache.saveLocalCache(request, uploadResult)
                        }
                        // 文件上传完成，清空缓存文件，gif 跳过
                        if (fileInfo.file != request.uploadFile && !ImageUtils.isGif(
                                ImageUtils.getMimeType(
                                    fileInfo.file.absolutePath
                                )
                            )
                        ) {
                            // Deletes the compressed or rotation-corrected file after success; the
                            // caller's original file and GIF files are kept.
                            UtilExport.FILE.deleteFileOrDir(fileInfo.file, null)
                        }
                    }
                }
            } else {
                // isSuccessful = false
                val e = UploadException(
                    "-102",
                    "response is failed，code = ${response?.code()}，msg = ${response?.message()}"
                )
                // The error body is closed before retrying.
                response?.body()?.close()
                retry(fileInfo, e)
            }
        } catch (e: Throwable) {
            // Any throwable from building, sending or parsing the request, including IO errors,
            // counts as a retryable failure until success has been reported.
            if (successReported) {
                // Errors after success are only logged; returning here avoids a second callback.
                ZLog.traceError("$TAG -> post upload step error", e)
                return
            }
            // The exception is wrapped with code -1 and retried.
            retry(fileInfo, UploadException("-1", "抛出异常", e))
        }
    }

    private fun retry(fileInfo: ImageFileInfo, exception: UploadException) {
        if (PatchProxy.proxy(arrayOf(fileInfo, exception), this, changeQuickRedirect, false, 67103,
                arrayOf(ImageFileInfo::class.java, UploadException::class.java),
                Void.TYPE).isSupported
        ) {
            return
        }
        // The count is incremented before the comparison, so failures one and two resend and the
        // third reports the last exception.
        ++retryNumber
        if (retryNumber < MAX_RETRY_NUMBER) {
            // Each resend runs inside this call, so the stack grows by one upload frame per
            // attempt, bounded by the limit.
            upload(fileInfo)
        } else {
            onUploadFail(exception)
        }
        // Logged after either branch, including after the final failure callback.
        ZLog.info("$TAG -> 图片上传重试，exception=$exception")
    }

    /**
     * EXIF 矫正后的临时文件，上传完成后（成功或失败）需要清理
     */
    private var exifNormalizedTempFile: File? = null

    override fun onUploadSuccess(result: ImageUploadResult) {
        if (PatchProxy.proxy(arrayOf<Any>(result), this, changeQuickRedirect, false, 67104, arrayOf(ImageUploadResult::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the reference is cleared here. The temp file itself is deleted by upload() after
        // this callback, because it differs from the request's original file; on the cache-hit
        // path no temp file exists yet.
        exifNormalizedTempFile = null
        val uploadRequest = this.request
        val startTimestamp = uploadStartTimestamp
        // When the ExifReporter hook is redirected, it replaces the APM success report; otherwise
        // the default report is logged.
        if (!PatchProxy.proxy(arrayOf<Any?>(uploadRequest, result, startTimestamp), ExifReporter,
                ExifReporter.changeQuickRedirect, false, 67167,
                arrayOf<Class<*>>(ImageUploadRequest::class.java, ImageUploadResult::class.java, java.lang.Long.TYPE),
                Void.TYPE).isSupported
        ) {
            ApmLog.logInfoArgs(APM_BIZ_TYPE, "uploadsuccess",
                "scene", uploadRequest.uploadScene,
                "localpath", uploadRequest.uploadFile.absolutePath,
                "localsize", StringUtils2.appendFileLength(uploadRequest.uploadFile, StringUtils2.newBuilder("")),
                "remotepath", result.url,
                "network", UtilExport.DEVICE.networkReadable,
                "timecost", StringUtils2.newBuilder("").append(SystemClock.elapsedRealtime() - startTimestamp).toString(),
                "newupload", "1",
                "jsSource", uploadRequest.tag)
        }
        // The base class callback runs last, after the metrics.
        super.onUploadSuccess(result)
    }

    override fun onUploadFail(exception: UploadException) {
        if (PatchProxy.proxy(arrayOf<Any>(exception), this, changeQuickRedirect, false, 67105, arrayOf(UploadException::class.java), Void.TYPE).isSupported) {
            return
        }
        // 上传失败时也清理 EXIF 矫正临时文件
        exifNormalizedTempFile?.let {
            // Deletes the rotation-corrected temp file on any failure after it was created, and
            // clears the reference so that a later call does not delete it again.
            UtilExport.FILE.deleteFileOrDir(it, null)
            exifNormalizedTempFile = null
        }
        val uploadRequest = this.request
        val startTimestamp = uploadStartTimestamp
        // Follows the same hook pattern as success: a redirected reporter replaces the default
        // error report with its code and message.
        if (!PatchProxy.proxy(arrayOf<Any?>(uploadRequest, startTimestamp, exception), ExifReporter,
                ExifReporter.changeQuickRedirect, false, 67168,
                arrayOf<Class<*>>(ImageUploadRequest::class.java, java.lang.Long.TYPE, UploadException::class.java),
                Void.TYPE).isSupported
        ) {
            ApmLog.logErrorArgs(APM_BIZ_TYPE, "uploadfail",
                "scene", uploadRequest.uploadScene,
                "localpath", uploadRequest.uploadFile.absolutePath,
                "localsize", StringUtils2.appendFileLength(uploadRequest.uploadFile, StringUtils2.newBuilder("")),
                "compress", "1",
                "errorcode", exception.code,
                "errormsg", exception.message,
                "network", UtilExport.DEVICE.networkReadable,
                "timecost", StringUtils2.newBuilder("").append(SystemClock.elapsedRealtime() - startTimestamp).toString(),
                "newupload", "1",
                "jsSource", uploadRequest.tag)
        }
        // Base failure handling runs after cleanup and metrics.
        super.onUploadFail(exception)
    }

    companion object {
        /**
         * Shared log tag used by every message of this task.
         */
        private val TAG = MediaUploadTagFormatter.formatTag("Image")

        /**
         * APM 上报类型
         */
        private const val APM_BIZ_TYPE = "zzimage"
        // 最大重试次数
        private const val MAX_RETRY_NUMBER = 3
        /**
         * Static hook slot read by every PatchProxy call in this class; JvmField exposes it as a
         * plain static field.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
