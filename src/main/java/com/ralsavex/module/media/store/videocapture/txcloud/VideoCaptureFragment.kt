/*
 * Runs a camera screen that records a video in several pieces and hands the finished file back
 * through the activity-scoped MediaPickerViewModel. That view model also supplies the length
 * limits, aspect ratio, template images, bitrate and album-save flag. A TXUGCRecord instance does
 * preview, recording, piece storage and final merging. recordState moves from INIT to RECODING in
 * startRecord, between RECODING and PAUSED on pause and resume, to STOP in stopRecord, and to
 * COMPLETE once the recorder's listener reports the merged file. recordDuration is fed by progress
 * callbacks through setRecordingTime and decides when the next-step button is usable. The
 * lifecycle drives the recorder: onResume starts preview, onPause stops it and pauses recording,
 * and onDestroyView releases the recorder and deletes the stored pieces.
 */
package com.ralsavex.module.media.store.videocapture.txcloud

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.tencent.ugc.TXRecordCommon
import com.tencent.ugc.TXUGCRecord
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.media.store.base.TemplateModel
import com.ralsavex.module.media.store.base.VideoFile
import com.ralsavex.module.media.store.picker.MediaPicker
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel
import com.dortefen.ralsavex.media.listener.OnRecordVideoListener
import com.ralsavex.module.media.store.videocapture.txcloud.databinding.MediaStoreFragmentVideoCaptureBinding
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.conf.ZZPermissions

import app.toast.Toaster
import app.toast.ToastStyle
import app.log.ZLog
import app.image.util.MediaStoreFileUtils
import app.image.util.ImageUrlBuilder
import app.image.util.PermissionHelper
import app.image.util.StatusBarHelper
import com.ralsavex.module.media.store.shared.util.ImageCornerUtils
import app.media.model.MediaStoreResourceIds
import app.media.model.MediaStoreStringIds
import media.picker.loader.PickerImageLoader
import media.ui.text.setCompoundIcon
import app.permission.SystemPermissionChecker
import app.permission.PermissionInfo2
import location.permission.request.detail.PermissionTextBuilder
import app.router.RouteHelper
import media.picker.fragment.capture.config.CaptureConfig

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keep stops code shrinking from removing or renaming this fragment, so it can still be looked up
 * by its class name.
 */
@Keep
class VideoCaptureFragment : BaseFragment() {
    // 录制状态常量定义
    companion object {
        // 录制状态：初始状态（未开始录制）
        const val RECORD_STATE_INIT = 0
        // 录制状态：已暂停（录制过程中暂停）
        const val RECORD_STATE_PAUSED = 1
        // 录制状态：录制中（正在录制）
        const val RECORD_STATE_RECODING = 2
        // 录制状态：已停止（短暂过渡状态）
        const val RECORD_STATE_STOP = 3
        // 录制状态：已完成（视频录制完成并准备提交）
        const val RECORD_STATE_COMPLETE = 4
    }

    // ViewBinding实例，在onCreateView中创建
    private var _viewBinding: MediaStoreFragmentVideoCaptureBinding? = null
    // 腾讯云视频录制核心对象
    private var cameraRecord: TXUGCRecord? = null
    // 缩放手势检测器，用于双指缩放调焦
    private var scaleGestureDetector: ScaleGestureDetector? = null
    // 当前缩放级别，默认1倍
    private var currentZoom: Int = 1
    // 摄像头前后置状态标记
    private var isCameraFront = false
    // 闪光灯开关状态标记
    private var isTorchOn = false

    // 标记达到最大时长后是否已触发停止录制，避免重复停止
    private var stopRecordFlagInRecording: Boolean = false
    // 记录上次停止录制的时间，用于防抖（避免短时间内多次触发录制停止）
    private var lastStopTime = 0L
    // 记录当前已录制到的时间（毫秒）
    private var recordDuration: Long = 0
    // 标记是否需要将拍摄好的视频保存到相册
    @JvmField
    var shouldSaveToAlbum = false

    // 当前录制状态
    private var recordState: Int = RECORD_STATE_INIT

    /**
     * 获取ViewBinding，使用非空断言
     * 注意：在onCreateView之前调用会导致崩溃，需要确保在视图存在时调用
     */
    private val viewBinding: MediaStoreFragmentVideoCaptureBinding
        get() = _viewBinding!!

    /**
     * 获取录制的最大时长（毫秒）
     * <p>
     * 从ViewModel中获取配置的最大视频时长（单位：秒），并转换为毫秒
     *
     * @return 录制最大时长（毫秒）
     */
    private fun getMaxDuration(): Int {
        // ViewModelProvider on requireActivity() returns the same activity-scoped view model on
        // every call, so every caller sees the current options. requireActivity() throws if the
        // fragment is detached. For example, a maxDurationSeconds of 15 gives 15000 ms, and that
        // value is used by the progress bar, the preview config and the auto-stop in
        // onRecordProgress.
        return ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
            .mediaPickerOptions.options.maxDurationSeconds * 1000
    }

    /**
     * 获取录制的最小时长（毫秒）
     * <p>
     * 从ViewModel中获取配置的最小视频时长（单位：秒），并转换为毫秒
     *
     * @return 录制最小时长（毫秒）
     */
    private fun getMinDuration(): Int {
        // Scales the minCount option by 1000, so 3 becomes 3000 ms. This millisecond value gates
        // the next-step button, the too-short toast and the recorder's minDuration.
        return ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
            .mediaPickerOptions.options.minCount * 1000
    }

    /**
     * 获取模板配置
     *
     * @return 模板配置，未配置时为null
     */
    private fun getTemplateModel(): TemplateModel? {
        // A null result makes both template checks in initView false, so the sample and
        // recommend-area views stay hidden.
        return ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
            .mediaPickerOptions.options.template
    }

