/*
 * Runs a photo price-lookup screen. The user takes a photo with the camera or picks one from the
 * embedded album or the system picker, sees it in a preview, has it uploaded, and then has the
 * uploaded URL sent for recognition, which routes to a result page. Control flows from a capture
 * or selection through switchToPreviewMode and startImageUpload to PreviewUploadCallback, then
 * startMeldeNix, and ends in handleDiscernSuccess, handleNewApiDiscernSuccess or
 * handleDiscernFail. currentMode, currentImageInfo and the flowController keys are shared by these
 * steps, so callbacks from an abandoned or replaced flow are dropped. Capture and album picks made
 * while logged out are remembered and replayed by onResume after the login page returns.
 */
package com.ralsavex.imagepricelookup.camera.activity

import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.imagepricelookup.api.MeldeNixResponse
import com.ralsavex.imagepricelookup.api.NewApiMeldeNixResponse
import com.ralsavex.imagepricelookup.base.PricelookupBaseActivity
import com.ralsavex.imagepricelookup.camera.fragment.MediaAlbumFragment
import com.ralsavex.imagepricelookup.databinding.PricelookupActivityCameraPreviewBinding
import com.ralsavex.imagepricelookup.model.ImageInfo
import com.ralsavex.imagepricelookup.utils.ImageUploadUtils
import com.ralsavex.imagepricelookup.network.MeldeNixService
import com.ralsavex.imagepricelookup.network.MeldeNixServiceRequestCallback
import com.ralsavex.imagepricelookup.recognition.activity.RecognitionResultActivity
import com.ralsavex.imagepricelookup.recognition.model.RecognitionResultData
import com.ralsavex.imagepricelookup.widget.CameraView
import com.ralsavex.imagepricelookup.widget.TakePictureCallback
import com.ralsavex.imagepricelookup.widget.PreviewView
import com.ralsavex.login.vo.UserLoginInfo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.media.upload.image.entity.ImageUploadExtraParam
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import app.resource.ids.PricelookupResources
import app.resource.ids.ViewIds
import app.cdn.CdnConfig
import app.meldenix.DiscernCallbackAdapter
import app.imagelookup.ui.OneTimeRequestGate
import app.imagelookup.ui.StoragePermissionHelper
import app.imagelookup.ui.UploadProgressAdapter
import app.imagelookup.ui.UploadResultAdapter
import app.imagelookup.ui.UriPathResolver
import app.track2.LegoTracker
import app.track2.PageTrack
import app.router.RouteHelper
import app.toast.ToastStyle
import app.toast.Toaster
import app.permission.SystemPermissionChecker
import media.upload.image.ImageUploadRequest
import media.upload.image.ImageUploadStarter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * 拍照预览页面
 *
 * 职责：
 * - 集成 CameraView 和 PreviewView 组件
 * - 处理相机和预览模式之间的切换
 * - 管理权限请求
 */
