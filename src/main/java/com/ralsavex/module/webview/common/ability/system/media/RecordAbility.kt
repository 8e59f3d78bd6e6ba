/*
 * Records microphone audio for a web page and returns the recording as Base64 text. The public
 * startRecord asks for RECORD_AUDIO. The private startRecord then stops any running recording,
 * registers a scheduled task keyed by the page's callback id, and starts a MediaRecorder writing
 * an .m4a file under the cache's "audio" folder. A recording ends when the page calls stopRecord
 * or when the task finishes after the duration. Both paths use the private stopRecord, which
 * clears the three shared fields, unregisters the task and releases the recorder. sendRawData2JS
 * then reads the file on the IO dispatcher and answers on the main thread.
 */
package com.ralsavex.module.webview.common.ability.system.media

import android.Manifest
import android.media.MediaRecorder
import android.os.SystemClock
import android.text.format.DateFormat
import android.util.Base64
import app.log.ZLog
import app.privacy.PrivacyInitializer
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.scheduler.ScheduledTask
import app.scheduler.SchedulerProxy
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.webview.common.ability.app.scan.QrScanAbility.SceneAuth as SceneAuthForWeb
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.scheduler.ICallback
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BridgeAnnotation
@BridgeBinding
class RecordAbility : AbilityBase(), IWebContainerLifecycle {
    // 录音文件路径
    private var mMediaRecordFilePath: String? = null
    /**
     * Id of the scheduled task for the current recording. It is set only after the recorder has
     * started, and stopRecord and the public startRecord unregister it by this id.
     */
    private var audioRecordCallback: String? = null

    /**
     * Recorder in use, or null when idle. Only the private startRecord creates it, and only
     * stopRecord or the start failure path release it.
     */
    private var mMediaRecorder: MediaRecorder? = null

