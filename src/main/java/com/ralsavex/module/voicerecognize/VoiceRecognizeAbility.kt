/*
 * Exposes one-sentence speech recognition from the Tencent cloud SDK to a JS web container.
 * sentenceRecognizeStart checks the host activity and the auth config, then asks for RECORD_AUDIO
 * permission. Once permission is granted, it hands off to startRecognize, which creates or reuses
 * the recognizer and either starts recording or, if already recording, stops it. The class is also
 * the SDK listener: each callback switches to the main dispatcher and reports through the
 * responder stored in req. The recognizer, recording and req fields are shared state. recording is
 * set only by the start and stop callbacks, and both start and stop calls read it.
 */
package com.ralsavex.module.voicerecognize

import android.Manifest
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity

import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import location.permission.request.detail.PermissionTextBuilder
import app.rn.bridge.BridgeBinding
import asr.onesentence.RecognizerNotifier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 腾讯 - 一句话识别
 */
@BridgeAnnotation
@BridgeBinding
class VoiceRecognizeAbility : AbilityBase(), QCloudOneSentenceRecognizerListener {

    /**
     * 一句话识别
     */
    var recognizer: QCloudOneSentenceRecognizer? = null
    /**
     * Written only on the main dispatcher in didStartRecord and didStopRecord. startRecognize and
     * sentenceRecognizeStop read it to choose between starting and stopping.
     */
    var recording = false
    /**
     * Replaced on every startRecognize call, so all later callbacks (start, volume, stop, result)
     * report to the most recent starting caller.
     */
    var req: JsInvokeResponder<VoiceRecognizeParam>? = null

    /**
     * 开始录音回调
     */
    override fun didStartRecord() {
        // SDK callbacks are moved to the main dispatcher before the shared flag and the responder
        // are touched.
        launch(Dispatchers.Main) {
            recording = true

            req?.completeWithVarargs(
                    0,
                    debugMsg = "一句话识别开始录音",
                    "type", "didStartRecord"
            )
        }

    }

    /**
     * 音量更新回调
     */
    override fun didUpdateVolume(volumn: Int) {
        // The volume goes to RecognizerNotifier on the callback's own thread, before the switch to
        // the main dispatcher.
        RecognizerNotifier.notifyState(this, volumn)
        launch(Dispatchers.Main) {
            req?.completeWithVarargs(
                    0,
                    debugMsg = "一句话识别音量更新",
                    "type", "updateVolume",
                    "volumeNum", volumn
            )
        }
    }

    /**
     * 结束录音回调
     */
    override fun didStopRecord() {
        launch(Dispatchers.Main) {
            // Clearing the flag here means the next start call begins a fresh recording instead of
            // acting as a stop.
            recording = false

            req?.completeWithVarargs(
                    0,
                    debugMsg = "一句话识别停止录音",
                    "type", "didStopRecord"
            )
        }
    }

    /**
     * 识别结果回调
     * result: 识别到的内容
     * exception: 识别时出现的错误，为空表示识别成功
     */
    override fun recognizeResult(recognizer: QCloudOneSentenceRecognizer?, result: String?, exception: Exception?) {
        launch(Dispatchers.Main) {
            // A null exception means success and sends code 0 with type "recognizeResult". Any
            // exception sends -1 with its message and no "type" key.
            when (exception) {
                null -> req?.completeWithVarargs(
                        0,
                        debugMsg = "一句话识别结果成功",
                        "type", "recognizeResult",
                        "result", result
                )
                else -> req?.completeWithVarargs(
                        -1,
                        debugMsg = "一句话识别结果异常",
                        "errorMsg", exception.message
                )
            }
        }
    }

    /**
     * 一句话识别
     */
    @AbilityMethod(param = VoiceRecognizeParam::class)
    fun sentenceRecognizeStart(responder: JsInvokeResponder<VoiceRecognizeParam>) {
        // The host activity must be a FragmentActivity. Otherwise the call fails with -1 and no
        // permission is requested.
        val activity = (jsContainer?.jsContainerHost?.hostActivity as? FragmentActivity) ?: kotlin.run {
            responder.completeWithDebugMsg(-1, "宿主 Activity为空")
            return
        }

        val authConfig = responder.invokeParam.authConfig
        // All three credentials must be non-null and non-empty before any permission prompt is
        // shown.
        if (authConfig == null || authConfig.appId.isNullOrEmpty() || authConfig.secretId.isNullOrEmpty() || authConfig.secretKey.isNullOrEmpty()) {
            responder.completeWithDebugMsg(-1, "authConfig 鉴权参数异常")
            return
        }

        val usageScene = UsageScene("audioRecord", "音频录制")
        val usageDetail = PermissionTextBuilder.describeUsage("录音", "音频录制")
        val requestParams = RequestParams.obtain()
                .setUsageScene(usageScene)
                .addPermission(PermissionInfo2(Manifest.permission.RECORD_AUDIO, usageDetail))

        SystemPermissionChecker.instance.requestPermissions(activity, requestParams, object : OnPermissionResultCallback<Boolean> {
            override fun onResult(data: Boolean) {
                // Recognition starts only when the permission result is true. A refusal completes
                // the responder with -1.
                if (data) {
                    startRecognize(activity, authConfig, responder)
                } else {
                    responder.completeWithDebugMsg(-1, "权限申请失败")
                }
            }
        })
    }

