/*
 * Bridges a web page's short-video upload request to a native uploader and streams status replies
 * back to the page. The page calls videoUploadListener, which stores the responder and subscribes
 * to events. A VideoPlayVo event tagged with UPLOAD_M_SOURCE then drives the flow: path checks, a
 * 0% reply, background file checks, and then ShortVideoUploader, whose listener sends percent
 * replies and ends in completeVideo or onFailure. A TitleSubtitleVo event with the same tag
 * completes at once with video info it already carries. onDestroy tears down the pending check,
 * the upload and the event registration.
 */
package com.dortefen.ralsavex.webview.ability.app.function

import android.app.Activity
import android.text.TextUtils
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.uilib.vo.VideoVo
import com.ralsavex.video.upload.TencentVideoUploadManager
import app.event.TitleSubtitleVo
import app.event.VideoPlayVo
import app.event2.EventProxy
import app.log.ZLog
import app.util.LegoUtils2
import app.toast.ToastStyle
import app.toast.Toaster
import app.webcontainer.dialog.api.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam as AbilityParam
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.rn.bridge.BridgeBinding
import app.upload.model.VideoUploadResult
import app.upload.video2.ShortVideoUploader
import app.media2.FilePaths
import app.publish.helper.PublishUtils
import i.p0.m0.lego.client.PrimaryLegoReporter
import trade.video.playback.VideoJsonConverter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

// 短视频上传
@BridgeAnnotation
@BridgeBinding
class VideoUploadAbility : AbilityBase(), IWebContainerLifecycle {
    private val TAG = "VideoUploadAbility"
    /**
     * Responder saved by videoUploadListener. Every progress, success and failure reply goes
     * through it, and while it is null those replies are simply not sent.
     */
    private var req: JsInvokeResponder<AbilityParam>? = null
    private var mVideoUploader: ShortVideoUploader? = null
    private var mUploading = false
    private var mVideoVo: VideoVo? = null
    /**
     * Local video path recorded when an upload starts. onUploadComplete compares against it so
     * that only the result for that same video is applied.
     */
    private var mCurrentUploadVideoPath : String?= null
    private var uploadVideoEvent:VideoPlayVo?= null
    /**
     * Start time in milliseconds, set on each upload event. It stays 0 until the first event, and
     * in that case reportAPM sends an empty elapsed time.
     */
    private var uploadVideoTime:Long = 0
    private var mFileCheckSubscription: Subscription? = null

    /**
     * These values are sent to the page under the key "uploadStatus".
     */
    companion object {
        // 视频封面和视频完成上传
        const val UPLOAD_STATUS_COMPLETE = "1"

        // 视频封面和视频上传中
        const val UPLOAD_STATUS_LOAD = "2"
        
        // 上传事件的来源标识
        const val UPLOAD_M_SOURCE="uploadForMPage"
    }

    /**
     * 取消上传
     */
    private fun cancelUpload() {
        // Does nothing when no uploader has been created yet.
        mVideoUploader?.cancelUpload()
    }

    /**
     * 完成并返回
     */
    private fun completeVideo(videoInfo: String) {
        // Final reply with status complete, percent "100" and the video JSON, followed by a
        // success report.
        req?.completeWithVarargs(
            0,
            "success",
            "uploadStatus",
            UPLOAD_STATUS_COMPLETE,
            "percent",
            "100",
            "videoInfo",
            videoInfo
        )
        reportAPM(1,"")
    }

    /**
     * get压缩文件名
     */
    private fun createGenerateVideoName(videoPath: String?): String {

        // With a null path, the current time string is hashed instead. The name is the video dir +
        // "mediaCompressor/zz_" + millis + "_" + the absolute hash as a double + ".mp4", so a hash
        // of -42 ends in "_42.0.mp4".
        var path = videoPath
        if (path==null){
            path = System.currentTimeMillis().toString()
        }

        return FilePaths.getVideoDir() + "mediaCompressor" + File.separator +
                "zz_" + System.currentTimeMillis() + "_" + Math.abs(path.hashCode().toDouble()) + ".mp4"
    }


    /**
     * 上传失败封装msg
     */
    private fun onFailure(msg:String?=null) {
        // Failure reply with code -1. msg may be null, and the bare onFailure() calls pass no
        // reason.
        req?.completeWithDebugMsg(
            -1,
            msg
        )
        reportAPM(0,msg)
    }