@PageTrack(id = "O6574", level = 2)
@Route(
    action = "jump",
    pageType = "imagePricelookup",
    tradeLine = "core"
)
@RouteParam
@NBSInstrumented
class CameraPreviewActivity : PricelookupBaseActivity(), CameraView.CameraListener,
    PreviewView.PreviewListener {

    /**
     * 视图模式枚举
     */
    enum class ViewMode {
        /**
         * CAMERA shows the live camera, capture button, flash button and album fragment; PREVIEW
         * shows the chosen image with the close button. onBackPressed either finishes or retakes,
         * depending on this value.
         */
        CAMERA,
        PREVIEW
    }

    /**
     * ViewBinding 实例
     */
    private lateinit var binding: PricelookupActivityCameraPreviewBinding

    /**
     * 当前视图模式
     */
    private var currentMode = ViewMode.CAMERA

    /**
     * 是否已经执行首次进入
     */
    private var isFirstResume = true

    /**
     * 是否已经跳转到其他页面
     */
    private var hasNavigatedToOtherPage = false

    /**
     * 媒体选择 Fragment
     */
    private var mediaAlbumFragment: MediaAlbumFragment? = null

    // 业务从路由传入参数
    @RouteParam(name = "businessParams")
    var businessParam: String? = null

    /**
     * Copied onto every ImageInfo this screen creates. A non-empty scene selects both the
     * CDN-configured upload request and the scene-based recognition call.
     */
    @RouteParam(name = "scene")
    var scene: String? = null

    /**
     * Set when capture is tapped while logged out. onResume clears it and retries takePicture once
     * after the login page returns.
     */
    private var pendingTakePictureAfterLogin = false

    // 流程控制器，用于判断识别回调是否属于当前流程
    private val flowController by lazy {
        // Created lazily on first use. startImageUpload stores each new flow key in lastKey,
        // cancelCurrentRecognition moves it into seenKeys and clears it, and every upload or
        // recognition callback checks its own key against this gate before touching the UI.
        OneTimeRequestGate(this)
    }

    /**
     * 计时器用于提示信息消失
     */
    private var tipHideRunnable: Runnable? = null
    /**
     * Bound to the main looper, so hide actions posted here run on the UI thread. The same handler
     * carries both the status-tip hide and the guide-tip hide.
     */
    private val tipHandler = Handler(Looper.getMainLooper())

    // 重复点击控制
    private var lastClickTime = 0L
    /**
     * Window measured from the last accepted tap. With taps at 1000, 1300 and 1500 ms, the 1300
     * tap is rejected (300 < 500) and the 1500 tap is accepted (500 >= 500).
     */
    private val clickInterval = 500L // 500ms内的重复点击将被忽略

    companion object {
        private const val TAG = "CameraPreviewActivity"

        /**
         * Intent extra key for passing ImageInfo to result activity
         */
        const val EXTRA_IMAGE_INFO = "extra_image_info"
        const val RESULT_IMAGE_CONFIRMED = 2

        // Fragment标签
        private const val FRAGMENT_CAMERA_PREVIEW_TAG = "price_lookup_media_album_fragment"
    }

    // 识别失败提示文案
    private val DISCERN_FAIL_MESSAGE = ""

    /**
     * Passed to handleDiscernFail on recognition errors and on upload errors. The nested upload
     * callback reads it through its activity reference.
     */
    val DISCERN_FAIL_MESSAGE_NETWORK = ""

    /**
     * 检查是否可以拍照，避免重复点击
     */
    private fun canTakePicture(): Boolean {
        val currentTime = System.currentTimeMillis()
        // lastClickTime moves only when a tap is accepted. Rejected taps therefore do not extend
        // the window.
        val canTake = currentTime - lastClickTime >= clickInterval
        if (canTake) {
            lastClickTime = currentTime
        }
        return canTake
    }

    /**
     * 取消当前识别流程 用于清理资源和取消标记，确保不影响其他操作
     */
    private fun cancelCurrentRecognition() {

        // 将当前流程key标记为已失效
        flowController.lastKey?.let { key ->
            flowController.seenKeys.add(key)
        }

        // 重置当前key
        flowController.lastKey = null
    }

    /**
     * 清理当前生成的临时文件
     */
    private fun cleanupCurrentTempFile() {
        // Runs on the IO dispatcher and deletes the whole temp directory that takePicture writes
        // into. This removes every earlier capture, not just the current one. Any exception from
        // the deletion is ignored.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val tempDir = File(filesDir, "price_lookup_temp_images")
                if (tempDir.exists()) {

                    // 删除整个临时图片目录
                    tempDir.deleteRecursively()
                    tempDir.absolutePath
                }
            } catch (e: Exception) {
            }
        }
    }




    /**
     * 启动图片上传
     */
    fun startImageUpload(imageInfo: ImageInfo) {
        // 生成新的流程key，确保每次上传都是独立的流程
        val flowKey = "flow_${System.currentTimeMillis()}_${flowController.hashCode()}"
        // Making this key current means callbacks still carrying an older key fail isCurrentFlow
        // and are dropped. Only the most recent upload can drive the screen.
        flowController.lastKey = flowKey

        // 避免长期保留所有历史 key，防止集合无限增长
        if (flowController.seenKeys.size > 100) {
            // 只保留最近的少量历史 key 即可阻断重复回调
            val recentKeys = flowController.seenKeys.toList().takeLast(50)
            // Once seenKeys holds more than 100 entries it is rebuilt from the last 50 in its
            // iteration order. With 101 keys, 51 are dropped and 50 remain.
            flowController.seenKeys.clear()
            flowController.seenKeys.addAll(recentKeys)
        }

        val imageSource = if (imageInfo.fromCamera) "" else ""

        // Stored before the upload starts. The callback then replaces it with status-updated
        // values, and handleNewApiDiscernSuccess later reads the image size, URI and scene from
        // it.
        currentImageInfo = imageInfo

        // 使用独立的回调类，避免状态互相覆盖
        val callback = PreviewUploadCallback(imageSource, this, imageInfo, flowKey)

        // 创建上传任务
        try {
            val imagePath = imageInfo.path
            // These early exits run through the callback just built with the key made current
            // above. They reach handleDiscernFail, which stops the animation and shows the failure
            // tip.
            if (imagePath.isNullOrEmpty()) {
                callback.onUploadError(imageInfo, "图片路径为空")
                return
            }

            val imageFile = File(imagePath)
            if (!imageFile.exists()) {
                callback.onUploadError(imageInfo, "图片文件不存在")
                return
            }
            imageInfo.path

            // A non-empty scene requires both CdnConfig values to be non-empty, and then uploads
            // to the configured URL with the path sign. Otherwise a default request is built with
            // only the 4096 limits.
            val uploadRequest = if (!imageInfo.scene.isNullOrEmpty()) {
                if (CdnConfig.cdnUrl.isEmpty() || CdnConfig.cdnPathSign.isEmpty()) {
                    callback.onUploadError(imageInfo, "图片地址不存在")
                    return
                }
                val extraParam = ImageUploadExtraParam()
                extraParam.pathSign = CdnConfig.cdnPathSign
                ImageUploadRequest(
                    context =this,
                    uploadScene = "image_pricelookup",
                    uploadFile = imageFile,
                    maxBoundary = 4096f,
                    extraParam = extraParam,
                    uploadUrl = CdnConfig.cdnUrl,
                    imageSideLengthMaxLimit = 4096f
                ).apply {
                    compressQuality = 4
                }
            } else {
                ImageUploadRequest(
                    context = this,
                    uploadScene = "image_pricelookup",
                    uploadFile = imageFile,
                    maxBoundary = 4096f
                ).apply {
                    imageSideLengthMaxLimit = 4096f
                }
            }

            // 使用回调接口处理上传状态
            callback.onUploadStart()

            // 启动上传
            val taskId = ImageUploadStarter.startUpload(
                uploadRequest,
                UploadProgressAdapter(callback),
                UploadResultAdapter(imageInfo, callback)
            )

        } catch (e: Exception) {
            // Any exception while building or starting the request goes through the same
            // upload-error path. A null message is replaced before the call.
            val errorMsg = e.message ?: ""
            callback.onUploadError(imageInfo, errorMsg)
        }
    }





    /**
     * 开始图片识别
     */
    fun startMeldeNix(imageInfo: ImageInfo?,flowKey: String) {
        // Needs an uploaded image. A null imageInfo or a missing cdnUrl returns without any
        // callback, so the placeholder animation and the status tip stay as they are.
        val cdnUrl = imageInfo?.cdnUrl
        if (imageInfo == null || cdnUrl.isNullOrEmpty()) {
            return
        }

        val meldeNixService = MeldeNixService
        var callback = object : MeldeNixService.MeldeNixCallback {
            override fun onDiscernStart() {
                // Each callback below gates on isFirstTime with this flow's key. A retaken or
                // replaced flow, or a repeated delivery, is ignored before any UI change.
                if (!flowController.isFirstTime(flowKey)) return
                handleDiscernStart()
            }

            override fun onDiscernSuccess(
                response: MeldeNixResponse?,
                responseV2: NewApiMeldeNixResponse?
            ) {
                val msg = "$response$flowKey"
                // The placeholder stops before dispatch. A non-null legacy response wins;
                // otherwise the new-API response is passed on, even when null, and
                // handleNewApiDiscernSuccess turns a null into a failure.
                if (!flowController.isFirstTime(flowKey)) return
                stopPlaceholderAnimator()
                if (response != null) {
                    handleDiscernSuccess(response)
                } else {
                    handleNewApiDiscernSuccess(responseV2)
                }
            }

            override fun onDiscernFail(errorCode: Int, errorMessage: String) {
                if (!flowController.isFirstTime(flowKey)) return
                handleDiscernFail(DISCERN_FAIL_MESSAGE)
            }

            override fun onDiscernError(throwable: Throwable) {
                if (!flowController.isFirstTime(flowKey)) {
                    return
                }
                handleDiscernFail(DISCERN_FAIL_MESSAGE_NETWORK)
            }

            // Lets the service ask the same gate, with this flow's key, whether to keep going.
            override fun shouldContinueRecognition(): Boolean {
                return flowController.isFirstTime(flowKey)
            }
        }

        if (cdnUrl.isEmpty()) {
            callback.onDiscernFail(-1, "图片链接为空")
        } else {

            callback.onDiscernStart()

            // 执行图片识别请求
            if (imageInfo.scene.isNullOrEmpty()) {


                // Without a scene, only the URL is sent through DiscernCallbackAdapter. With a
                // scene, the scene, the business params (empty when null) and the URL go through
                // MeldeNixServiceRequestCallback.
                meldeNixService.api.userPicDiscernImage(cdnUrl)
                    .enqueue(DiscernCallbackAdapter(this, cdnUrl, callback))
            } else {
                meldeNixService.api.draroLioRecoginze(imageInfo.scene ?: "", imageInfo.businessParams ?: "", cdnUrl)
                    .enqueue(MeldeNixServiceRequestCallback(this,imageInfo,callback))
            }
        }
    }

    /**
     * 处理识别开始
     */
    private fun handleDiscernStart() {
    }

    /**
     * 处理旧版本识别成功
     */
    private fun handleDiscernSuccess(response: MeldeNixResponse) {
        // 检查是否识别成功且有跳转链接
        if (response.isSuccess && response.hasJumpUrl()) {
            // handleSuccess sets hasNavigatedToOtherPage before routing to the jump URL. This
            // makes onResume reset to camera mode when the user comes back.
            val jumpUrl = response.validJumpUrl
            handleSuccess()
            RouteHelper.parseRouteBusFromString(jumpUrl)
                .navigation(this)
        } else if (response.isSuccess && !response.hasJumpUrl()) {
            // A success without a jump URL and a failed result both only set the status tip.
            // Neither marks navigation, so the preview and the uploaded image remain until the
            // user retakes.
            showTip("")
        } else {
            // 显示失败提示
            val failMessage = "${response.result}"
            showTip("")
        }
    }

    /**
     * 处理新API识别成功（COO版本）
     */
    private fun handleNewApiDiscernSuccess(response: NewApiMeldeNixResponse?) {
        if (response != null) {
            val t = "handleNewApiDiscernSuccess:currentImageInfo => $currentImageInfo"
            val t1 = "handleNewApiDiscernSuccess:response => $response"
            // The result page is built from currentImageInfo's size, URI, CDN URL, scene and
            // params, so a null here is treated as a failure. selectedPosition is -1 for no
            // regions; with three regions it is 0, and the first region is preselected.
            if (currentImageInfo != null) {
                handleSuccess()
                // Navigate to the recognition result page
                val intent = Intent(this, RecognitionResultActivity::class.java)
                
                // Create RecognitionResultData
                val recognitionResultData = RecognitionResultData(
                    requestChainId = response.requestChainId,
                    regionInfos = ArrayList(response.regionInfos ?: emptyList()),
                    imageWidth = currentImageInfo!!.width,
                    imageHeight = currentImageInfo!!.height,
                    imageCdnUrl = currentImageInfo!!.cdnUrl,
                    uri = currentImageInfo!!.uri,
                    scene = currentImageInfo!!.scene,
                    businessParams = currentImageInfo!!.businessParams,
                    selectedPosition = if (response.regionInfos.isNullOrEmpty()) -1 else 0,
                    selectedRegion = response.regionInfos?.firstOrNull() // 默认选中第一个区域
                )
                
                // The result page receives the image info under EXTRA_IMAGE_INFO and the
                // recognition data under its own key.
                intent.putExtra(EXTRA_IMAGE_INFO, currentImageInfo)
                intent.putExtra("recognition_result_data", recognitionResultData)
                startActivity(intent)
            } else {
                handleDiscernFail(DISCERN_FAIL_MESSAGE)
            }
        } else {
            handleDiscernFail(DISCERN_FAIL_MESSAGE)
        }
    }

    /**
     * 处理识别成功（通用）
     */
    private fun handleSuccess() {
        // onResume reads this flag to return to camera state and delete temp files once the user
        // comes back from the page opened next.
        hasNavigatedToOtherPage = true
        hideTip()
    }

    /**
     * 处理识别失败的通用方法
     */
    fun handleDiscernFail(errorMessage: String) {
        // The preview stays on screen. showTip is called without a duration, so the message stays
        // until hideTip runs, for example on retake.
        stopPlaceholderAnimator()

        // 识别失败后也清理临时文件
        cleanupCurrentTempFile()
        showTip(errorMessage)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Instrumentation begin and end hooks wrap the whole creation.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        binding = PricelookupActivityCameraPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置状态栏透明
        UtilExport.STATUS_BAR.initStatusBarTranslated(window, false)

        // 清理已存在的Fragment（防止Fragment恢复问题）
        if (savedInstanceState != null) {
            // Only after a restore: the restored album fragment is removed by tag before initViews
            // adds a fresh one under the same tag.
            clearExistingFragments()
        }

        // Views, listeners, the album fragment, the guide tip and the capture animation are set up
        // before the permission request. The screen is drawn even if the camera is never bound.
        initViews()
        // 注册 PreviewView 监听器
        binding.previewView.setListener(this)

        // 更新初始闪光灯按钮状态
        updateFlashButton(ImageCapture.FLASH_MODE_OFF)

        // 在页面创建时立即检查权限
        checkPermissionsAndStart()
        NBSAppInstrumentation.activityCreateEndIns()
    }


    /**
     * 清理已存在的Fragment（避免Fragment恢复问题）
     */
    private fun clearExistingFragments() {
        // commitNowAllowingStateLoss runs the removal synchronously, so it is finished before
        // setupAlbumFragment replaces the container.
        val existingFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_CAMERA_PREVIEW_TAG)
        if (existingFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(existingFragment)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * 初始化UI组件
     */
    private fun initViews() {
        // 设置CameraView监听器
        binding.cameraView.setListener(this)

        // 设置PreviewView监听器
        binding.previewView.setListener(this)

        // 设置按钮点击监听器
        setupClickListeners()

        // 注册相册 Fragment
        setupAlbumFragment()

        // 拍照时提示对准商品
        showCameraGuideTip()

        // 启动默认相机模式的动画效果
        startCameraModeAnimations()
    }

    /**
     * 检查权限并启动相机
     */
    private fun checkPermissionsAndStart() {
        // The camera is bound only when permission is granted. On denial nothing is bound here,
        // and takePicture asks again on the next capture tap.
        StoragePermissionHelper.requestCameraPermission(this, object : OnPermissionResultCallback<Boolean> {
            override fun onResult(result: Boolean) {
                if (result) {
                    initCamera()
                }
            }
        })
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        binding.ivTopContent.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // The top-left control closes the screen, whatever the current mode.
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }
        // Gallery按钮点击 - 触发系统相册
        binding.ivGallery.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            openGallery()
            NBSActionInstrumentation.onClickEventExit()
        }

        // 拍照按钮点击 - 触发拍照
        binding.ivCapture.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // 防重复点击
            if (canTakePicture()) {
                // When logged out, the intent to capture is remembered and the login page is
                // opened. No picture is taken now; onResume retries it.
                if (!UserLoginInfo.getInstance()?.haveLogged()!!) {
                    pendingTakePictureAfterLogin = true
                    RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("login")
                        .setAction("jump")
                        .navigation(this)
                    NBSActionInstrumentation.onClickEventExit()
                    return@setOnClickListener
                }
                // A tracking event is logged only for captures that passed both the tap throttle
                // and the login check.
                val params = linkedMapOf("sectionId" to "100")
                params["sortId"] = "0"
                params["sortName"] = ""
                LegoTracker.log("", "", params)
                takePicture()
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        // 关闭按钮点击 - 重拍
        binding.ivClose.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            retakePhoto()

            val params = linkedMapOf("sectionId" to "103")
            params["sortId"] = "0"
            params["sortName"] = ""
            LegoTracker.log("", "", params)
            NBSActionInstrumentation.onClickEventExit()
        }

        // 闪光灯按钮点击
        binding.flashlight.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // toggleTorch has already flipped cameraView.enabled, so the reads below see the state
            // after the tap.
            toggleTorch()


            // enabled true means the torch was just switched on, so the label describes a switch
            // from off to on.
            val msg = if (binding.cameraView.enabled) {
                "关闭状态下打开"
            } else {
                "打开状态下关闭"
            }

            // 切换后闪光灯为关闭状态时记为 1
            val isOn = if (!binding.cameraView.enabled) "1" else "0"

            val params = linkedMapOf("sectionId" to "101")
            params["sortId"] = isOn
            params["sortName"] = msg
            LegoTracker.log("", "", params)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * Set by the system picker or the album fragment when logged out. onResume clears it and runs
     * the gallery flow with it once.
     */
    private var pendingAlbumUriAfterLogin: Uri? = null


    /**
     * 系统相册选择结果，未登录时先跳转登录
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            // GetContent delivers null when the picker is cancelled, and the let then does
            // nothing. A chosen image waits for login when needed.
            if (!UserLoginInfo.getInstance().haveLogged()) {
                pendingAlbumUriAfterLogin = it
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("login").setAction("jump").navigation(this)
                return@registerForActivityResult
            }
            handleGalleryResult(it)
        }
    }

    /**
     * 申请存储权限后打开系统相册选择图片
     */
    private fun openGallery() {
        // Storage permission comes first. On denial the picker is not opened, and a failure to
        // launch it is ignored.
        StoragePermissionHelper.requestStoragePermission(this, object : OnPermissionResultCallback<Boolean> {
            override fun onResult(result: Boolean) {
                if (result) {
                    try {
                        galleryLauncher.launch("image/*")
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * 处理相册选择结果：构造 ImageInfo 并切换到预览模式，然后走上传流程
     */
    private fun handleGalleryResult(uri: Uri) {
        // The album container is hidden at once so it does not show while the size is read. The
        // catch block restores it only if the screen is still in camera mode.
        try {
            binding.fragmentContainer.visibility = View.GONE
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
                    // When decoding fails, BitmapFactory leaves them at -1, which then flows into
                    // originWidth and originHeight.
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    var width = 0
                    var height = 0
                    // The path is resolved first. When it is null, the size is read from a content
                    // stream instead, and ImageInfo is created with the null path, which
                    // startImageUpload later rejects.
                    val path = UriPathResolver.resolvePath(this@CameraPreviewActivity, uri)
                    val imageInfo = ImageInfo.create(
                        uri = uri,
                        path = path,
                        fromCamera = false,
                        scene = scene,
                        businessParams = businessParam
                    )

                    // 有路径时按路径读取尺寸，否则通过输入流读取
                    if (path != null) {
                        NBSBitmapFactoryInstrumentation.decodeFile(path, options)
                    } else {
                        val ins = contentResolver.openInputStream(uri)
                        NBSBitmapFactoryInstrumentation.decodeStream(ins, null, options)
                        ins?.close()
                    }
                    width = options.outWidth
                    height = options.outHeight


                    // Views and ImageInfo are updated on the main thread. The preview is switched
                    // before the upload starts, so the placeholder animation is already running
                    // when the upload callbacks arrive.
                    withContext(Dispatchers.Main) {
                        imageInfo.originWidth = width
                        imageInfo.originHeight = height

                        switchToPreviewMode(imageInfo)
                        startImageUpload(imageInfo)
                    }
                } catch (_: Exception) {
                    withContext(Dispatchers.Main) {
                        if (currentMode == ViewMode.CAMERA) {
                            binding.fragmentContainer.visibility = View.VISIBLE
                        }
                        showTip("图片读取失败，请重新选择", 2000L)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    // ========================================
    // 基础相机功能方法
    // ========================================

    /**
     * 初始化相机
     */
    private fun initCamera() {
        // Binding is driven by the CameraView itself. Any exception is ignored, which leaves the
        // camera unbound until another bindProvider call.
        try {
            // 不在这里设置状态，让真实的开始事件来控制
            binding.cameraView.bindProvider(this)
        } catch (_: Exception) {
        }
    }


    /**
     * 手动拍照
     */
    private fun takePicture() {
        // Permission is checked again on each capture. When the provider, preview or use case is
        // missing, the camera is re-bound but no photo is taken, so the user must tap again.
        StoragePermissionHelper.requestCameraPermission(this, object : OnPermissionResultCallback<Boolean> {
            override fun onResult(result: Boolean) {
                if (result) {
                    // 检查相机状态并执行拍照
                    val cameraView = binding.cameraView
                    if (cameraView.cameraProvider != null && cameraView.preview != null && cameraView.imageCapture != null) {
                        // The loading view shown here is hidden by onImageCaptured or onError.
                        binding.loadingView.visibility = View.VISIBLE
                        val imageCapture = binding.cameraView.imageCapture
                        if (imageCapture == null) {
                            binding.cameraView.listener?.onError("相机尚未准备好")
                        } else {
                            // 在临时图片目录中创建拍照输出文件
                            val fileName =
                                "IMG_${SimpleDateFormat("", Locale.getDefault()).format(Date())}.jpg"
                            // This is the same directory that cleanupCurrentTempFile deletes
                            // recursively, so a retake, a failure or a return from the result page
                            // removes every capture saved here.
                            val tempDir = File(binding.cameraView.context.filesDir, "price_lookup_temp_images")
                            if (!tempDir.exists()) {
                                tempDir.mkdirs()
                            }
                            val photoFile = File(tempDir, fileName)
                            // The file is written on the CameraView's executor.
                            // TakePictureCallback receives the view and the target file to report
                            // the result.
                            imageCapture.takePicture(
                                ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                                binding.cameraView.executor,
                                TakePictureCallback(binding.cameraView, photoFile)
                            )
                        }
                    } else {
                        // 重新初始化相机
                        initCamera()
                    }
                }
            }
        })
    }

    /**
     * 切换闪光灯
     */
    private fun toggleTorch() {
        // 切换闪光灯状态
        val newFlashState = !binding.cameraView.enabled

        // cameraView.enabled serves as the torch-on flag for this screen, read by onStop,
        // switchToPreviewMode and onResume. It is flipped before the camera call and flipped back
        // if that call throws.
        binding.cameraView.enabled = newFlashState

        try {
            // 使用CameraView控制闪光灯
            binding.cameraView.camera?.cameraControl?.enableTorch(newFlashState)

            // FLASH_MODE_ON and FLASH_MODE_OFF follow the torch flag. The listener call then
            // routes to onFlashModeChanged, which redraws the flash icon.
            val newFlashMode = if (newFlashState) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
            binding.cameraView.flashMode = newFlashMode

            // 更新UI状态
            binding.cameraView.listener?.onFlashModeChanged(newFlashMode)
        } catch (e: Exception) {
            binding.cameraView.enabled = !binding.cameraView.enabled
        }
    }


    // ========================================
    // 核心方法
    // ========================================

    /**
     * 切换到预览模式
     */
    fun switchToPreviewMode(imageInfo: ImageInfo) {
        // The torch is switched off on entering preview, so it does not stay lit while the camera
        // view is hidden.
        if(binding.cameraView.enabled){
            toggleTorch()
        }

        currentMode = ViewMode.PREVIEW
        currentImageInfo = imageInfo // 保存当前图片信息用于重拍

        // 切换视图显示
        binding.cameraView.visibility = View.GONE
        binding.previewView.visibility = View.VISIBLE

        // 切换按钮显示
        binding.ivCapture.visibility = View.GONE
        binding.ivClose.visibility = View.VISIBLE
        binding.ivGallery.visibility = View.GONE

        // INVISIBLE keeps the top control's layout space while hiding it, unlike the GONE used for
        // the other controls.
        binding.ivTopContent.visibility = View.INVISIBLE
        binding.flashlight.visibility = View.GONE // 隐藏闪关灯

        // 隐藏Fragment（预览模式不需要显示相册）
        binding.fragmentContainer.visibility = View.GONE

        // 停止相机模式的动画
        stopCameraModeAnimations()

        // 启动识别中的占位动画
        startPlaceholderAnimator()

        // 更新预览视图
        binding.previewView.imageInfo = imageInfo

        // 执行加载图片
        try {
            val uri = imageInfo.uri
            val msg = "$uri${imageInfo.originWidth}${imageInfo.originHeight}"

            // 相册中的超大图片（宽或高 >= 8000）使用Glide加载
            if (!imageInfo.fromCamera && (imageInfo.originWidth >= 8000 || imageInfo.originHeight >= 8000)) {
                val glide = Glide.with(binding.previewView.context)
                glide.load(uri).into(binding.previewView.imageView)
            } else {
                // 普通图片直接设置到ImageView
                binding.previewView.imageView.setImageURI(uri)
            }

            // Called as soon as the load call returns. With Glide the image may not be drawn yet,
            // because Glide loads asynchronously.
            binding.previewView.listener?.onImageLoaded(imageInfo)
        } catch (e: Exception) {
            "Failed to load image: ${imageInfo.uri}"
            // The error callback shows the message as a short toast through onImageLoadError.
            binding.previewView.listener?.onImageLoadError(imageInfo, e.message ?: "Unknown error")
        }

        val effectInfo = """
            已切换到预览模式
            图片路径: ${imageInfo.path}
            是否来自相机: ${imageInfo.fromCamera}${imageInfo.uploadStatus}${imageInfo.cdnUrl}
        """.trimIndent()
    }

    /**
     * 切换到相机模式
     */
    private fun switchToCameraMode() {
        // Only views, mode and animations change here. The flow key, the temp files, the torch and
        // currentImageInfo are left to the callers.
        currentMode = ViewMode.CAMERA

        // 切换视图显示
        binding.cameraView.visibility = View.VISIBLE
        binding.previewView.visibility = View.GONE

        // 切换按钮显示
        binding.ivCapture.visibility = View.VISIBLE
        binding.ivClose.visibility = View.GONE
        binding.ivGallery.visibility = View.GONE

        // The top control and the flash button come back with camera mode. The gallery button
        // stays GONE in both modes.
        binding.ivTopContent.visibility = View.VISIBLE
        binding.flashlight.visibility = View.VISIBLE // 显示闪光灯

        // 显示Fragment（相机模式显示相册）
        binding.fragmentContainer.visibility = View.VISIBLE

        // 启动相机模式的动画
        startCameraModeAnimations()

    }

    // ========================================
    // 用户动作处理方法
    // ========================================


    /**
     * 重拍照片
     */
    private fun retakePhoto() {
        // 取消当前的识别和上传任务
        cancelCurrentRecognition()

        // 清理临时文件
        cleanupCurrentTempFile()

        // 切换到相机模式
        switchToCameraMode()

        // 显示相机模式的提示文案
        showCameraGuideTip()
    }

    /**
     * 重置到相机模式
     * 重置所有状态，回到初始的相机拍照状态
     */
    private fun resetToCameraState() {

        // 切换到相机模式
        switchToCameraMode()

        // 清理当前图片信息
        currentImageInfo = null

        // 隐藏提示信息
        hideTip()
        // Unlike retakePhoto, this does not invalidate the flow key or delete files; onResume
        // deletes the files right after calling it. hideTip has already run, and
        // showCameraGuideTip calls it again.
        showCameraGuideTip()
    }

    /**
     * 显示权限被拒绝的提示
     */
    private fun showPermissionDeniedMessage() {
        showTip("")
    }

    /**
     * 显示状态提示
     */
    private fun showTip(message: String, durationMs: Long = 0L) {
        // 设置提示文本
        binding.tvStatusTip.text = message
        // The guide tip is hidden whenever a status tip appears, so the two never show together.
        binding.phoneTip.visibility = View.GONE
        binding.tvStatusTip.visibility = View.VISIBLE

        // 取消之前的隐藏任务
        tipHideRunnable?.let { tipHandler.removeCallbacks(it) }

        // 如果指定了时间，则设置自动隐藏
        if (durationMs > 0) {
            // A duration of 0 leaves the tip up until hideTip. Calling showTip(a, 2000) and then
            // showTip(b) cancels a's auto-hide, so b stays.
            tipHideRunnable = Runnable { hideTip() }
            tipHandler.postDelayed(tipHideRunnable!!, durationMs)
        }
    }

    /**
     * 显示相机模式下的拍照时提示对准商品
     */
    private fun showCameraGuideTip() {
        // The 3000 ms hide is posted without being stored, so neither hideTip nor showTip can
        // cancel it.
        binding.phoneTip.text = "请对准商品正面进行拍摄"

        binding.phoneTip.visibility = View.VISIBLE

        // Any status tip is removed, so only the guide text is visible.
        hideTip()

        tipHandler.postDelayed({
            binding.phoneTip.visibility = View.GONE
        }, 3000)
    }

    /**
     * 隐藏状态提示
     */
    private fun hideTip() {
        // Removing the pending runnable keeps an earlier auto-hide from later hiding a newer tip.
        binding.tvStatusTip.visibility = View.GONE
        tipHideRunnable?.let { tipHandler.removeCallbacks(it) }
        tipHideRunnable = null
    }

    // ========================================
    // CameraView 监听器实现
    // ========================================

    override fun onCameraReady() {
    }

    override fun onImageCaptured(imageInfo: ImageInfo) {
        // Work moves to the main dispatcher before views are touched, whichever thread delivered
        // the capture.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.loadingView.visibility = View.GONE

            // 设置业务参数
            imageInfo.businessParams = businessParam
            // The route parameters are copied onto the capture, so the upload and recognition
            // calls below choose the scene-based path when a scene was passed in.
            imageInfo.scene = scene

            imageInfo.path

            // 切换到预览模式
            switchToPreviewMode(imageInfo)

            // 启动真正的图片上传
            startImageUpload(imageInfo)
        }
    }

    override fun onFlashModeChanged(flashMode: Int) {
        // The icon follows the mode reported by toggleTorch.
        updateFlashButton(flashMode)
    }

    override fun onError(error: String) {
        // Only the loading view is hidden. The screen stays in camera mode and no tip is shown.
        binding.loadingView.visibility = View.GONE
    }

    // ========================================
    // PreviewView 监听器实现
    // ========================================

    override fun onImageLoaded(imageInfo: ImageInfo) {
        "Image loaded for preview: ${imageInfo.uri}"
    }

    override fun onImageLoadError(imageInfo: ImageInfo, error: String) {
        // Receives load errors reported by switchToPreviewMode.
        Toast.makeText(this, "$error", Toast.LENGTH_SHORT).show()
    }

    // PreviewView 的其他回调方法
    override fun onImageSourceToggled(isUsingCdnImage: Boolean, imageInfo: ImageInfo) {
    }

    override fun onImageSourceToggleFailed(error: String) {
    }

    override fun onImageClick(imageInfo: ImageInfo) {
    }

    // ========================================
    // 动画管理方法
    // ========================================

    private var captureAnimatorListener: AnimatorListenerAdapter? = null
    private var placeholderAnimatorListener: AnimatorListenerAdapter? = null


    /**
     * 启动相机模式的动画效果
     */
    private fun startCameraModeAnimations() {
        // Stopping first means repeated calls do not stack animations. It also hides the camera
        // frame, which is shown again just after.
        stopCameraModeAnimations()

        // 启动相机模式下的连续播放动画
        startPhoneAnimator()
        binding.ivCameraFrame.visibility = View.VISIBLE
    }

    /**
     * 停止相机模式的所有动画
     */
    private fun stopCameraModeAnimations() {
        // 隐藏拍照取景框
        stopCaptureAnimator()

        // 停止占位动画（加载动画）
        stopPlaceholderAnimator()

        // 停止所有相机模式下的连续动画
        stopPhoneAnimator()
    }

    /**
     * 启动识别中的占位动画
     */
    private fun startPlaceholderAnimator() {
        // Loops until stopPlaceholderAnimator runs, which happens on recognition success, on
        // failure and when the camera mode animations are stopped.
        binding.ivAnimationPlaceholder.visibility = View.VISIBLE

        // 设置无限循环
        binding.ivAnimationPlaceholder.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
        binding.ivAnimationPlaceholder.playAnimation()
    }

    /**
     * 停止占位动画
     */
    private fun stopPlaceholderAnimator() {
        // 停止Lottie动画
        binding.ivAnimationPlaceholder.cancelAnimation()
        // repeatCount goes back to 0 and the view is hidden, so a later playAnimation does not
        // loop until startPlaceholderAnimator sets INFINITE again.
        binding.ivAnimationPlaceholder.repeatCount = 0
        binding.ivAnimationPlaceholder.visibility = View.INVISIBLE


        // 移除动画监听器，避免内存泄漏
        placeholderAnimatorListener?.let {
            binding.ivAnimationPlaceholder.removeAnimatorListener(it)
        }
        placeholderAnimatorListener = null
    }


    /**
     * 隐藏拍照取景框
     */
    private fun stopCaptureAnimator() {
        // Only the camera frame's visibility changes; no animation is involved.
        binding.ivCameraFrame.visibility = View.GONE
    }

    /**
     * 启动相机模式下的连续播放动画
     */
    private fun startPhoneAnimator() {
        // The capture button is itself the looping animation, so starting the animation also makes
        // the button visible.
        binding.ivCapture.visibility = View.VISIBLE

        // 设置无限循环
        binding.ivCapture.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE

        // 开始播放连续动画
        binding.ivCapture.playAnimation()
    }

    /**
     * 停止相机模式下的连续动画
     */
    private fun stopPhoneAnimator() {
        // 停止Lottie动画
        binding.ivCapture.cancelAnimation()
        // Leaves the capture button INVISIBLE; switchToPreviewMode then sets it GONE.
        binding.ivCapture.repeatCount = 0
        binding.ivCapture.visibility = View.INVISIBLE


        // 移除动画监听器，避免内存泄漏
        captureAnimatorListener?.let {
            binding.ivCapture.removeAnimatorListener(it)
        }
        captureAnimatorListener = null

    }
    override fun onStop() {
        // Instrumentation hook, called before the superclass callback.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
        // 关闭闪光灯
        if (binding.cameraView.enabled) {
            // The torch is switched off when the screen stops. enabled is false afterwards, so
            // onResume draws the off icon.
            toggleTorch()
        }
    }

    /**
     * The current flow key is invalidated first, so upload and recognition callbacks arriving
     * after destruction are ignored. The capture executor is then shut down.
     */
    override fun onDestroy() {
        // 清理资源
        cancelCurrentRecognition()
        super.onDestroy()
        // 释放由 CameraView 持有的线程池，避免内存与线程泄漏
        binding.cameraView.executor.shutdown()
    }

    /**
     * 初始化媒体选择Fragment
     */
    private fun setupAlbumFragment() {
        // Each call makes a new fragment and replaces the container under the tag that
        // clearExistingFragments looks for. A selected item's URI goes through the same login
        // check as the system picker.
        mediaAlbumFragment = MediaAlbumFragment()

        // 设置Fragment监听器
        mediaAlbumFragment?.setOnImageSelectedListener { item ->
            handleAlbumImageSelected(item.uri)
        }

        // 显示Fragment容器
        binding.fragmentContainer.visibility = View.VISIBLE

        // 替换Fragment（相机模式显示相册）
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragment_container, mediaAlbumFragment!!, FRAGMENT_CAMERA_PREVIEW_TAG)
            .commitNowAllowingStateLoss()
    }



    /**
     * 处理从相册选择的图片
     */
    private fun handleAlbumImageSelected(imageUri: Uri) {
        try {
            // A logged-out pick is stored for onResume rather than dropped. Any other exception
            // shows a 2000 ms tip.
            if (!UserLoginInfo.getInstance().haveLogged()) {
                pendingAlbumUriAfterLogin = imageUri
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("login").setAction("jump").navigation(this)
                return
            }
            handleGalleryResult(imageUri)
        } catch (e: Exception) {
            showTip("", 2000L)
        }
    }



    // ========================================
    // 按钮状态管理方法
    // ========================================

    /**
     * 更新闪光灯按钮状态
     */
    private fun updateFlashButton(flashMode: Int) {
        // Only FLASH_MODE_ON shows the lit icon. OFF, AUTO and any other value show the off icon.
        val iconRes = when (flashMode) {
            ImageCapture.FLASH_MODE_ON -> {
                PricelookupResources.pricelookup_flashlight_on
            }

            ImageCapture.FLASH_MODE_OFF, ImageCapture.FLASH_MODE_AUTO -> {
                PricelookupResources.pricelookup_flashlight_off
            }

            else -> {
                PricelookupResources.pricelookup_flashlight_off
            }
        }

        binding.flashlight.setImageResource(iconRes)
    }


    /**
     * 按键事件处理
     */
    override fun onBackPressed() {
        // Back in preview acts like the close button: it cancels the flow, deletes temp files and
        // returns to the camera instead of leaving.
        when (currentMode) {
            ViewMode.CAMERA -> {
                // 相机模式下，直接关闭页面
                finish()
            }

            ViewMode.PREVIEW -> {
                // 预览模式下，取消分析并回到相机模式
                retakePhoto()
            }
        }
    }

    // ========================================
    // Activity 生命周期
    // ========================================

    override fun onStart() {
        // Instrumentation begin and end hooks wrap the superclass onStart.
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()

        NBSAppInstrumentation.activityStartEndIns()
}

    /**
     * The order is the pending capture, the pending album pick, the reset after navigation, the
     * first-resume camera bind and finally the flash icon sync.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()

    // 登录返回后，如果是从拍照入口过来，直接处理
    if (pendingTakePictureAfterLogin) {
        // Each pending flag is cleared before the login check, so a return without login shows the
        // toast once and does not retry on later resumes.
        pendingTakePictureAfterLogin = false
        if (UserLoginInfo.getInstance()?.haveLogged() == true) {
            takePicture()
        } else {
            Toaster.makeWithStyle("拍图搜索需要登录后才能使用", ToastStyle.DEFAULT).show()
        }
    }

    // 登录回来后如果是从相册选择触发，执行相册流程
    pendingAlbumUriAfterLogin?.let { uri ->
        pendingAlbumUriAfterLogin = null
        if (UserLoginInfo.getInstance().haveLogged() == true) {
            handleGalleryResult(uri)
        } else {
            Toaster.makeWithStyle("拍图搜索需要登录后才能使用", ToastStyle.DEFAULT).show()
        }
    }

    // Set by handleSuccess before routing away. Coming back resets to an empty camera state,
    // deletes temp files and clears the flag.
    if (hasNavigatedToOtherPage) {
        resetToCameraState()
        hasNavigatedToOtherPage = false
        cleanupCurrentTempFile()
    }

        // Runs only on the first resume. The flag is cleared even without camera permission, so
        // later binding comes from the permission callback or from takePicture's fallback.
        if (isFirstResume) {
        // 仅当已拥有相机权限时再进行相机初始化
        val hasCameraPermission =
            SystemPermissionChecker.instance.isPermissionGranted(this, "priceLookUp", "android.permission.CAMERA")
            if (hasCameraPermission) {
            // The executor is recreated if it was shut down, and all use cases are unbound before
            // the camera is re-bound.
            if (binding.cameraView.executor.isShutdown) {
                binding.cameraView.executor = Executors.newSingleThreadExecutor()
            }
            binding.cameraView.cameraProvider?.unbindAll()
            binding.cameraView.bindProvider(this)
        }
            isFirstResume = false
        }

        // 更新闪光灯回显
        val torchOn = binding.cameraView.enabled
        // The flash icon is redrawn from the torch flag, which onStop may have cleared.
        val nextMode = if (torchOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        updateFlashButton(nextMode)
        NBSAppInstrumentation.activityResumeEndIns()
}

    override fun onRestart() {
        // Instrumentation begin and end hooks wrap the superclass onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Touch events are reported to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key presses are reported to the instrumentation, and the superclass result is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 当前图片信息，用于重拍功能. Exposed as a plain field, so Java callers read and write it
     * directly without a getter or setter.
     */
    @JvmField
    var currentImageInfo: ImageInfo? = null

    /**
     * 上传相册图片并开始检测
     */
    private fun uploadGalleryImage(imageInfo: ImageInfo, width: Int, height: Int) {
        // 更新图片尺寸信息
        val updatedImageInfo = imageInfo.updateWH(0, 0, width, height)

        // 切换到预览模式
        switchToPreviewMode(updatedImageInfo)

        // 开始上传流程
        startImageUpload(updatedImageInfo)
    }

    /**
     * 上传回调
     */
    @Suppress("SpellCheckingInspection")
    private class PreviewUploadCallback(
        private val TAG: String,
        private val activity: CameraPreviewActivity,
        private val info: ImageInfo,
        private val flowId: String
    ) : ImageUploadUtils.UploadCallback {

        override fun onUploadStart() {
            // This step is not gated by the flow key. It shows the progress tip and marks
            // currentImageInfo as uploading.
            activity.showTip("正在识别中...")
            // 更新上传状态为上传中
            activity.currentImageInfo = info.updateUploadStatus(ImageInfo.UploadStatus.UPLOADING)
        }

        override fun onUploadSuccess(imageInfo: ImageInfo, cdnUrl: String) {
            // Upload callbacks use isCurrentFlow, so a retake (lastKey cleared) or a newer upload
            // silently drops this result.
            if (!activity.flowController.isCurrentFlow(flowId)) {
                return
            }
            // 更新上传状态为成功
            activity.currentImageInfo =
                imageInfo.updateUploadStatus(ImageInfo.UploadStatus.SUCCESS, 1.0f, cdnUrl)

            // 上传成功后再进行图片类型识别
            activity.startMeldeNix(activity.currentImageInfo, flowId)
        }

        override fun onUploadError(imageInfo: ImageInfo, error: String) {
            if (!activity.flowController.isCurrentFlow(flowId)) {
                return
            }
            // The error text from the uploader is not shown. Every upload failure uses the network
            // failure message.
            activity.handleDiscernFail(activity.DISCERN_FAIL_MESSAGE_NETWORK)
        }

        /**
         * Not gated by the flow key. It rewrites whatever currentImageInfo holds and does nothing
         * when that is null.
         */
        override fun onUploadProgress(progress: Float) {
            // 更新上传进度
            activity.currentImageInfo = activity.currentImageInfo?.updateUploadStatus(
                ImageInfo.UploadStatus.UPLOADING,
                progress
            )
        }

    }
}