    /**
     * 获取视频宽高比类型
     * <p>
     * 根据ViewModel中的宽高比配置，返回对应的宽高比常量：
     * - ASPECT_RATIO_9_16 (0)：9:16竖屏全面屏
     * - ASPECT_RATIO_3_4 (1)：3:4标准竖屏
     * - ASPECT_RATIO_1_1 (2)：1:1正方形
     *
     * @return 宽高比类型常量（0-2）
     */
    private fun getAspectRatioFromViewModel(): Int {
        // 从ViewModel中获取宽高比配置
        // 返回腾讯云SDK要求的宽高比参数（0-2对应不同宽高比）
        return when (ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
            .mediaPickerOptions.options.aspectRatioType) {
            // The view-model value is remapped before reaching the recorder and
            // adjustVideoViewSize. An aspectRatioType of 1 becomes 2, which adjustVideoViewSize
            // turns into "1:1". A value of 2 becomes 1, which gives "3:4". Any other value falls
            // to 0 and "9:16".
            1 -> 2
            2 -> 1
            else -> 0
        }
    }

    /**
     * 获取当前拍摄的视频片段数量
     * <p>
     * 从腾讯云UGC录制管理器中获取已拍摄的视频片段文件路径列表，用于管理多段视频的录制。
     *
     * @return 已拍摄的视频片段数量
     */
    private fun getPartsPathSize(): Int {
        // Returns 0 while no recorder exists or while the manager or list is null.
        // dealDeleteVideoClip treats 0 and 1 the same way, by clearing everything.
        return cameraRecord?.partsManager?.partsPathList?.size ?: 0
    }

    /**
     * 配置视频录制时的裁剪视图（videoView）大小和比例
     * 根据不同的宽高比设置对应的 ConstraintLayout 比例。
     */
    private fun adjustVideoViewSize() {
        val videoView = viewBinding.videoView
        // The cast throws a ClassCastException if videoView's parent is not a ConstraintLayout.
        val params = videoView.layoutParams as ConstraintLayout.LayoutParams

        // Uses the same remapped value that startPreview passes to setAspectRatio, so the
        // on-screen box and the recorded frame share one ratio.
        val aspectRatio = when (getAspectRatioFromViewModel()) {
            1 -> "3:4"
            2 -> "1:1"
            else -> "9:16"
        }
        params.dimensionRatio = aspectRatio
        // Assigning layoutParams again triggers a layout pass; changing dimensionRatio on the
        // object by itself does not re-measure the view.
        videoView.layoutParams = params
    }