    private fun reportAPM(isSuccess:Int,msg:String?){
        // uploadVideoTime holds the start timestamp set when the upload event arrives, and the
        // elapsed milliseconds are computed from it. For example, a start of 1000 and a current time of
        // 4500 gives 3500.
        val elapsedTime = if (uploadVideoTime > 0) (System.currentTimeMillis() - uploadVideoTime).toString() else ""
        // Null event fields and a null msg become empty strings, and success is sent as "1" or
        // "0".
        PrimaryLegoReporter.sendAction("ZZBigVideoUploadStatistics", "uploadVideo",
            mutableMapOf<String,String>().apply {
                put("operationType",uploadVideoEvent?.quality ?: "")
                put("orderId",uploadVideoEvent?.source ?: "")
                put("maxVideoLength",uploadVideoEvent?.duration?.toString() ?: "")
                put("success",isSuccess.toString())
                put("uploadVideoTime",elapsedTime)
                put("reason",msg ?: "")
                put("apiName","videoUploadListener")
            }
        )
    }

    /**
     * 上传视频
     */
    private fun upload(videoVo: VideoVo?) {
        // Stops any earlier upload before mVideoUploader is replaced by a new instance.
        cancelUpload()

        LegoUtils2.sendTraceWithPairs(
            "CDNVideoUpload", "willCompress", *arrayOf(
                "needCompress", "2", "bitrate", "0", "width", videoVo?.width.toString(),
                "height", videoVo?.height.toString(), "duration", videoVo?.recordTime.toString(), "size", videoVo?.videoSize.toString()
            )
        )

        // The listener below belongs to this uploader and captures this call's videoVo.
        mVideoUploader = ShortVideoUploader(
            "jssdk_videoUploadListener",
            object : TencentVideoUploadManager.IUploadShortVideoListener {
                override fun onLoadingPercent(token: String?, percent: Int) {
                    ZLog.verboseFormat("${TAG}percent:%s，token = %s", percent, token)
                    // Progress applies only when the token equals this video's local path. The int
                    // percent becomes a fraction on the VideoVo, for example 45 becomes 0.45,
                    // while the page receives "45".
                    if (videoVo != null && UtilExport.STRING.isEqual(token, videoVo?.getVideoLocalPath())) {
                        videoVo?.percent = percent / 100f
                        videoVo?.uploadState = 1
                        req?.completeWithVarargs(
                            0,
                            "success",
                            "uploadStatus",
                            UPLOAD_STATUS_LOAD,
                            "percent",
                            percent.toString()
                        )
                    }
                }

                override fun onUploadComplete(uploadResult: VideoUploadResult) {
                    val hostActivity: Activity? = this@VideoUploadAbility.hostActivity
                    // If the host activity is gone or destroyed, a failure reply is sent and the
                    // result is not applied.
                    if (hostActivity == null || hostActivity?.isDestroyed == true) {
                        onFailure()
                        return
                    }
                    mUploading = false
                    // When the path recorded at start does not match this videoVo, no reply is
                    // sent and the result is only logged.
                    if (videoVo != null && UtilExport.STRING.isEqual(mCurrentUploadVideoPath, videoVo?.videoLocalPath)) {
                        // Success needs a non-empty video URL, thumb URL, video md5 and thumb md5,
                        // and code 0. If any one is missing, the failure branch runs.
                        if (!TextUtils.isEmpty(uploadResult.videoUrl) && !TextUtils.isEmpty(uploadResult.thumbUrl)
                            &&  !TextUtils.isEmpty(uploadResult.videoMd5) && !TextUtils.isEmpty(uploadResult.thumbMd5) && uploadResult.code == 0) {

                            videoVo?.videoUrl = uploadResult.videoUrl
                            // 云存储md5
                            videoVo?.videomd5 = uploadResult.videoMd5
                            // Only the last segment of the thumb URL is kept, as PublishUtils
                            // extracts it.
                            videoVo?.picUrl = PublishUtils.extractLastSegment(uploadResult.thumbUrl)
                            videoVo?.picmd5 = uploadResult.thumbMd5
                            // videoSize is set to "0" before the trace and the JSON, so both carry
                            // 0.
                            videoVo?.videoSize = 0L.toString()
                            videoVo?.uploadState = 1
                            LegoUtils2.sendTraceWithPairs(
                                "CDNVideoUpload", "uploadedSuccess", "needCompress", "2", "bitrate", "0",
                                "width", videoVo?.width.toString(), "height", videoVo?.height.toString(),
                                "duration", videoVo?.recordTime.toString(), "videoUrl", uploadResult.videoUrl.toString(),
                                "size", videoVo?.videoSize.toString()
                            )

                            completeVideo(VideoJsonConverter.toJson(videoVo))
                        } else {
                            // The raw result is posted as a caught exception and the state is
                            // marked -1. A toast is shown only while the activity is not
                            // finishing, and then the page gets a failure reply.
                            uploadResult.toString().let { com.ralsavex.module.buglyutil.impl.UtilExport.ANDROID.postCatchException("buglyVideo", it) }
                            videoVo?.uploadState = -1

                            if (!hostActivity.isFinishing) {
                                Toaster.makeWithStyle(
                                    "网络异常，请稍后重试…",
                                    ToastStyle.DEFAULT
                                ).show()
                            }
                            onFailure(UtilExport.APP.getStringById(R.string.bhh))
                        }
                    }
                    ZLog.traceFormat("${TAG}uploadResult: %s，videoVo = %s", uploadResult, videoVo)
                }
            })
        // do not use videoVo!!.videoLocalPath
        mCurrentUploadVideoPath = videoVo?.videoLocalPath
        mVideoUploader?.startUpload(videoVo?.videoLocalPath, videoVo?.picLocalPath)
    }


