/*
 * Uploads a video in two stages: it first makes sure a cover image exists and uploads it with
 * ImageUploadTask, then uploads the video file itself with CosVideoUploadTask. If the request has
 * no cover file, one is made from a frame of the video and saved as a JPEG in a cache directory.
 * start() stamps the begin time, run() checks the file and its md5 and goes on to the cover stage,
 * and the cover's success callback starts the video stage. Progress of the two stages is merged
 * into one 0 to 1 scale, and success or failure is logged with the time taken before it is handed
 * to the base class. A shared lock keeps cancel() and the creation of each sub-task from
 * overlapping.
 */
package app.upload.video

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.media.upload.base.IUploadProgressListener
import com.ralsavex.module.media.upload.base.IUploadResultListener
import com.ralsavex.module.media.upload.base.UploadException
import com.ralsavex.module.media.upload.base.UploadTask
import com.ralsavex.module.media.upload.video.cos.CosUploadException
import app.log.ZLog
import app.apm.log.ApmLog
import app.util.text.StringUtils2
import app.upload.video.cos.CosVideoUploadTask
import media.upload.base.MediaUploadTagFormatter
import media.upload.base.UploadRequest
import media.upload.base.UploadResult
import media.upload.image.ImageUploadRequest
import media.upload.image.ImageUploadResult
import media.upload.image.ImageUploadTask
import video.utils.FileUtils2
import app.lib.module.upload.impl.video.utils.VideoUploadTracker
import video.utils.VideoUtilsConfig
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 视频上传任务类
 *
 */

class VideoUploadTask2(request: VideoUploadTask) : UploadTask<VideoUploadTask, VideoUploadInfo>(request) {
    /**
     * Log tag shared by every message this task writes.
     */
    private val TAG = MediaUploadTagFormatter.formatTag("Video")

    /**
     * Guards the cancel check together with the creation of each sub-task, and also cancel()
     * itself, so a sub-task made just after a cancel can't be left running.
     */
    private val taskLock = Any()

    /**
     * Cover image upload; stays null until the cover stage gets past its cancel check, so cancel()
     * may find it null.
     */
    private var imageUploadTask: ImageUploadTask? = null

    /**
     * Video file upload; created only once the cover upload has succeeded and the task is still
     * not canceled.
     */
    private var fileUploadTask: CosVideoUploadTask? = null