    /**
     * 检查存储权限，处理不同API版本的差异
     */
    private fun hasStoragePermission(): Boolean {
        val viewModel = ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        // hasStoragePermission and requestStoragePermission use the same three SDK ranges. On API
        // 29 to 32 the check is always true, so toStartRecord never asks for storage there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 不需要写权限，但需要读权限
            SystemPermissionChecker.isPermissionGranted(
                requireContext(),
                viewModel.permissionScene.sceneId,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10-12 使用 Scoped Storage，不需要写权限
            true
        } else {
            // Android 9及以下仍需要写权限
            SystemPermissionChecker.isPermissionGranted(
                requireContext(),
                viewModel.permissionScene.sceneId,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * 请求存储权限，处理不同API版本的差异
     */
    private fun requestStoragePermission(callback: (Boolean) -> Unit) {
        val permissionScene = ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
            .permissionScene
        when {
            // On API 29 to 32 the callback runs at once with true. On the other ranges it runs
            // whenever PermissionHelper delivers the result.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Android 13+ 只需要读权限
                val params = RequestParams.obtain()
                    .setUsageScene(permissionScene)
                    .addPermission(
                        PermissionInfo2(
                            Manifest.permission.READ_MEDIA_VIDEO,
                            PermissionTextBuilder.describeUsageInScene(
                                "视频",
                                permissionScene.sceneName,
                                "保存已拍摄的视频",
                            ),
                        ),
                    )
                PermissionHelper.requestPermission(requireActivity(), params, callback)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // Android 10-12 使用 Scoped Storage，不需要请求权限
                callback(true)
            }
            else -> {
                // Android 9及以下
                val params = RequestParams.obtain()
                    .setUsageScene(permissionScene)
                    .addPermission(
                        PermissionInfo2(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            PermissionTextBuilder.describeUsageInScene(
                                "存储",
                                permissionScene.sceneName,
                                "保存已拍摄的视频",
                            ),
                        ),
                    )
                PermissionHelper.requestPermission(requireActivity(), params, callback)
            }
        }
    }

    /**
     * Builds the binding, adjusts the title bar and fills the views. No recorder exists yet at
     * this point; onResume creates it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 初始化ViewBinding，避免findViewById带来的类型转换和空指针风险
        val binding = MediaStoreFragmentVideoCaptureBinding.inflate(inflater, container, false)
        // 适配沉浸式状态栏：为ConstraintLayout动态添加顶部Margin
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(requireActivity())
        // The title bar sits under a transparent status bar, so pushing it down by the status-bar
        // height keeps the close button tappable.
        binding.titleBarContainer.layoutParams =
            (binding.titleBarContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = statusBarHeight
            }
        // 关闭按钮点击事件处理：通知取消并关闭页面
        binding.titleBarClose.setOnClickListener {
            // Reports the cancel with the view model's launchUniqueId before the whole activity
            // finishes.
            MediaPicker.invokeCallbackCancel(
                ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java).launchUniqueId,
            )
            requireActivity().finish()
        }
        // Must be assigned before initView and setRecordingTime, because both read the viewBinding
        // getter, which throws on null.
        _viewBinding = binding
        // 初始化视图元素（按钮样式、模板信息等）
        this.initView()
        // 初始化录制时间显示为0
        this.setRecordingTime(0)
        // Read once for each view creation. toStartRecord later checks it to decide whether
        // storage access is needed.
        shouldSaveToAlbum = ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
            .mediaPickerOptions.options.saveToAlbum
        return viewBinding.root
    }

    /**
     * Preview is restarted on every resume, because onPause always stops it. Only the camera
     * permission is requested here; audio is requested when recording is first attempted.
     */
    override fun onResume() {
        super.onResume()
        // 请求录制权限（不包括录音权限）
        requestVideoPermission(needRecordAudioPermission = false) { granted ->
            if (granted) {
                // 权限通过，启动相机预览
                viewBinding.run {
                    startPreview()
                }
            } else {
                // 权限被拒绝，记录日志
                ZLog.info("$TAG 拒绝了权限")
            }
        }
    }

    /**
     * 请求视频录制权限
     *
     * @param needRecordAudioPermission 是否需要录音权限（true则同时请求相机和录音权限）
     * @param resultCallback 权限请求结果回调，返回是否所有权限都被允许
     */
    private fun requestVideoPermission(
        needRecordAudioPermission: Boolean,
        resultCallback: (allow: Boolean) -> Unit = {},
    ) {
        // Builds one request holding the camera entry and, when asked, the audio entry. The album
        // scene uses describeUsage without a purpose phrase; every other scene adds the "拍摄视频"
        // purpose through describeUsageInScene. The default callback does nothing, which is how
        // toStartRecord calls it.
        val permissionScene = ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
            .permissionScene
        val params = RequestParams.obtain()
            // 设置权限使用场景
            .setUsageScene(permissionScene)
            // 添加相机权限声明，包含使用说明
            .addPermission(
                PermissionInfo2(
                    Manifest.permission.CAMERA,
                    // 根据场景类型选择不同的权限使用说明格式
                    if (permissionScene == ZZPermissions.Scenes.album) {
                        PermissionTextBuilder.describeUsage(
                            ZZPermissions.PermissionDetails.CAMERA.title,
                            permissionScene.sceneName,
                        )
                    } else {
                        PermissionTextBuilder.describeUsageInScene(
                            ZZPermissions.PermissionDetails.CAMERA.title,
                            permissionScene.sceneName,
                            "拍摄视频",
                        )
                    },
                ),
            )
        // 如果需要录音权限，则添加录音权限声明
        if (needRecordAudioPermission) {
            params.addPermission(
                PermissionInfo2(
                    Manifest.permission.RECORD_AUDIO,
                    // 根据场景类型选择不同的权限使用说明格式
                    if (permissionScene == ZZPermissions.Scenes.album) {
                        PermissionTextBuilder.describeUsage(
                            ZZPermissions.PermissionDetails.RECORD_AUDIO.title,
                            permissionScene.sceneName,
                        )
                    } else {
                        PermissionTextBuilder.describeUsageInScene(
                            ZZPermissions.PermissionDetails.RECORD_AUDIO.title,
                            permissionScene.sceneName,
                            "拍摄视频",
                        )
                    },
                ),
            )
        }
        // 调用权限助手发起权限请求
        PermissionHelper
            .requestPermission(requireActivity(), params, resultCallback)
    }

    /**
     * 开始录制前检查相机和录音权限
     *
     * @return true表示权限满足可以直接录制，false表示权限不满足需要先请求权限
     */
    private fun checkRecordVideoPermission(): Boolean {
        val permissionScene = ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
            .permissionScene
        // Both camera and audio are checked together, because recording needs both while preview
        // needs only the camera.
        val result =
            SystemPermissionChecker.checkPermissions(
                requireContext(),
                permissionScene.sceneId,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            )
        // 如果返回值不为空，检查所有权限是否都已授予
        return if (result.isNotEmpty()) {
            // Returns false at the first entry that is not granted. An empty result map is treated
            // as granted.
            for (entries: Map.Entry<String, Boolean> in result) {
                if (!entries.value) {
                    return false
                }
            }
            true
        } else {
            // 返回值为空，默认允许录制
            true
        }
    }

    /**
     * 初始化视图元素和事件监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        viewBinding.run {
            // Read once here, so the visibility set below stays as it is for the life of the view.
            val templateModel = getTemplateModel()
            // 是否有模版示例图
            val hasTemplateDemo = !templateModel?.demoImgUrl.isNullOrEmpty()
            templateSample.visibility = if (hasTemplateDemo) VISIBLE else GONE
            // 模板示例图片显示和点击跳转处理
            val radius = root.resources.displayMetrics.density * 4
            val sampleWidth = (70 * root.resources.displayMetrics.density + 0.5f).toInt()
            if (hasTemplateDemo) {
                // 为模板示例区域设置圆角，提升UI美观度
                ImageCornerUtils.applyRoundedCorners(templateSample, radius)
                // 加载模板示例图
                PickerImageLoader.optionsFor(templateSampleImg).apply {
                    // The image URL is resized with 250 as an argument, then setSize(sampleWidth,
                    // 0) fixes the width and passes 0 for the height.
                    uri = Uri.parse(
                        ImageUrlBuilder.getResizedImageUrl(
                            root.context,
                            templateModel?.demoImgUrl,
                            250,
                        ),
                    )
                }.setSize(sampleWidth, 0).show()
                templateSampleImg.setOnClickListener {
                    // Reads the template again when the click happens instead of reusing the
                    // captured value. A null or unparsable demoJumpUrl is left to RouteHelper to
                    // handle.
                    RouteHelper.parseRouteBusFromString(getTemplateModel()?.demoJumpUrl)
                        .navigate(templateSampleImg.context)
                }
            }

            // 是否有模版区域素材
            val hasTemplateImage = !templateModel?.defaultPhotoPic.isNullOrEmpty()
            // Same null-or-empty rule as the sample, here applied to defaultPhotoPic.
            videoTemplateRecommendArea.visibility = if (hasTemplateImage) VISIBLE else GONE
            if (hasTemplateImage) {
                PickerImageLoader.optionsFor(videoTemplateRecommendArea).apply {
                    uri = Uri.parse(
                        ImageUrlBuilder.getResizedImageUrl(
                            root.context,
                            templateModel?.defaultPhotoPic,
                        ),
                    )
                    // The placeholder shows until the remote picture loads, and stays if the load
                    // fails.
                    placeholder = ContextCompat.getDrawable(
                        videoTemplateRecommendArea.context,
                        MediaStoreResourceIds.media_store_video_recommend_area,
                    )
                }.show()
            }

            // 设置各控制按钮的图标和尺寸
            // 前后置切换按钮
            textSwitchCamera.setCompoundIcon(
                MediaStoreResourceIds.media_store_icon_switch_camera,
                32,
                4,
            )
            // 闪光灯开关按钮（带选中状态支持）
            textSwitchTorch.setCompoundIcon(
                MediaStoreResourceIds.media_store_selector_switch_torch,
                32,
                4,
            )
            // 删除按钮（撤销上一段视频）
            deleteVideoClip.setCompoundIcon(
                MediaStoreResourceIds.media_store_bg_video_delete_clip,
                28,
                3,
            )
            // 下一步按钮（完成录制并导出）
            nextStep.setCompoundIcon(
                MediaStoreResourceIds.media_store_icon_video_selected,
                28,
                3,
            )

            // The progress bar gets the same millisecond limits that the recorder config receives
            // in startPreview.
            recordProgress.setMaxDuration(getMaxDuration())
            recordProgress.setMinDuration(getMinDuration())
            // 录制按钮事件监听，包括开始和暂停录制
            recordVideoBtn.onRecordVideoListener =
                object : OnRecordVideoListener {
                    // 开始录制
                    override fun onStartRecord(): Boolean {
                        return this@VideoCaptureFragment.toStartRecord()
                    }

                    // 暂停录制
                    override fun onPauseRecord(): Boolean {
                        return this@VideoCaptureFragment.toPauseRecord()
                    }
                }

            // 删除最后一段视频
            deleteVideoClip.setOnClickListener {
                deleteVideoClip()
            }
            // 完成录制并导出视频
            nextStep.setOnClickListener {
                // 检查录制时长是否达到最小要求
                if (getRecordDuration() < getMinDuration()) {
                    // 录制时长不足，提示用户
                    Toaster.makeWithStyle(
                        requireActivity().resources.getString(
                            MediaStoreStringIds.media_store_next_step_time_short_tip,
                            getMinDuration() / 1000,
                        ),
                        ToastStyle.HINT,
                    ).show()
                    return@setOnClickListener
                }
                // 停止录制
                stopRecord()
            }
            // 切换前后置摄像头
            textSwitchCamera.setOnClickListener {
                switchCamera()
            }
            // 切换闪光灯开关
            textSwitchTorch.setOnClickListener {
                switchTorch()
            }
            // 初始化双指缩放监听器
            scaleGestureDetector =
                ScaleGestureDetector(
                    requireContext(),
                    object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        override fun onScale(detector: ScaleGestureDetector): Boolean {
                            cameraRecord?.run {
                                // 计算缩放后的zoom值，基于当前缩放和手势比例
                                val newZoom = ((detector.scaleFactor - 1) * maxZoom + currentZoom).roundToInt()
                                // Values outside 1..maxZoom are dropped without clamping, so
                                // currentZoom stays on the last accepted level.
                                if (newZoom in 1..maxZoom) {
                                    setZoom(newZoom)
                                    currentZoom = newZoom
                                }
                            }
                            return true
                        }
                    },
                )

            // 为视频预览区域添加触摸监听，用于双指缩放
            videoView.setOnTouchListener { _, event ->
                scaleGestureDetector?.onTouchEvent(event) ?: false
            }
        }
    }

    /**
     * 启动相机预览并配置录制参数
     */
    private fun startPreview() {
        // Called on every resume, so every setting below is applied again each time preview
        // restarts. The numeric setter arguments are passed to the SDK as they are.
        val viewModel = ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
        // 初始化腾讯云视频录制SDK
        cameraRecord = TXUGCRecord.getInstance(requireContext()).apply {
            setHomeOrientation(1)
            setRenderRotation(0)
            setMute(false)
            setRecordSpeed(2)
            setReverb(0)
            // Uses the remapped ratio, the same one used for the view box.
            setAspectRatio(getAspectRatioFromViewModel())
        }
        // 按照宽高比调整视频预览区域大小
        adjustVideoViewSize()
        // 配置录制参数
        val customConfig = TXRecordCommon.TXUGCCustomConfig().apply {
            // 分辨率配置
            videoResolution = 2
            videoFps = 30
            // The bitrate is copied from the picker options without any change here.
            videoBitrate = viewModel.mediaPickerOptions.options.bitrate
            videoGop = 3
            audioSampleRate = 48000
            // Uses the current flag, so a preview restarted in onResume keeps the camera last
            // chosen in switchCamera.
            isFront = isCameraFront
            touchFocus = false
            needEdit = false
            // The recorder's own limits take the same millisecond values as the progress bar.
            minDuration = this@VideoCaptureFragment.getMinDuration()
            ZLog.traceFormat("$TAG minDuration = %s", minDuration)
            maxDuration = this@VideoCaptureFragment.getMaxDuration()
            ZLog.traceFormat("$TAG maxDuration = %s", maxDuration)
        }
        // 开始相机预览
        cameraRecord?.startCameraCustomPreview(
            customConfig,
            viewBinding.videoView,
        )
    }

    /**
     * 开始录制视频
     *
     * @return true表示成功启动录制，false表示失败
     */
    private fun startRecord(): Boolean {
        // 如果cameraRecord为null，返回false
        val cameraRecord = this.cameraRecord ?: return false
        // 获取视频文件保存路径（最终合成后的视频文件）
        val captureVideoFile = MediaStoreFileUtils.getVideoCapturePath(requireContext())
        // 获取视频封面文件路径
        val videoCoverFile = MediaStoreFileUtils.getMediaStoreDir(requireContext())?.let { dir ->
            if (!dir.exists()) {
                MediaStoreFileUtils.ensureDirectory(dir)
            }
            // The timestamp in the name gives each recording its own cover file.
            File(dir, "MEDIA_STORE_VIDEO_COVER_" + MediaStoreFileUtils.getTimestamp() + ".jpeg").path
        }
        // 获取视频片段临时文件夹路径
        val videoPartFolder = MediaStoreFileUtils.getMediaStoreDir(requireContext())?.let { dir ->
            if (!dir.exists()) {
                MediaStoreFileUtils.ensureDirectory(dir)
            }
            // Each level is created and checked separately, so a missing temp or part folder goes
            // to ensureDirectory.
            val tempDir = File(dir, "temp")
            tempDir.mkdirs()
            if (!tempDir.exists()) {
                MediaStoreFileUtils.ensureDirectory(tempDir)
            }
            val partDir = File(tempDir, "part")
            partDir.mkdirs()
            if (!partDir.exists()) {
                MediaStoreFileUtils.ensureDirectory(partDir)
            }
            partDir.path
        }
        // 清除之前可能存在的临时文件
        cameraRecord.partsManager.deleteAllParts()
        // 设置录制监听器
        cameraRecord.setVideoRecordListener(recordListener)
        // 启动录制，配置输出文件和封面文件路径
        val result = cameraRecord.startRecord(
            captureVideoFile,
            videoPartFolder,
            videoCoverFile,
        )
        ZLog.info(
            "$TAG#startRecord-->result =" +
                "$result , captureVideoFile =$captureVideoFile" +
                " , videoCoverFile =$videoCoverFile" +
                " , videoPartFolder =$videoPartFolder",
        )
        // A non-zero result leaves recordState at INIT, so the next press tries startRecord again.
        // toStartRecord then reverts the button UI with false.
        if (result != 0) {
            return false
        }
        // 更新录制状态为录制中
        moveToState(RECORD_STATE_RECODING)
        return true
    }

    /**
     * 恢复录制（从暂停状态）
     *
     * @return true表示成功恢复录制，false表示失败
     */
    private fun resumeRecord(): Boolean {
        // 如果cameraRecord为null，返回false
        val cameraRecord = this.cameraRecord ?: return false
        // 恢复录制，返回值为0表示成功
        val result = cameraRecord.resumeRecord()
        // Background music is resumed whatever result resumeRecord returned.
        cameraRecord.resumeBGM()
        ZLog.infoFormat("$TAG#resumeRecord-->result = %s ", result)
        // On failure recordState stays PAUSED, so the next press calls resumeRecord again. The
        // toast includes the SDK's result code.
        if (result != 0) {
            // 恢复录制失败，显示错误提示
            Toaster.makeWithStyle(
                requireActivity().resources.getString(
                    MediaStoreStringIds.media_store_fail_record_video,
                    result,
                ),
                ToastStyle.ERROR,
            ).show()
            return false
        }
        // 更新录制状态为录制中
        moveToState(RECORD_STATE_RECODING)
        return true
    }

    /**
     * 开始录制，处理存储权限和录制状态切换
     *
     * @return true表示成功开始录制，false表示失败
     */
    fun toStartRecord(): Boolean {
        // 检查是否已经获得相机和录音权限
        if (!checkRecordVideoPermission()) {
            // Returns false right away without a retry callback, so once permission is granted the
            // user has to press record again.
            requestVideoPermission(needRecordAudioPermission = true)
            return false
        }

        // 检查是否需要保存视频到相册且没有存储权限
        if (shouldSaveToAlbum && !hasStoragePermission()) {
            // When storage is granted, the callback calls toStartRecord again, which runs the
            // permission checks again before starting.
            requestStoragePermission { granted ->
                // 如果授予了权限，则重新开始录制
                if (granted) {
                    toStartRecord()
                }
            }
            return false
        }
        // 重置停止录制标志
        stopRecordFlagInRecording = false
        // 根据当前录制状态执行不同操作
        val isStarted = when (recordState) {
            RECORD_STATE_INIT -> startRecord()
            RECORD_STATE_PAUSED -> resumeRecord()
            else -> false
        }
        // 更新录制UI状态
        switchRecordVideoUI(isStarted)
        return isStarted
    }

    /**
     * 暂停录制
     *
     * @return true表示成功暂停录制，false表示失败
     */
    private fun pauseRecord(): Boolean {
        // 检查cameraRecord是否存在
        val cameraRecord = this.cameraRecord ?: return false
        // 只有在录制中才能暂停
        if (recordState != RECORD_STATE_RECODING) {
            // This guard keeps a repeated pause, for example from onPause after a delete tap, from
            // calling the SDK twice.
            return false
        }
        // 更新录制状态为暂停
        moveToState(RECORD_STATE_PAUSED)
        // 暂停录制
        val result = cameraRecord.pauseRecord()
        // Background music is paused together with the recording.
        cameraRecord.pauseBGM()
        ZLog.infoFormat("$TAG#pauseRecord --> result:%s，parts:%s", result, cameraRecord.partsManager.partsPathList.size)
        return true
    }

    /**
     * 停止录制视频
     */
    private fun stopRecord() {
        // 检查录制状态，只有在录制中或暂停状态下才能停止
        if (recordState != RECORD_STATE_RECODING && recordState != RECORD_STATE_PAUSED) {
            return
        }
        ZLog.info("$TAG#stopRecord")
        // 显示加载状态，提示用户正在处理视频
        setOnBusyWithString(true, "视频处理中", false)
        // 停止背景音乐
        cameraRecord?.stopBGM()
        // 停止录制，返回值为录制结果代码
        val result = cameraRecord?.stopRecord()
        ZLog.infoFormat("$TAG#stopRecord-->result:%s", result)
        // 更新录制状态为停止
        moveToState(RECORD_STATE_STOP)
    }

    /**
     * 停止相机预览
     */
    private fun stopCameraPreview() {
        // 停止相机视频采集
        cameraRecord?.stopCameraPreview()
        // 停止背景音乐
        cameraRecord?.stopBGM()
    }

    /**
     * 切换录制状态，处理屏幕常亮和ViewModel状态同步
     *
     * @param state 目标录制状态
     */
    fun moveToState(state: Int) {
        // recordState is written first, so anything triggered by the view model update sees the
        // new state.
        recordState = state
        // 同步录制状态到ViewModel
        ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
            .changeVideoStarted(state != RECORD_STATE_INIT)
        // INIT and COMPLETE are not matched here, so they leave the keep-screen-on flag unchanged.
        when (state) {
            // 录制中时保持屏幕常亮，避免系统自动熄屏导致录制异常
            RECORD_STATE_RECODING ->
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // 暂停或停止时取消屏幕常亮
            RECORD_STATE_PAUSED, RECORD_STATE_STOP ->
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 录制监听器，处理录制过程中的事件回调
     */
    private val recordListener: TXRecordCommon.ITXVideoRecordListener = object : TXRecordCommon.ITXVideoRecordListener {
        /**
         * 录制完成回调
         * 当录制结束或发生错误时调用
         *
         * @param result 录制结果对象，包含录制结果信息
         */
        override fun onRecordComplete(result: TXRecordCommon.TXRecordResult) {
            // The retCode and descMsg are logged before the debounce check, so dropped callbacks
            // still appear in the log.
            val logResultMsg = "code:${result.retCode},descMsg:${result.descMsg}"
            ZLog.traceMessage("$TAG#onRecordComplete, msg= $logResultMsg")

            // 防抖处理：如果距离上次停止录制的时间小于1秒，则忽略本次回调
            // 避免短时间内多次触发录制完成回调
            if (abs(System.currentTimeMillis() - lastStopTime) < 1000) {
                setOnBusy(false)
                return
            }
            lastStopTime = System.currentTimeMillis()

            // 更新录制状态为已完成
            moveToState(RECORD_STATE_COMPLETE)
            // 设置录制时长为已录制的时间
            setRecordingTime(getRecordDuration())
            // A negative retCode is treated as failure. The state stays COMPLETE, so the user can
            // only close the screen.
            if (result.retCode < 0) {
                // 录制失败，隐藏加载状态
                setOnBusy(false)
                Toaster.makeWithStyle(
                    requireActivity().resources.getString(
                        MediaStoreStringIds.media_store_fail_generate_video,
                        result.retCode,
                        result.descMsg,
                    ),
                    ToastStyle.ERROR,
                ).show()
            } else {
                // 录制成功：在主线程中处理视频文件
                lifecycleScope.launch(Dispatchers.Main) {
                    val videoFile = File(result.videoPath)
                    if (shouldSaveToAlbum) {
                        // 在IO线程中将视频保存到相册
                        withContext(Dispatchers.IO) {
                            try {
                                // Runs on the IO dispatcher. Any exception is only printed, and
                                // the local file is still submitted afterwards.
                                MediaStoreFileUtils.saveVideoToGallery(requireContext(), videoFile)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    setOnBusy(false)
                    // 提交视频结果并关闭页面
                    submitVideoResult(videoFile)
                }
            }
        }

        /**
         * 录制事件回调
         *
         * @param event 事件类型
         * @param param 事件参数
         */
        override fun onRecordEvent(event: Int, param: Bundle?) {
            ZLog.debug("$TAG#onRecordEvent, event = $event, params = $param")
            // The numeric event codes are compared as they are; every other code is only logged.
            when (event) {
                // 片段录制完成事件
                1 -> {
                    // 更新进度显示，添加当前片段到已完成片段列表
                    viewBinding.recordProgress.apply {
                        // segments alternates a recorded piece and a zero-length marker. That is
                        // why dealDeleteVideoClip looks at size-2 and removes two entries at a
                        // time.
                        isRecording = false
                        val segment = currentSegment
                        // baseProgress adds up the lengths of the finished pieces, for example
                        // 3000 + 2000 = 5000 ms after two pieces.
                        this.baseProgress += segment.durationMillis
                        this.segments.add(segment)
                        // 添加片段之间的分隔标记
                        val newSegment: CaptureConfig = CaptureConfig().also {
                            it.quality = 3
                            it.durationMillis = 0
                        }
                        this.segments.add(newSegment)
                        // A fresh object receives the next piece, so the one just added to
                        // segments is not changed later.
                        currentSegment = CaptureConfig()
                        startBlink()
                        invalidate()
                    }
                }
                // 摄像头不可用事件
                3 -> {
                    // 录制失败提示用户
                    Toaster.makeWithStyle(
                        requireActivity().resources.getString(
                            MediaStoreStringIds.media_store_fail_record_camera_cannot_use,
                        ),
                        ToastStyle.ALERT,
                    ).show()
                }
                else -> {}
            }
        }

        /**
         * 录制进度回调
         *
         * @param milliSecond 当前已录制时长（毫秒）
         */
        override fun onRecordProgress(milliSecond: Long) {
            ZLog.traceMessage("$TAG#onRecordProgress progress = $milliSecond")
            // 检查是否达到最大录制时长
            if (milliSecond >= getMaxDuration()) {
                // Several progress callbacks can arrive at or past the maximum. This flag lets
                // only the first one stop the recording, until toStartRecord clears it.
                if (!stopRecordFlagInRecording) {
                    // 标记停止录制标志，避免重复操作
                    stopRecordFlagInRecording = true
                    // 停止录制
                    stopRecord()
                    // 更新录制UI，停止录制
                    switchRecordVideoUI(false)
                }
            } else {
                // 更新进度显示
                setRecordingTime(milliSecond)
            }
        }
    }

    /**
     * 删除上一段录制的视频片段
     * 首次点击标记最后一段，再次点击执行删除
     */
    private fun deleteVideoClip() {
        // 检查删除按钮是否处于选中状态（已标记待删除）
        val isLongPressed = viewBinding.deleteVideoClip.isSelected
        // 执行删除操作
        if (dealDeleteVideoClip(isLongPressed)) {
            // 切换删除按钮的选中状态
            viewBinding.deleteVideoClip.isSelected = !isLongPressed
        }
    }

    /**
     * 处理视频片段删除逻辑
     *
     * @param isLongPressed 最后一段是否已标记为待删除
     * @return  true 操作有效
     */
    private fun dealDeleteVideoClip(isLongPressed: Boolean): Boolean {
        // 如果当前正在录制，则先暂停录制
        if (recordState == RECORD_STATE_RECODING) {
            toPauseRecord()
            return false
        }
        if (!isLongPressed) {
            // 首次点击：将最后一段视频片段标记为待删除
            viewBinding.recordProgress.run {
                // A piece plus its marker are needed before anything can be marked.
                if (segments.isEmpty() || segments.size < 2) {
                    return@run
                }
                // The last entry is always a marker, so the last recorded piece is one before it.
                // For example, in [A, marker, B, marker] index 2 is B.
                val lastCompletedCaptureConfig = segments[segments.size - 2]
                lastCompletedCaptureConfig.quality = 2
                // Setting quality to 2 and the pending flag changes how the progress bar draws
                // that piece.
                pendingSegmentMarked = true
                invalidate()
            }
        } else {
            // With zero or one stored piece, everything is cleared and the state returns to INIT,
            // so the next press goes through startRecord, which creates a new session.
            if (getPartsPathSize() <= 1) {
                // 如果没有或只有一段视频：删除所有临时文件
                cameraRecord?.partsManager?.deleteAllParts()
                // 重置进度条显示
                viewBinding.recordProgress.run {
                    segments.clear()
                    baseProgress = 0
                    invalidate()
                }
                // 重置录制时间显示
                setRecordingTime(0)
                // The recorder is stopped so it can later be started again from INIT.
                cameraRecord?.stopRecord()
                // 将录制状态重置为初始状态
                moveToState(RECORD_STATE_INIT)
            } else {
                // 如果有多段视频：删除最后一段
                cameraRecord?.partsManager?.deleteLastPart()
                // 更新进度条显示，移除最后一段并更新总时长
                viewBinding.recordProgress.run {
                    if (segments.isEmpty()) {
                        return@run
                    }
                    // Removes the marker and then the piece. For example, [A(3000), marker,
                    // B(2000), marker] with baseProgress 5000 becomes [A, marker] with 3000.
                    if (segments.size >= 2) {
                        segments.removeAt(segments.size - 1)
                        val removedItem = segments.removeAt(segments.size - 1)
                        baseProgress -= removedItem.durationMillis
                    }
                    invalidate()
                }
                // 更新录制时间显示，减去被删除的时间
                setRecordingTime(getRecordDuration())
            }
        }
        // Both the mark tap and the delete tap return true, so the selection alternates between
        // marked and unmarked.
        return true
    }

    /**
     * 切换摄像头（前置/后置）
     */
    private fun switchCamera() {
        // 切换摄像头状态标记
        isCameraFront = !isCameraFront
        // 更新SDK中的摄像头状态
        cameraRecord?.switchCamera(isCameraFront)
        // 如果切换到前置摄像头，则关闭闪光灯
        if (isCameraFront) {
            // turnOffTorch acts only when the torch is on, so switching to the front camera with
            // the torch off changes nothing.
            turnOffTorch()
        }
    }

    /**
     * 切换闪光灯状态
     * 只有在使用后置摄像头时才能开启闪光灯
     */
    private fun switchTorch() {
        // 前置摄像头不支持闪光灯，仅后置摄像头可以切换
        if (!isCameraFront) {
            // 切换闪光灯状态和标记
            isTorchOn = !isTorchOn
            // Reached only on the rear camera. The flag, the SDK torch and the button's selected
            // state are kept in step.
            cameraRecord?.toggleTorch(isTorchOn)
            // 更新UI显示
            viewBinding.textSwitchTorch.isSelected = isTorchOn
        }
    }

    /**
     * 关闭闪光灯
     */
    private fun turnOffTorch() {
        // 只有在闪光灯当前开启时才关闭
        if (isTorchOn) {
            // 更新状态标记
            isTorchOn = false
            // 关闭SDK中的闪光灯
            cameraRecord?.toggleTorch(false)
            // 更新UI显示
            viewBinding.textSwitchTorch.isSelected = false
        }
    }

    /**
     * 暂停录制并切换到非录制UI
     *
     * @return true表示成功暂停录制
     */
    private fun toPauseRecord(): Boolean {
        // Mirrors pauseRecord's result. The UI switches to non-recording whatever the outcome,
        // including when nothing was recording.
        val result = if (!pauseRecord()) {
            false
        } else {
            true
        }
        // 更新UI状态
        switchRecordVideoUI(isRecordingVideo = false)
        return result
    }


    /**
     * 根据录制状态更新UI界面
     *
     * @param isRecordingVideo 是否正在录制状态
     */
    fun switchRecordVideoUI(isRecordingVideo: Boolean) {
        // 录制时隐藏相机设置按钮，或恢复初始状态
        viewBinding.cameraSettingContainer.visibility = if (isRecordingVideo) GONE else VISIBLE
        // 录制时禁用删除按钮，避免用户在录制过程中误操作
        viewBinding.deleteVideoClip.isEnabled = !isRecordingVideo
        // 录制时设置删除按钮透明度为20%，提示用户不可用
        viewBinding.deleteVideoClip.alpha = if (isRecordingVideo) 0.2f else 1.0f
        // 根据录制状态切换录制按钮的状态（录制中/暂停）
        viewBinding.recordVideoBtn.setState(
            if (isRecordingVideo) {
                // The button state is 0 while recording and 1 otherwise. These are the only two
                // values passed.
                0
            } else {
                1
            },
        )
        // 处理导航按钮的显示和透明度
        viewBinding.nextStep.apply {
            // 非录制中且当前录制时长达到最小要求时高亮
            val isAlphaOn = !isRecordingVideo && getRecordDuration() >= getMinDuration()
            // For example, with a 3000 ms minimum, 2500 ms gives 0.2 and 3000 ms gives 1; while
            // recording it is always 0.2.
            alpha =  if (isAlphaOn) 1f else 0.2f
        }
    }

    /**
     * 提交视频结果并关闭页面
     *
     * @param videoFile 录制好的视频文件
     */
    private fun submitVideoResult(videoFile: File) {
        // The busy overlay is cleared again here, so a direct call also removes it.
        setOnBusy(false)
        // Fields in order: MIME type, file Uri, size in bytes (File.length gives 0 for a missing
        // file), the submit time, the capped duration, and true.
        val outputVideoFile = VideoFile(
            "video/mp4",
            Uri.fromFile(videoFile),
            videoFile.length(),
            System.currentTimeMillis(),
            getRecordDuration(),
            true,
        )
        // Hands over a one-element list; the view model then submits it and finishes the activity.
        ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
            .submitVideoAndFinish(requireActivity(), mutableListOf(outputVideoFile))
    }

    /**
     * 格式化录制时长为字符串
     *
     * @param duration 录制时长（秒）
     * @return 格式化后的字符串（如1.0s）
     */
    private fun formatDuration(duration: Float): String {
        return try {
            // 创建格式化器，设置保留一位小数并向下取整
            val format = DecimalFormat("#0.0s")
            // FLOOR keeps the label from running ahead of the real time; for example 14.96 shows
            // as "14.9s", not "15.0s".
            format.roundingMode = RoundingMode.FLOOR
            // Building the BigDecimal from the float's string form keeps 2.3f as 2.3. Building it
            // from the binary value would give a number just under 2.3, which floors to 2.2.
            format.format(BigDecimal(duration.toString()))
        } catch (e: Exception) {
            // 格式化失败时返回空字符串，避免崩溃
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取当前录制的总时长（毫秒）
     * 如果超过最大录制时长，则返回最大录制时长
     *
     * @return 总录制时长（毫秒）
     */
    private fun getRecordDuration(): Long {
        ZLog.traceFormat("$TAG#getRecordDuration = %s", recordDuration)
        // The capped value is written back, so later reads return the maximum without capping
        // again.
        if (recordDuration > getMaxDuration()) {
            recordDuration = getMaxDuration().toLong()
        }
        return recordDuration
    }

    /**
     * 设置录制时长并更新进度和UI状态
     *
     * @param duration 录制时长（毫秒）
     */
    fun setRecordingTime(duration: Long) {
        // 保存当前录制时长
        recordDuration = duration
        // 更新录制时间显示，秒显示
        viewBinding.recordTime.text = if (duration == 0L) {
            ""
        } else {
            // Milliseconds become seconds. For example, 2500 ms shows as "2.5s".
            formatDuration(duration / 1000f)
        }
        // 更新进度条视图
        viewBinding.recordProgress.apply {
            // The progress bar is updated with the same millisecond value as the label.
            setProgress(duration)
        }
        // 根据录制时长显示或隐藏导航按钮和删除按钮
        val shouldShow = (duration > 0)
        // Both buttons stay hidden until some time has been recorded, including after a delete-all
        // sets the time to 0.
        viewBinding.nextStep.visibility = if (shouldShow) VISIBLE else GONE
        viewBinding.deleteVideoClip.visibility = if (shouldShow) VISIBLE else GONE

        // While recording, the next-step alpha stays at the 0.2 set by switchRecordVideoUI(true),
        // even after the time passes the minimum.
        if (recordState != RECORD_STATE_RECODING) {
            // 根据录制时长设置导航按钮透明度，未达到最小时长时按钮变暗
            val isAlphaOn = (duration >= getMinDuration())
            viewBinding.nextStep.alpha = if (isAlphaOn) 1f else 0.2f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 移除进度条中待执行的回调消息
        viewBinding.recordProgress.run {
            // Removing pending messages stops the progress bar from posting work after the view is
            // gone.
            progressHandler?.removeCallbacksAndMessages(null)
            progressHandler = null
        }
        // 停止相机预览和所有相关操作
        stopCameraPreview()
        // 删除所有临时文件
        cameraRecord?.partsManager?.deleteAllParts()
        // 清除录制监听器
        cameraRecord?.setVideoRecordListener(null)
        // 释放SDK资源
        cameraRecord?.release()
        // Clearing the reference turns every later cameraRecord?. call into a no-op until
        // startPreview creates a new one.
        cameraRecord = null
    }

    override fun onPause() {
        super.onPause()
        // Preview is stopped first. onResume restarts it through startPreview once the camera
        // permission is confirmed again.
        stopCameraPreview()
        // 如果当前正在录制，则切换到暂停状态
        if (recordState == RECORD_STATE_RECODING) {
            // Pausing an active recording keeps the session, so the user can resume after
            // returning. Pause also clears keep-screen-on.
            toPauseRecord()
        }
        // The torch flag and the button are reset so they do not claim the torch is on when the
        // user returns.
        turnOffTorch()
    }
}