    /**
     * 开始上传
     */
    private fun uploadVideo(videoVo: VideoVo?) {
        // A null video fails with no message.
        if (videoVo == null) {
            onFailure()
            return
        }
        // Both the cover path and the video path are required before anything is uploaded.
        if (TextUtils.isEmpty(videoVo.picLocalPath) || TextUtils.isEmpty(videoVo.videoLocalPath)) {
            onFailure("上传路径为空")
            return
        }
        mUploading = true
        // The page first gets a 0% progress reply, before the file checks run.
        req?.completeWithVarargs(
            0,
            "success",
            "uploadStatus",
            UPLOAD_STATUS_LOAD,
            "percent",
            "0"
        )
        // The file checks run on the io scheduler and upload() runs on the main thread. If either
        // file is missing, not a regular file or unreadable, the item is filtered out, upload()
        // is not called and the request fails.
        mFileCheckSubscription = Observable.just(videoVo)
            .filter {
                val picPath = it.picLocalPath
                val videoPath = it.videoLocalPath
                return@filter if (TextUtils.isEmpty(picPath)) {
                    false
                } else {
                    val picFile = File(picPath)
                    if (!picFile.exists() || !picFile.isFile || !picFile.canRead()) {
                        return@filter false
                    }
                    if (TextUtils.isEmpty(videoPath)) {
                        false
                    } else {
                        val videoFile = File(videoPath)
                        videoFile.exists() && videoFile.isFile && videoFile.canRead()
                    }
                }
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                // toList gives an empty list when the filter dropped the video, and otherwise a
                // single element.
                if (it.isEmpty()) {
                    onFailure()
                } else {
                    upload(it[0])
                }
            }
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        // The pending file check is stopped first so upload() cannot start after teardown. The
        // running upload is then cancelled and the event registration removed.
        mFileCheckSubscription?.unsubscribe()
        cancelUpload()
        EventProxy.unregister2(this)
    }

    /**
     * js调用传回参数
     */
    @AbilityMethod(param = AbilityParam::class)
    fun videoUploadListener(req: JsInvokeResponder<AbilityParam>) {
        // Each call replaces the stored responder, so later replies go to the most recent caller.
        this.req = req
        EventProxy.register2(this);
    }
    

    // 收到视频信息后直接完成
    fun onEventMainThread(titleSubtitleVo: TitleSubtitleVo?) {
        // The call completes only when the subtitle is present and the title equals
        // UPLOAD_M_SOURCE. The subtitle is sent as videoInfo without any upload taking place.
        if (titleSubtitleVo!!.subtitle != null ) {
            if (UPLOAD_M_SOURCE != titleSubtitleVo.title){
                return
            }
            completeVideo(titleSubtitleVo.subtitle)
        }
    }
    
    // 收到上传事件后开始上传
    fun onEventMainThread(uploadVideoEvent: VideoPlayVo?) {
        // The event is ignored unless it carries a video and its name equals UPLOAD_M_SOURCE. The
        // event is kept for the report fields, and the start time is taken here.
        if (uploadVideoEvent?.video != null ) {
            if (UPLOAD_M_SOURCE != uploadVideoEvent.name){
                return
            }
            mVideoVo = uploadVideoEvent.video
            this.uploadVideoEvent = uploadVideoEvent
            uploadVideoTime= System.currentTimeMillis()
            uploadVideo(mVideoVo)
        }
    }


}