    /**
     * Elapsed-realtime stamp set in start(); every timecost value in the logs is measured from it,
     * so it stays 0 if start() was never called.
     */
    private var uploadStartTimestamp: Long = 0
    /**
     * When PatchProxy reports the call as supported, the method returns at once and none of its
     * own body runs; every method below opens with the same check.
     */
    override fun run() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 67175, arrayOf<Class<*>>(),
            Void.TYPE).isSupported) {
            return
        }
        // A task canceled before it runs, or running on an interrupted thread, only writes a log
        // line and reports neither success nor failure.
        if (isCanceled() || Thread.currentThread().isInterrupted) {
            StringUtils2.appendAndSend(StringBuilder(), TAG, " ---> is canceled")
            return
        }
        // The upload runs at background priority so that it yields the CPU to foreground work on
        // the same device.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
        // The video must be an existing regular file; anything else fails with the file-not-exist
        // code before any upload starts.
        val videoFile: File = (request as VideoUploadTask).videoFile
        if (!videoFile.isFile() || !videoFile.exists()) {
            onUploadFail(UploadException(VIDEO_FILE_NOT_EXIST_CODE, "video file not exist"))
            return
        }
        // A null or empty md5 fails the task with the md5 code; the md5 is kept in extraInfo and
        // later comes back in the VideoUploadInfo.
        val md5: String? =
            UtilExport.FILE.getMD5(videoFile)
        if (md5 == null || md5.isEmpty()) {
            onUploadFail(UploadException(VIDEO_MD5_CODE, "video md5 is null"))
            return
        }
        (request as VideoUploadTask).extraInfo = md5
        // Control goes on to the cover stage, and the video upload is started only from the cover
        // upload's success callback.
        uploadVideoCover()
    }

    /**
     * Records the start time and logs an upload start event before the base start() runs the task,
     * so the timestamp is set before run() can report anything.
     */
    override fun start() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 67174, arrayOf<Class<*>>(),
            Void.TYPE).isSupported) {
            return
        }
        uploadStartTimestamp = SystemClock.elapsedRealtime()
        ApmLog.logInfoArgs("zzvideo",
            "uploadstart",
            "scene",
            (request as VideoUploadTask).uploadScene,
            "newupload",
            "1")
        // The base class is left to schedule the task, and run() is reached through it.
        super.start()
    }

    /**
     * 上传视频封面图
     */
    private fun uploadVideoCover() {
        // Builds or reuses the cover image, uploads it, and chains to uploadVideoFile; a cover
        // that can't be produced or found fails the whole upload with the cover error code.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 67176, arrayOf<Class<*>>(),
            Void.TYPE).isSupported) {
            return
        }
        //1. without a cover file, take a frame of the video and save it as the cover image
        var imageFile: File? = (request as VideoUploadTask).coverFile
        // A cover file that was set on the request is used as it is, and none of the frame
        // extraction below runs.
        if (imageFile == null) {
            val context = (request as VideoUploadTask).context
            val videoFile = (request as VideoUploadTask).videoFile
            // Each PatchProxy step in this chain can return its own result; only when it is not
            // supported does the inline code that follows compute the value.
            val coverResult = PatchProxy.proxy(arrayOf<Any?>(context, videoFile), VideoUtilsConfig,
                VideoUtilsConfig.changeQuickRedirect, false, 67218,
                arrayOf<Class<*>>(Context::class.java, File::class.java), File::class.java)
            if (coverResult.isSupported) {
                imageFile = coverResult.result as File?
            } else {
                // The cover image directory is built as <cache dir>/zz_media_upload_video/image,
                // and each level returns null when it can't be created.
                val imageDirResult = PatchProxy.proxy(arrayOf<Any?>(context), FileUtils2,
                    FileUtils2.changeQuickRedirect, false, 67213,
                    arrayOf<Class<*>>(Context::class.java), File::class.java)
                val imageDir: File? = if (imageDirResult.isSupported) {
                    imageDirResult.result as File?
                } else {
                    // Resolves the zz_media_upload_video folder under the chosen cache directory.
                    val uploadDirResult = PatchProxy.proxy(arrayOf<Any?>(context), FileUtils2,
                        FileUtils2.changeQuickRedirect, false, 67212,
                        arrayOf<Class<*>>(Context::class.java), File::class.java)
                    val uploadDir: File? = if (uploadDirResult.isSupported) {
                        uploadDirResult.result as File?
                    } else {
                        val cacheDirResult = PatchProxy.proxy(arrayOf<Any?>(context), FileUtils2,
                            FileUtils2.changeQuickRedirect, false, 67211,
                            arrayOf<Class<*>>(Context::class.java), File::class.java)
                        // prefer the external cache dir, fall back to the internal one
                        var cacheDir: File? = if (cacheDirResult.isSupported) {
                            cacheDirResult.result as File?
                        } else {
                            try {
                                // External storage is used when it is mounted or when it is built
                                // in and not removable; removable storage that is not mounted
                                // gives null here.
                                val mounted = "mounted" == Environment.getExternalStorageState()
                                val removable = Environment.isExternalStorageRemovable()
                                if (mounted || !removable) {
                                    context.externalCacheDir
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                ZLog.infoError(FileUtils2.TAG + " -> getExternalCacheDir err", e)
                                null
                            }
                        }
                        // When no external cache dir is available, or reading it threw, the app's
                        // internal cache directory is used instead.
                        if (cacheDir == null) {
                            cacheDir = context.cacheDir
                        }
                        if (cacheDir == null) {
                            StringUtils2.appendAndSend(StringBuilder(), FileUtils2.TAG,
                                " -> getVideoUploadCacheDir err, cacheDir is null")
                            null
                        } else {
                            // mkdirs() returns false when the folder already exists, so success is
                            // judged by exists() afterwards and not by the return value.
                            val videoUploadDir = File(cacheDir, "zz_media_upload_video")
                            videoUploadDir.mkdirs()
                            if (!videoUploadDir.exists()) {
                                StringUtils2.appendAndSend(StringBuilder(), FileUtils2.TAG,
                                    " -> getVideoUploadCacheDir err, videoUploadDir is null")
                                null
                            } else {
                                videoUploadDir
                            }
                        }
                    }
                    // A missing upload folder makes the image folder null as well, which ends with
                    // no cover file and a cover failure.
                    if (uploadDir == null) {
                        StringUtils2.appendAndSend(StringBuilder(), FileUtils2.TAG,
                            " -> getVideoUploadCacheImageDir err, videoUploadDir is null")
                        null
                    } else {
                        // The image subfolder is checked the same way, by exists() after mkdirs().
                        val coverImageDir = File(uploadDir, "image")
                        coverImageDir.mkdirs()
                        if (!coverImageDir.exists()) {
                            StringUtils2.appendAndSend(StringBuilder(), FileUtils2.TAG,
                                " -> getVideoUploadCacheImageDir err, videoUploadCacheImageDir is null")
                            null
                        } else {
                            coverImageDir
                        }
                    }
                }
                // With no directory to save into no cover can be made, and the check after this
                // block fails the task.
                if (imageDir == null) {
                    imageFile = null
                } else {
                    // the cover is named after the md5 of the video path, or the current time without it
                    var md5: String? = UtilExport.STRING.getMd5(videoFile.absolutePath)
                    // Without a path md5, the name uses the local time down to milliseconds, for
                    // example VIDEO_COVER_2024-01-31-09-05-07-123.jpg.
                    if (md5 == null) {
                        val timeResult = PatchProxy.proxy(arrayOf<Any>(), FileUtils2,
                            FileUtils2.changeQuickRedirect, false, 67209, arrayOf<Class<*>>(), String::class.java)
                        md5 = if (timeResult.isSupported) {
                            timeResult.result as String?
                        } else {
                            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault())
                                .format(System.currentTimeMillis())
                        }
                    }
                    val coverFile = File(imageDir, StringUtils2.concat("VIDEO_COVER_", md5, ".jpg"))
                    // A cover left from an earlier run on the same video path shares the name, so
                    // it is deleted and a fresh frame is taken.
                    if (coverFile.exists()) {
                        FileUtils2.deleteFile(coverFile)
                    }
                    val videoUri = Uri.fromFile(videoFile)
                    // The frame is read through a file Uri built from the video path.
                    val frameDefaultResult = PatchProxy.proxy(
                        arrayOf<Any?>(VideoUtilsConfig, context, videoUri, 0L, 4, null), null,
                        VideoUtilsConfig.changeQuickRedirect, true, 67217,
                        arrayOf<Class<*>>(VideoUtilsConfig::class.java, Context::class.java, Uri::class.java,
                            java.lang.Long.TYPE, java.lang.Integer.TYPE, Any::class.java),
                        Bitmap::class.java)
                    val frame: Bitmap? = if (frameDefaultResult.isSupported) {
                        frameDefaultResult.result as Bitmap?
                    } else {
                        // When neither patched frame method answers, MediaMetadataRetriever reads
                        // the frame directly.
                        val frameResult = PatchProxy.proxy(arrayOf<Any?>(context, videoUri, -1L), VideoUtilsConfig,
                            VideoUtilsConfig.changeQuickRedirect, false, 67216,
                            arrayOf<Class<*>>(Context::class.java, Uri::class.java, java.lang.Long.TYPE),
                            Bitmap::class.java)
                        if (frameResult.isSupported) {
                            frameResult.result as Bitmap?
                        } else {
                            try {
                                // A negative time asks MediaMetadataRetriever for a representative
                                // frame and not one at a fixed position; the retriever is released
                                // in finally even when reading fails.
                                val retriever = MediaMetadataRetriever()
                                try {
                                    retriever.setDataSource(context, videoUri)
                                    retriever.getFrameAtTime(-1L)
                                } finally {
                                    retriever.release()
                                }
                            } catch (e: Throwable) {
                                // Any error while reading the frame is logged and gives a null
                                // frame, which leads to a cover failure.
                                ZLog.infoError(VideoUtilsConfig.TAG + " -> createVideoFrame err", e)
                                null
                            }
                        }
                    }
                    // The frame is compressed to JPEG at quality 100 and written to coverFile.
                    if (frame != null) {
                        val format = Bitmap.CompressFormat.JPEG
                        val saveResult = PatchProxy.proxy(arrayOf<Any?>(frame, format, 100, coverFile),
                            VideoUtilsConfig, VideoUtilsConfig.changeQuickRedirect, false, 67219,
                            arrayOf<Class<*>>(Bitmap::class.java, Bitmap.CompressFormat::class.java,
                                java.lang.Integer.TYPE, File::class.java),
                            java.lang.Boolean.TYPE)
                        val saved: Boolean = if (saveResult.isSupported) {
                            saveResult.result as Boolean
                        } else if (frame.isRecycled) {
                            false
                        } else {
                            var stream: FileOutputStream? = null
                            try {
                                // Whatever is at the cover path is removed before writing, so the
                                // file holds only this compress.
                                FileUtils2.deleteFile(coverFile)
                                val parentFile = coverFile.parentFile
                                val mkdirsResult = PatchProxy.proxy(arrayOf<Any?>(parentFile), FileUtils2,
                                    FileUtils2.changeQuickRedirect, false, 67208,
                                    arrayOf<Class<*>>(File::class.java), java.lang.Boolean.TYPE)
                                if (!mkdirsResult.isSupported && parentFile != null && !parentFile.mkdirs()) {
                                    parentFile.exists()
                                }
                                // The stream is flushed inside the try so that write errors are
                                // caught here, and closeQuietly in finally closes it on every
                                // path.
                                stream = FileOutputStream(coverFile)
                                frame.compress(format, 100, stream)
                                stream.flush()
                                true
                            } catch (e: Throwable) {
                                // A failed write removes the partial file so that the exists check
                                // below can't accept a broken cover.
                                FileUtils2.deleteFile(coverFile)
                                ZLog.infoError(VideoUtilsConfig.TAG + " -> saveBitmap err", e)
                                false
                            } finally {
                                FileUtils2.closeQuietly(stream)
                            }
                        }
                        // The saved file becomes the cover only when the write returned true;
                        // otherwise imageFile is null.
                        imageFile = if (saved) coverFile else null
                    } else {
                        imageFile = null
                    }
                }
            }
        }
        // Catches every path that ended without a usable file, whether from the request or just
        // made, and fails with the cover error code.
        if (imageFile == null || !imageFile.isFile() || !imageFile.exists()) {
            onUploadFail(UploadException(VIDEO_COVER_ERROR_CODE, "视频封面图片上传失败:cover file not exist"))
            return
        }
        (request as VideoUploadTask).coverFile = imageFile
        // If cancel() ran first, nothing is created and the task ends with no callback; if it runs
        // after, it finds imageUploadTask set and cancels it.
        synchronized(taskLock) {
            if (isCanceled()) {
                return
            }
            // The cover goes up under the same context and upload scene as the video.
            imageUploadTask = ImageUploadTask(
                ImageUploadRequest(
                    (request as VideoUploadTask).context,
                    (request as VideoUploadTask).uploadScene,
                    imageFile))
        }
        // The field is read outside the lock, so each use checks it for null.
        if (imageUploadTask != null) {
            imageUploadTask!!.addUploadProgressListener(object : IUploadProgressListener {
                override fun onProgress(progress: Double) {
                    if (PatchProxy.proxy(arrayOf<Any?>(progress), this, changeQuickRedirect, false, 67184,
                            arrayOf<Class<*>>(java.lang.Double.TYPE), Void.TYPE).isSupported) {
                        return
                    }
                    // The cover upload fills the first 40% of total progress; for example a cover
                    // progress of 0.5 reports 0.2.
                    onUploadProgress(0.4 * progress)
                }
            })
        }
        if (imageUploadTask != null) {
            imageUploadTask!!.addUploadResultListener(object :
                IUploadResultListener<ImageUploadRequest, ImageUploadResult> {
                override fun onSuccess(request: ImageUploadRequest, result: ImageUploadResult) {
                    if (PatchProxy.proxy(arrayOf<Any?>(request, result), this, changeQuickRedirect, false, 67187,
                            arrayOf<Class<*>>(UploadRequest::class.java, UploadResult::class.java),
                            Void.TYPE).isSupported) {
                        return
                    }
                    // Only when the second PatchProxy check is not supported does the inline path
                    // run and start the video stage with this cover result.
                    if (!PatchProxy.proxy(arrayOf<Any?>(request, result), this, changeQuickRedirect, false, 67185,
                            arrayOf<Class<*>>(ImageUploadRequest::class.java, ImageUploadResult::class.java),
                            Void.TYPE).isSupported) {
                        // The cover result is passed on so that its URL, hashes and sizes can go
                        // into the final VideoUploadInfo.
                        uploadVideoFile(result)
                    }
                }

                override fun onFail(request: ImageUploadRequest, exception: UploadException) {
                    if (PatchProxy.proxy(arrayOf<Any?>(request, exception), this, changeQuickRedirect, false, 67188,
                            arrayOf<Class<*>>(UploadRequest::class.java, UploadException::class.java),
                            Void.TYPE).isSupported) {
                        return
                    }
                    // A cover failure fails the whole task, with the cover error code and a
                    // message that carries the inner code and message.
                    if (!PatchProxy.proxy(arrayOf<Any?>(request, exception), this, changeQuickRedirect, false, 67186,
                            arrayOf<Class<*>>(ImageUploadRequest::class.java, UploadException::class.java),
                            Void.TYPE).isSupported) {
                        onUploadFail(
                            UploadException(VIDEO_COVER_ERROR_CODE,
                                "视频封面图片上传失败:" + exception.code + ',' + exception.message))
                    }
                }
            })
        }
        if (imageUploadTask != null) {
            imageUploadTask!!.start()
        }
    }

    /**
     * 开始上传视频文件
     */
    private fun uploadVideoFile(imageUploadResult: ImageUploadResult) {
        if (PatchProxy.proxy(arrayOf<Any?>(imageUploadResult), this, changeQuickRedirect, false, 67177,
                arrayOf<Class<*>>(ImageUploadResult::class.java),
            Void.TYPE).isSupported) {
            return
        }
        // start  upload video
        synchronized(taskLock) {
            // Same rule as the cover stage: a cancel that got the lock first stops the video
            // upload from being created.
            if (isCanceled()) {
                return
            }
            // The video upload is given the original file and the same context and scene.
            fileUploadTask = CosVideoUploadTask(UploadRequest((request as VideoUploadTask).context,
                (request as VideoUploadTask).uploadScene, (request as VideoUploadTask).videoFile))
        }
        if (fileUploadTask != null) {
            fileUploadTask!!.addUploadProgressListener(object : IUploadProgressListener {
                override fun onProgress(progress: Double) {
                    if (PatchProxy.proxy(arrayOf<Any?>(progress), this, changeQuickRedirect, false, 67189,
                            arrayOf<Class<*>>(java.lang.Double.TYPE), Void.TYPE).isSupported) {
                        return
                    }
                    // The video upload fills the last 60%; for example a video progress of 0.5
                    // reports 0.4 + 0.3 = 0.7, and 1.0 reports 1.0.
                    onUploadProgress(0.4 + progress * 0.6)
                }
            })
        }
        if (fileUploadTask != null) {
            fileUploadTask!!.addUploadResultListener(object : IUploadResultListener<UploadRequest, UploadResult> {
                override fun onSuccess(uploadRequest: UploadRequest, uploadResult: UploadResult) {
                    if (PatchProxy.proxy(arrayOf<Any?>(uploadRequest, uploadResult), this, changeQuickRedirect, false,
                            67190,
                            arrayOf<Class<*>>(UploadRequest::class.java, UploadResult::class.java),
                            Void.TYPE).isSupported) {
                        return
                    }
                    // Merges the video URL, the md5 from run(), and the cover's URL, md5, size and
                    // hash fields into one result.
                    onUploadSuccess(VideoUploadInfo(uploadResult.url,
                        (request as VideoUploadTask).extraInfo,
                        imageUploadResult.url,
                        imageUploadResult.md5,
                        imageUploadResult.width,
                        imageUploadResult.height,
                        imageUploadResult.phash,
                        imageUploadResult.originMd5,
                        imageUploadResult.originPHash,
                        imageUploadResult.originWidth,
                        imageUploadResult.originHeight))
                }

                override fun onFail(uploadRequest: UploadRequest, exception: UploadException) {
                    if (PatchProxy.proxy(arrayOf<Any?>(uploadRequest, exception), this, changeQuickRedirect, false,
                            67191,
                            arrayOf<Class<*>>(UploadRequest::class.java, UploadException::class.java),
                            Void.TYPE).isSupported) {
                        return
                    }
                    // A video upload failure is passed on unchanged, with its own code, and not
                    // wrapped in a video code.
                    onUploadFail(exception)
                }
            })
        }
        if (fileUploadTask != null) {
            fileUploadTask!!.start()
        }
    }

    /**
     * The base cancel and both sub-task cancels run under taskLock, so the two stages, which check
     * isCanceled() under the same lock, either see the flag or are created in time to be canceled
     * here.
     */
    override fun cancel() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 67178, arrayOf<Class<*>>(),
            Void.TYPE).isSupported) {
            return
        }
        synchronized(taskLock) {
            super.cancel()
            if (imageUploadTask != null) {
                imageUploadTask!!.cancel()
            }
            if (fileUploadTask != null) {
                fileUploadTask!!.cancel()
            }
        }
    }

    /**
     * Logs a success event with scene, local path and size, remote URL, network and time taken,
     * then hands the result to the base class.
     */
    override fun onUploadSuccess(uploadResult: VideoUploadInfo) {
        if (PatchProxy.proxy(arrayOf<Any?>(uploadResult), this, changeQuickRedirect, false, 67179,
                arrayOf<Class<*>>(VideoUploadInfo::class.java),
            Void.TYPE).isSupported) {
            return
        }
        val videoRequest = request as VideoUploadTask
        // Both time values are read before the tracker call so that the patched tracker and the
        // inline log get the same start time.
        val startTimestamp = uploadStartTimestamp
        if (!PatchProxy.proxy(arrayOf<Any?>(videoRequest, uploadResult, startTimestamp), VideoUploadTracker,
                VideoUploadTracker.changeQuickRedirect, false, 67214,
                arrayOf<Class<*>>(VideoUploadTask::class.java, VideoUploadInfo::class.java, java.lang.Long.TYPE),
                Void.TYPE).isSupported) {
            // The time cost is elapsed realtime minus uploadStartTimestamp, in milliseconds; for
            // example a start at 10000 and a success at 13500 logs 3500.
            ApmLog.logInfoArgs("zzvideo", "uploadsuccess",
                "scene", videoRequest.uploadScene,
                "localpath", videoRequest.videoFile.absolutePath,
                "localsize", videoRequest.videoFile.length().toString(),
                "remotepath", uploadResult.videoUrl,
                "network", UtilExport.DEVICE.getNetworkReadable(),
                "timecost", StringUtils2.newBuilder("").append(SystemClock.elapsedRealtime() - startTimestamp)
                    .toString(),
                "newupload", "1")
        }
        super.onUploadSuccess(uploadResult)
    }

    /**
     * Every failure path above, from file checks to sub-task failures, comes through here, so each
     * failure is logged once before the base class is told.
     */
    override fun onUploadFail(exception: UploadException) {
        if (PatchProxy.proxy(arrayOf<Any?>(exception), this, changeQuickRedirect, false, 67180,
                arrayOf<Class<*>>(UploadException::class.java),
            Void.TYPE).isSupported) {
            return
        }
        val videoRequest = request as VideoUploadTask
        val startTimestamp = uploadStartTimestamp
        if (!PatchProxy.proxy(arrayOf<Any?>(videoRequest, startTimestamp, exception), VideoUploadTracker,
                VideoUploadTracker.changeQuickRedirect, false, 67215,
                arrayOf<Class<*>>(VideoUploadTask::class.java, java.lang.Long.TYPE, UploadException::class.java),
                Void.TYPE).isSupported) {
            // The map is mutable because the COS error code may be added below.
            val params = mutableMapOf(
                "scene" to videoRequest.uploadScene,
                "localpath" to videoRequest.videoFile.absolutePath,
                "localsize" to videoRequest.videoFile.length().toString(),
                "errorcode" to exception.code,
                "errormsg" to exception.message,
                "network" to UtilExport.DEVICE.getNetworkReadable(),
                "timecost" to (SystemClock.elapsedRealtime() - startTimestamp).toString(),
                "newupload" to "1")
            // report the COS error code, from the client exception first, else from the service exception
            if (exception is CosUploadException) {
                // The client error code wins when there is a client exception; the service
                // exception's code is used only without one.
                val clientException = exception.clientException
                val tencentCode: Any? = if (clientException != null) {
                    clientException.errorCode
                } else {
                    exception.serviceException?.errorCode
                }
                // With no code from either exception the tencentcode key is left out of the log.
                if (tencentCode != null) {
                    params["tencentcode"] = tencentCode.toString()
                }
            }
            // The failure event uses the same zzvideo category as the start and success events.
            ApmLog.logInfo("zzvideo", "uploadfail", params)
        }
        // The base onUploadFail runs whether or not the tracker handled the logging.
        super.onUploadFail(exception)
    }

    /**
     * Error codes are strings and are passed as the code of UploadException; the cover code covers
     * both a missing cover file and a failed cover upload.
     */
    companion object {
        /**
         * 视频文件不存在
         */
        private const val VIDEO_FILE_NOT_EXIST_CODE = "-10000"

        /**
         * 视频md5失败
         */
        private const val VIDEO_MD5_CODE = "-10204"

        /**
         * 视频封面上传异常
         */
        private const val VIDEO_COVER_ERROR_CODE = "-10201"
        /**
         * Patch hook read by every PatchProxy check in this class; while it is null the checks are
         * not supported and the inline code runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