    /**
     * Joins the local time to the second with elapsed-realtime nanoseconds, as
     * REC_<yyyyMMdd_HHmmss>_<nanos>.m4a. Two recordings started in the same second still get
     * different names.
     */
    private fun generateFileName(): String? {
        val timestamp = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA))
        val nanoTime = SystemClock.elapsedRealtimeNanos()
        return "REC_${timestamp}_${nanoTime}.m4a"
    }

    /**
     * Uses UNKNOWN while the privacy module is not initialized. It uses the default audio scene
     * when the page gives no scene id or no scene name, and the page's id and name only when both
     * are non-empty. The !! on later branches hold because earlier branches have ruled out null.
     */
    private fun getPermissionScene(sceneAuth: SceneAuthForWeb?): UsageScene = when {
        !PrivacyInitializer.isInitialized() -> UsageScene.UNKNOWN
        sceneAuth?.authScene.isNullOrEmpty() -> UsageScene(
            DEFAULT_SCENE_ID,
            DEFAULT_SCENE_NAME
        )

        sceneAuth!!.authSceneName.isNullOrEmpty() -> UsageScene(
            DEFAULT_SCENE_ID,
            DEFAULT_SCENE_NAME
        )

        else -> UsageScene(
            sceneAuth.authScene!!,
            sceneAuth.authSceneName!!
        )
    }

    private fun requestPermission(
        scene: UsageScene,
        rationaleMessage: String,
        permission: String,
        callback: (Boolean) -> Unit
    ) {
        val activity = hostActivity

        // With no usable host activity the caller gets false at once, so the page is told
        // permission was denied and no dialog is shown.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            callback(false)
            return
        }

        val requestParams = RequestParams.obtain()
            .setUsageScene(scene)
            .addPermission(
                PermissionInfo2(permission, rationaleMessage)
            )

        SystemPermissionChecker.requestPermissions(
            activity,
            requestParams,
            object : OnPermissionResultCallback<Boolean> {
                override fun onResult(result: Boolean) {
                    callback(result)
                }
            }
        )
    }

    /**
     * Reads the whole file into memory and Base64-encodes it with newlines removed. An empty path,
     * a read error or a zero-byte file all leave the data null or empty, which is answered with
     * code -1.
     */
    private fun sendRawData2JS(responder: JsInvokeResponder<*>, path: String?) {
        // 可能存在读音频过程，耗时，放在子线程
        launch(Dispatchers.IO) {
            var audioRawData: String? = null
            try {
                if (!path.isNullOrEmpty()) {
                    val mediaFile = File(path)
                    val bt = mediaFile.readBytes()
                    audioRawData =
                        Base64.encode(bt, Base64.DEFAULT).toString(Charsets.UTF_8).replace("\n", "")
                }

            } catch (e: Throwable) {
                ZLog.infoError("RecordAbility sendRawData2JS error", e)
            }

            withContext(Dispatchers.Main) {
                // The data goes out when the file was read and encoded. A null path or a read
                // failure is answered with an error code.
                val data = audioRawData
                if (data.isNullOrEmpty()) {
                    responder.completeWithStringCode("-1", "读取录音失败", null)
                } else {
                    responder.completeWithStringVarargs(
                        "0",
                        "success",
                        "rawData",
                        data
                    )
                }
            }
        }
    }

    /**
     * Registers a task under the page's callback id for maxDuration. Only onFinish acts: it stops
     * the recording and sends the data through the responder of the startRecord call.
     */
    private fun setScheduleTask(
        responder: JsInvokeResponder<*>,
        audioRecordCallback: String,
        maxDuration: Long
    ) {
        SchedulerProxy.getInstance().register(
            ScheduledTask(
                audioRecordCallback, maxDuration, 1,
                object : ICallback {
                    override fun onTimeUp(task: ScheduledTask?) {
                    }

                    override fun onFinish(task: ScheduledTask?) {
                        // If the page already stopped, the fields are cleared, so the path is null
                        // and the page gets the error code.
                        val path = stopRecord()
                        sendRawData2JS(responder, path)
                    }

                    override fun onCancel(task: ScheduledTask?) {
                    }
                }
            )
        )
    }

    /**
     * Releases a recorder still running when the container is destroyed. The file path is dropped
     * and nothing is sent to the page.
     */
    override fun onDestroy() {
        stopRecord()
    }

    @AbilityMethod(param = StartRecordParam::class)
    fun startRecord(responder: JsInvokeResponder<StartRecordParam>) {
        try {
            // Cancels the timer of an earlier recording before the new request is handled.
            audioRecordCallback?.let {
                SchedulerProxy.getInstance().unregisterById(it)
            }
            val maxDuration = responder.invokeParam.maxDuration
            // maxDuration is parsed as text and falls back to 10 * 1000 when missing or not a
            // number, so "abc" gives 10000.
            val duration = maxDuration?.toLongOrNull() ?: 10 * 1000L
            // A null callback throws here and is answered as a parameter error by the catch below.
            val callback = responder.invokeParam.callback!!
            val authConfig = responder.invokeParam.audioSceneAuth
            val rationaleMessage =
                authConfig?.authAlertContent ?: DEFAULT_STORAGE_PERMISSION_DESCRIPTION
            val scene = getPermissionScene(authConfig)
            requestPermission(scene, rationaleMessage, Manifest.permission.RECORD_AUDIO) {
                if (it) {
                    startRecord(responder, duration, callback);
                } else {
                    responder.completeWithStringCode(
                        "-1",
                        "用户没有开启录音权限",
                        null
                    )
                    // Clears the id whose task was unregistered above, so a later stopRecord does
                    // not look for it again.
                    audioRecordCallback = null
                }
            }
        } catch (_th: Exception) {
            responder.completeWithStringCode("-1", "参数错误", null)
        }
    }

    /**
     * Page-triggered stop. A call while nothing is recording has a null path and is answered with
     * code -1.
     */
    @AbilityMethod(param = InvokeParam::class)
    fun stopRecord(responder: JsInvokeResponder<InvokeParam>) {
        val path = stopRecord()
        sendRawData2JS(responder, path)
    }

    /**
     * Copies the fields and clears them before touching the recorder, so a second call finds
     * nothing and returns null. The path is still returned when stop throws.
     */
    private fun stopRecord(): String? {
        val callbackId = audioRecordCallback
        val path = mMediaRecordFilePath
        val recorder = mMediaRecorder

        audioRecordCallback = null
        mMediaRecordFilePath = null
        mMediaRecorder = null

        callbackId?.let {
            SchedulerProxy.getInstance().unregisterById(it)
        }

        // 先停止并释放录音器，再返回录音文件路径
        recorder?.let {
            try {
                // 停止录音
                recorder.stop()
                recorder.release()
            } catch (_ex: RuntimeException) {
                // stop 失败时先重置再释放
                recorder.reset()
                recorder.release()
            }
        }

        return path
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * maxDuration arrives as text and is parsed in the public startRecord. audioSceneAuth supplies
     * the scene and the permission rationale.
     */
    data class StartRecordParam(
        val maxDuration: String?,
        val audioSceneAuth: SceneAuthForWeb?
    ) : EmptyInvokeParam()

    private fun startRecord(
        responder: JsInvokeResponder<StartRecordParam>,
        duration: Long,
        callback: String
    ) {
        /**
         * Without a host activity this returns without answering the page.
         */
        val activity = hostActivity ?: return
        // Ends a recording that is still running before a new one starts.
        stopRecord()

        /**
         * The task is registered before the recorder starts, so the I/O failure path below
         * unregisters it with the same callback id.
         */
        setScheduleTask(responder, callback, duration)

        // 设置录音用到的MediaRecorder
        mMediaRecorder = MediaRecorder()
        mMediaRecorder!!.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // Prefers external cache and falls back to internal cache when external storage gives
            // no directory.
            val cacheDir = activity.externalCacheDir ?: activity.cacheDir
            val audioRecordGap = File(cacheDir, "audio").apply {
                mkdirs()
            }

            val fileName = generateFileName()
            val file = File(audioRecordGap, fileName)
            // The path is stored before prepare so stopRecord can return it once recording ends.
            mMediaRecordFilePath = file.absolutePath

            setOutputFile(mMediaRecordFilePath)
            try {
                prepare()
                start()
            } catch (_ex: IOException) {
                _ex.printStackTrace()
                // An I/O failure releases the recorder, cancels the timer and fails the request.
                release()
                mMediaRecorder = null
                mMediaRecordFilePath = null
                SchedulerProxy.getInstance().unregisterById(callback)
                responder.completeWithStringCode("-1", "录音失败", null)
                return
            }
        }

        /**
         * Success is answered as soon as recording starts. The audio data reaches the page later
         * through stopRecord or the timer.
         */
        responder.completeWithStringCode("0", null, null)

        /**
         * The id is stored only after start succeeds, so the failure path leaves it null.
         */
        audioRecordCallback = callback


    }

    /**
     * Default scene id, scene name and rationale text, used when the page supplies none.
     */
    companion object {
        private const val DEFAULT_SCENE_ID = "audioRecord"

        private const val DEFAULT_SCENE_NAME = "音频录制"

        private const val DEFAULT_STORAGE_PERMISSION_DESCRIPTION =
            "我们需要您的“麦克风”权限，以便为您提供音频录制的功能"

    }
}