    /**
     * 开始识别
     * 正在录音时再次调用则停止录音识别，作为停止控制。
     */
    fun startRecognize(activity: FragmentActivity, authConfig: AuthConfig, req: JsInvokeResponder<VoiceRecognizeParam>) {
        // An existing recognizer is reused, so credentials passed on later calls are ignored once
        // the first one has been built.
        val recognizer: QCloudOneSentenceRecognizer = this.recognizer ?: QCloudOneSentenceRecognizer(
                activity, authConfig.appId, authConfig.secretId, authConfig.secretKey
        )

        this.recognizer = recognizer
        this.req = req
        try {
            // The start call works as a toggle: while recording, it stops the recorder and the SDK
            // result arrives later through the callbacks.
            if (recording) {
                // 停止录音识别
                recognizer.stopRecognizeWithRecorder()
            } else {
                // 开始录音识别
                val recognizeConfig = req.invokeParam.recognizeConfig
                recognizer.setCallback(this)
                // With no recognizeConfig the values are 0, 0, 1, 1, null, null. A non-numeric
                // string such as "abc" makes toInt throw, which the catch below reports as -1.
                recognizer.setDefaultParams(
                        // 脏词过滤
                        recognizeConfig?.filterDirty?.toInt() ?: 0,
                        // 语气词过滤
                        recognizeConfig?.filterModal?.toInt() ?: 0,
                        // 标点符号过滤
                        recognizeConfig?.filterPunc?.toInt() ?: 1,
                        // 数字转换模式
                        recognizeConfig?.convertNumMode?.toInt() ?: 1,
                        // 用户本地热词表id
                        recognizeConfig?.hotwordId,
                        // 引擎服务类型
                        recognizeConfig?.engSerViceType
                )
                // 强化热词
                recognizer.defaultParams.reinforceHotword = 1

                // From here the SDK drives the listener methods above.
                recognizer.recognizeWithRecorder()
                recognizer.setQCloudOneSentenceRecognizerAudioPathListener {
                    // 临时保存的音频路径，暂不需要
                }
            }
        } catch (e: Exception) {
            // Any failure while starting or stopping is reported to the responder of this call.
            req.completeWithVarargs(
                    -1,
                    debugMsg = "录音识别，执行异常",
                    "errorMsg", e.message
            )
        }
    }

    /**
     * 停止识别
     */
    @AbilityMethod
    fun sentenceRecognizeStop(req: JsInvokeResponder<InvokeParam>) {
        try {
            // Does nothing when not recording. This responder is completed only if stopping
            // throws; the recognition result still goes to the starting responder.
            if (recording) recognizer?.stopRecognizeWithRecorder()
        } catch (e: Exception) {
            req.completeWithVarargs(
                    -1,
                    debugMsg = "一句话识别录音识别，停止异常",
                    "errorMsg", e.message
            )
        }
    }

    // region ********************** 数据类 **********************

    data class VoiceRecognizeParam(
            @FieldMarker
            val authConfig: AuthConfig?,
            val recognizeConfig: RecognizeConfig?
    ) : InvokeParam()

    @Keep
    class AuthConfig {
        var secretId: String? = null
            private set
        var secretKey: String? = null
            private set
        var appId: String? = null
            private set
    }

    /**
     * Every option is a string. The first four are turned into Int with toInt in startRecognize,
     * and the last two are passed through as strings.
     */
    @Keep
    class RecognizeConfig {
        // 脏词过滤
        var filterDirty: String? = null
            private set

        // 语气词过滤，默认值为0
        var filterModal: String? = null
            private set

        // 标点符号过滤，默认值为1
        var filterPunc: String? = null
            private set

        // 数字转换模式，默认值为1
        var convertNumMode: String? = null
            private set

        // 用户本地热词表id
        var hotwordId: String? = null
            private set

        // 引擎服务类型
        var engSerViceType: String? = null
            private set
    }

    // endregion ********************** 数据类 **********************
}
