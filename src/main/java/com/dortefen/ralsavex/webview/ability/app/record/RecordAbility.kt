/*
 * Records microphone audio for a web page and returns it as Base64. startRecord asks for
 * RECORD_AUDIO. On grant it ends any running recording, schedules a timer task that stops
 * recording after maxDuration, and starts a MediaRecorder writing an .m4a file under the root
 * directory's audio folder. The bridge stopRecord stops the recording and returns the file's
 * bytes. The private stopRecord is shared by the bridge method, the timer and onDestroy. It clears
 * mMediaRecorder, mMediaRecordFilePath and audioRecordCallback together, so at most one recording
 * is tracked at a time.
 */
package com.dortefen.ralsavex.webview.ability.app.record

import android.Manifest
import android.app.Activity
import android.media.MediaRecorder
import android.text.format.DateFormat
import android.util.Base64
import com.dortefen.ralsavex.log.core.LogManager
import com.dortefen.ralsavex.utils.FileUtils
import com.dortefen.ralsavex.utils.ResourceUtils
import com.ralsavex.base.permission.PermissionManager
import com.ralsavex.base.permission.PermissionValue
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import bridge.param.BridgeParam
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.LifecycleAbility
import app.scheduler.ScheduledTask
import com.ralsavex.scheduler.ICallback
import com.ralsavex.scheduler.TaskScheduler
import com.ralsavex.util.util.AppUtils
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale

@Ability
class RecordAbility : BridgeAbility(), LifecycleAbility {

    /**
     * maxDuration arrives as a string and is parsed in startRecord with 10000 as the default.
     */
    data class StartRecordParam(val maxDuration: String?) : BridgeParam()

    //开始录音
    @AbilityMethod(paramClass = StartRecordParam::class)
    fun startRecord(req: BridgeRequest<StartRecordParam>) {
        try {
            // The parsed value becomes the duration of the timer task that ends the recording.
            val duration = AppUtils.parseUtil().parseLong(req.getParam().maxDuration, 10000)
            //取消上一次录音的计时任务
            audioRecordCallback?.let { TaskScheduler.getInstance().unregister(it) }
            // The callback id also names the timer task; if it is null, the non-null assertion
            // throws and the outer catch fails the request.
            val callbackId = req.getParam().callback!!


            // Recording starts only inside onGrant; a denial goes to onCancel, which answers with
            // code "-3".
            PermissionManager.getInstance().requestPermissions(hostActivity as Activity?, false, arrayOf(
                PermissionValue(Manifest.permission.RECORD_AUDIO, true)
            ), object : PermissionManager.PermissionGrantCallback {
                override fun onGrant() {
                    // Ends a recording that is still running before a new one starts.
                    stopRecord()
                    // The task is registered under callbackId, so it can later be unregistered by
                    // that id; its onFinish calls the private stopRecord when the time runs out.
                    TaskScheduler.getInstance().register(ScheduledTask(callbackId, duration, 1, object : ICallback {
                        override fun onTimeUp(task: ScheduledTask) {}

                        override fun onCancel(task: ScheduledTask) {}

                        override fun onFinish(task: ScheduledTask) {
                            stopRecord()
                        }
                    }))

                    // Source, output format and encoder are set in this order because
                    // MediaRecorder requires the source before the format and the format before
                    // the encoder.
                    mMediaRecorder = MediaRecorder()
                    mMediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
                    mMediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    mMediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    // The name has one-second resolution, so two recordings started in the same
                    // second map to the same file.
                    val audioSavedName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)).toString() + ".m4a"
                    val audioFile = File(ResourceUtils.getRootDirPath() + File.separator + "audio", audioSavedName)
                    FileUtils.prepareFile(audioFile)
                    mMediaRecordFilePath = audioFile.absolutePath
                    mMediaRecorder!!.setOutputFile(mMediaRecordFilePath)
                    // An I/O failure releases the recorder, cancels the timer and fails the
                    // request.
                    try {
                        mMediaRecorder!!.prepare()
                        mMediaRecorder!!.start()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        TaskScheduler.getInstance().unregister(callbackId)
                        mMediaRecorder!!.release()
                        mMediaRecorder = null
                        mMediaRecordFilePath = null
                        req.fail()
                        return
                    }

                    // audioRecordCallback is set only after a successful start, so the private
                    // stopRecord unregisters this timer only for a running recording.
                    req.complete("0")
                    audioRecordCallback = callbackId
                }

                override fun onCancel() {
                    req.callbackFail("-3", "用户没有开启录音权限")
                    // A denial leaves no timer id behind.
                    audioRecordCallback = null
                }
            })
        } catch (e: Exception) {
            // Catches failures before the permission request returns, such as a null callback id,
            // and fails the request.
            req.fail()
        }
    }

    //停止录音，并以 Base64 返回录音数据
    @AbilityMethod(paramClass = InvokeParam::class)
    fun stopRecord(req: BridgeRequest<InvokeParam>) {
        val audioPath = stopRecord()
        // With no active recording the path is null, and the call fails.
        if (audioPath == null) {
            req.fail()
        } else {
            try {
                // Base64.DEFAULT breaks its output into lines; removing "\n" makes rawData a
                // single line.
                req.callbackWithPair("0", "success", "rawData", String(Base64.encode(FileUtils.readFileBytes(File(audioPath)), Base64.DEFAULT), charset("utf-8")).replace("\n", ""))
            } catch (e: Exception) {
                LogManager.AppLogger.error("stopRecord", e)
                req.fail()
            }

        }
    }

    //停止录音。清理资源
    private fun stopRecord(): String? {
        // The fields are copied to locals and nulled first, so a repeated call, for example from
        // onDestroy after the timer fired, finds nothing and returns null.
        val recordFilePath = mMediaRecordFilePath
        val callBackId = audioRecordCallback
        val mediaRecorder = mMediaRecorder
        mMediaRecordFilePath = null
        audioRecordCallback = null
        mMediaRecorder = null
        if (callBackId != null) {
            TaskScheduler.getInstance().unregister(callBackId)
        }
        if (mediaRecorder != null) {
            try {
                // stop() throws a RuntimeException when no valid audio was recorded, for example
                // right after start; reset then release still frees the recorder.
                mediaRecorder.stop()
                mediaRecorder.release()
            } catch (e: RuntimeException) {
                mediaRecorder.reset()
                mediaRecorder.release()
            }

        }
        // The path is returned even when stop() failed, and the file is left in place.
        return recordFilePath
    }

    //-----------------------Android 生命周期区域---------------------------------------

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running recording and its timer when the host is destroyed.
        stopRecord()
    }

    /**
     * Non-null only while a recording is running; the private stopRecord hands it off and nulls
     * it.
     */
    private var mMediaRecorder: MediaRecorder? = null

    /**
     * Absolute path of the current recording's file; the bridge stopRecord reads this file for its
     * result.
     */
    private var mMediaRecordFilePath: String? = null

    /**
     * Id of the current recording's timer task, used to unregister it when the recording stops
     * early.
     */
    private var audioRecordCallback: String? = null

}
