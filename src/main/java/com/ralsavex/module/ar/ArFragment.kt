/*
 * Hosts an AR scan screen. When the view is created it checks the OS level, loads the native
 * engine library and passes its classes through RefBase, initializes the engine with a configured
 * key, and checks that the camera and image tracking are available. Each failed check writes a
 * message into the hint text and logs a tracking action. It then asks for camera permission; once
 * granted it adds a GLView and downloads a model that is handed to a Filament renderer. The
 * renderer is built on its own thread on newer systems, falls back to the main thread if that
 * fails, and shares its dispatcher with a lifecycle observer and a render loop. The glView field
 * links these steps: startAR sets it, onResume and onPause forward to it, and startModelRender
 * requires it to be non-null.
 */
package com.ralsavex.module.ar

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.garretix.ARCoreCameraDevice
import cn.garretix.ARCoreDeviceListDownloader
import cn.garretix.ARKitCameraDevice
import cn.garretix.Accelerometer
import cn.garretix.AccelerometerResult
import cn.garretix.AccelerometerResultSink
import cn.garretix.AccelerometerResultSource
import cn.garretix.Buffer
import cn.garretix.BufferDictionary
import cn.garretix.BufferPool
import cn.garretix.CalibrationDownloader
import cn.garretix.CallbackScheduler
import cn.garretix.CameraDevice
import cn.garretix.CameraDeviceSelector
import cn.garretix.CameraParameters
import cn.garretix.CloudLocalizer
import cn.garretix.CloudLocalizerBlockInstance
import cn.garretix.CloudLocalizerResult
import cn.garretix.CloudRecognizationResult
import cn.garretix.CloudRecognizer
import cn.garretix.DelayedCallbackScheduler
import cn.garretix.DenseSpatialMap
import cn.garretix.DeviceAuxiliaryInfo
import cn.garretix.Engine
import cn.garretix.FeedbackFrame
import cn.garretix.FeedbackFrameFork
import cn.garretix.FeedbackFrameSink
import cn.garretix.FeedbackFrameSource
import cn.garretix.FunctorOfOutputFrameFromListOfOutputFrame
import cn.garretix.FunctorOfVoid
import cn.garretix.FunctorOfVoidFromARCoreDeviceListDownloadStatusAndOptionalOfString
import cn.garretix.FunctorOfVoidFromAccelerometerResult
import cn.garretix.FunctorOfVoidFromBool
import cn.garretix.FunctorOfVoidFromBoolAndString
import cn.garretix.FunctorOfVoidFromBoolAndStringAndString
import cn.garretix.FunctorOfVoidFromCalibrationDownloadStatusAndOptionalOfString
import cn.garretix.FunctorOfVoidFromCameraState
import cn.garretix.FunctorOfVoidFromCloudLocalizerResult
import cn.garretix.FunctorOfVoidFromCloudRecognizationResult
import cn.garretix.FunctorOfVoidFromFeedbackFrame
import cn.garretix.FunctorOfVoidFromInputFrame
import cn.garretix.FunctorOfVoidFromLocationResult
import cn.garretix.FunctorOfVoidFromLogLevelAndString
import cn.garretix.FunctorOfVoidFromMegaTrackerLocalizationResponse
import cn.garretix.FunctorOfVoidFromOutputFrame
import cn.garretix.FunctorOfVoidFromPermissionStatusAndString
import cn.garretix.FunctorOfVoidFromProximityLocationResult
import cn.garretix.FunctorOfVoidFromRecordStatusAndString
import cn.garretix.FunctorOfVoidFromTargetAndBool
import cn.garretix.FunctorOfVoidFromVideoStatus
import cn.garretix.Image
import cn.garretix.ImageHelper
import cn.garretix.ImageTarget
import cn.garretix.ImageTargetParameters
import cn.garretix.ImageTracker
import cn.garretix.ImageTrackerResult
import cn.garretix.ImmediateCallbackScheduler
import cn.garretix.InputFrame
import cn.garretix.InputFrameFork
import cn.garretix.InputFramePlayer
import cn.garretix.InputFrameRecorder
import cn.garretix.InputFrameSink
import cn.garretix.InputFrameSource
import cn.garretix.InputFrameThrottler
import cn.garretix.InputFrameToFeedbackFrameAdapter
import cn.garretix.InputFrameToOutputFrameAdapter
import cn.garretix.JniUtility
import cn.garretix.LocationResult
import cn.garretix.LocationResultSink
import cn.garretix.LocationResultSource
import cn.garretix.Log
import cn.garretix.Matrix44F
import cn.garretix.MegaTracker
import cn.garretix.MegaTrackerBlockInstance
import cn.garretix.MegaTrackerLocalizationResponse
import cn.garretix.MegaTrackerResult
import cn.garretix.MotionTrackerCameraDevice
import cn.garretix.ObjectTarget
import cn.garretix.ObjectTargetParameters
import cn.garretix.ObjectTracker
import cn.garretix.ObjectTrackerResult
import cn.garretix.OutputFrame
import cn.garretix.OutputFrameBuffer
import cn.garretix.OutputFrameFork
import cn.garretix.OutputFrameJoin
import cn.garretix.OutputFrameSink
import cn.garretix.OutputFrameSource
import cn.garretix.PlaneData
import cn.garretix.ProximityLocationResult
import cn.garretix.ProximityLocationResultSink
import cn.garretix.ProximityLocationResultSource
import cn.garretix.RealTimeCoordinateTransform
import cn.garretix.Recorder
import cn.garretix.RecorderConfiguration
import cn.garretix.RefBase
import cn.garretix.SceneMesh
import cn.garretix.SignalSink
import cn.garretix.SignalSource
import cn.garretix.SparseSpatialMap
import cn.garretix.SparseSpatialMapConfig
import cn.garretix.SparseSpatialMapManager
import cn.garretix.SparseSpatialMapResult
import cn.garretix.Storage
import cn.garretix.SurfaceTracker
import cn.garretix.SurfaceTrackerResult
import cn.garretix.Target
import cn.garretix.TargetInstance
import cn.garretix.TargetTrackerResult
import cn.garretix.TextureId
import cn.garretix.Vec2F
import cn.garretix.Vec2I
import cn.garretix.VideoPlayer

import com.google.android.filament.utils.Utils
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.ar.api.IArService
import com.ralsavex.module.ar.databinding.ScannerArQrCodeArFragmentArBinding
import com.ralsavex.module.ar.earyar.GLView
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.bindZPMParams
import com.ralsavex.zpm.buz.reportAreaExposure

import garretix.types.a_2
import garretix.types.c_2
import garretix.types.d_2
import garretix.types.e_2
import garretix.types.h_2
import garretix.types.i_2
import garretix.types.j_2
import garretix.types.k_2

import ar.welrolor.ArConfigHolder
import ar.welrolor.ModelHelper
import app.ar.filament.FilamentRenderer
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import app.track2.LegoTracker
import app.track2.PageCommonParams
import app.track2.PageTrack
import app.router.RouteHelper
import com.ralsavex.router.ZRouter

import java.io.File
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The page annotation carries the tracking page id and level; onCreate adds the matching subpage
 * id and the "from" query to the page's common params.
 */
@PageTrack(id = "D4605", level = 2)
class ArFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before the view is inflated
     * throws instead of returning null.
     */
    lateinit var viewBinding: ScannerArQrCodeArFragmentArBinding

    /**
     * Null until startAR adds the view and never reset in this class, so startAR's null check
     * allows only one GLView per fragment instance.
     */
    var glView: GLView? = null

    /**
     * Built on first read, which is in onCreate: RouteHelper copies the fragment's arguments into
     * a fresh RouteData, so later changes to the arguments are not reflected.
     */
    private val routeData by lazy {
        QrCodeARActivity.RouteData().also { routeData ->
            RouteHelper.injectParamsFromSuperclasses(routeData, arguments)
        }
    }

    /**
     * The common params are set ahead of super.onCreate, so they are already in place while the
     * base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 页面公参set
        ZPMManager.putPageCommonParams(this, PageCommonParams.Builder().apply { pageQuery = "from=${routeData.from}";subpageId = "D4605_2"}.build())
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Action names passed to LegoTracker.logWithParams after LEGO_PAGE_TYPE; each value is the
         * same as its constant's name.
         */
        const val LEGO_ACTION_EASY_AR_INIT_FAIL = "LEGO_ACTION_EASY_AR_INIT_FAIL"
        const val LEGO_ACTION_EASY_AR_RENDER_FAIL = "LEGO_ACTION_EASY_AR_RENDER_FAIL"
        const val LEGO_ACTION_FILAMENT_CREATE_FAIL = "LEGO_ACTION_FILAMENT_CREATE_FAIL"
        const val LEGO_ACTION_FILAMENT_CREATE_IN_FILAMENT_THREAD_FAIL = "LEGO_ACTION_FILAMENT_CREATE_IN_FILAMENT_THREAD_FAIL"
        const val LEGO_ACTION_FILAMENT_RENDER_FAIL = "LEGO_ACTION_FILAMENT_RENDER_FAIL"
        const val LEGO_ACTION_FILE_DOWNLOAD_FAIL = "LEGO_ACTION_FILE_DOWNLOAD_FAIL"
        const val LEGO_ACTION_FILE_LOADING_FAIL = "LEGO_ACTION_FILE_LOADING_FAIL"
        const val LEGO_ACTION_GL_VIEW_CREATE_FAIL = "LEGO_ACTION_GL_VIEW_CREATE_FAIL"
        const val LEGO_ACTION_INIT_FAIL = "LEGO_ACTION_INIT_FAIL"
        const val LEGO_ACTION_LOW_VERSION = "LEGO_ACTION_LOW_VERSION"
        const val LEGO_ACTION_MODEL_LOADING_FAIL = "LEGO_ACTION_MODEL_LOADING_FAIL"
        const val LEGO_ACTION_NOT_AVAILABLE = "LEGO_ACTION_NOT_AVAILABLE"
        /**
         * Sent as the first argument of every LegoTracker call in this class.
         */
        const val LEGO_PAGE_TYPE = "ArFragment"

        /**
         * Runs once per process, when the companion is initialized together with the class, so
         * Filament's utils are set up before any instance builds a renderer.
         */
        init {
            Utils.init()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the caller of onCreateView attaches the returned root.
        viewBinding = ScannerArQrCodeArFragmentArBinding.inflate(inflater)
        return viewBinding.root
    }

    /**
     * Each failed check below returns before any listener is set or permission is requested, so
     * the permission hint has no click handler and glView stays null on those paths.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Devices below Android 7.0 (API 24) stop here, and the hint says the system does not
        // support AR; the native library is never loaded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            viewBinding.arScanHintText.setText("当前系统暂不支持AR功能")
            LegoTracker.logWithParams(LEGO_PAGE_TYPE, LEGO_ACTION_LOW_VERSION)
            return
        }
        val activity = requireActivity()
        // Null when no config is loaded; the value is passed to initializeKey unchanged.
        val key = ArConfigHolder.config?.key
        // Load the GarreTix native library and register its wrapper classes
        System.loadLibrary("GarreTix")
        // Every call in this block runs after the library is loaded and before the first Engine
        // call below.
        RefBase.e(ObjectTargetParameters::class.java)
        RefBase.e(ObjectTarget::class.java)
        RefBase.e(ObjectTrackerResult::class.java)
        RefBase.e(ObjectTracker::class.java)
        RefBase.e(ARCoreDeviceListDownloader::class.java)
        RefBase.e(CalibrationDownloader::class.java)
        RefBase.e(CloudLocalizerBlockInstance::class.java)
        RefBase.e(CloudLocalizerResult::class.java)
        RefBase.e(DeviceAuxiliaryInfo::class.java)
        RefBase.e(CloudLocalizer::class.java)
        RefBase.e(MegaTrackerBlockInstance::class.java)
        RefBase.e(MegaTrackerResult::class.java)
        RefBase.e(MegaTrackerLocalizationResponse::class.java)
        RefBase.e(MegaTracker::class.java)
        RefBase.e(CloudRecognizationResult::class.java)
        RefBase.e(CloudRecognizer::class.java)
        RefBase.e(Buffer::class.java)
        RefBase.e(BufferDictionary::class.java)
        RefBase.e(BufferPool::class.java)
        RefBase.e(CameraParameters::class.java)
        RefBase.e(Image::class.java)
        RefBase.e(Matrix44F::class.java)
        RefBase.e(e_2::class.java)
        RefBase.e(AccelerometerResult::class.java)
        RefBase.e(LocationResult::class.java)
        RefBase.e(ProximityLocationResult::class.java)
        RefBase.e(h_2::class.java)
        RefBase.e(j_2::class.java)
        RefBase.e(i_2::class.java)
        RefBase.e(Vec2F::class.java)
        RefBase.e(k_2::class.java)
        RefBase.e(Vec2I::class.java)
        RefBase.e(DenseSpatialMap::class.java)
        RefBase.e(a_2::class.java)
        RefBase.e(SceneMesh::class.java)
        RefBase.e(Accelerometer::class.java)
        RefBase.e(ARCoreCameraDevice::class.java)
        RefBase.e(ARKitCameraDevice::class.java)
        RefBase.e(CameraDevice::class.java)
        RefBase.e(CameraDeviceSelector::class.java)
        RefBase.e(d_2::class.java)
        RefBase.e(SurfaceTrackerResult::class.java)
        RefBase.e(SurfaceTracker::class.java)
        RefBase.e(MotionTrackerCameraDevice::class.java)
        RefBase.e(InputFrameRecorder::class.java)
        RefBase.e(InputFramePlayer::class.java)
        RefBase.e(CallbackScheduler::class.java)
        RefBase.e(DelayedCallbackScheduler::class.java)
        RefBase.e(ImmediateCallbackScheduler::class.java)
        RefBase.e(JniUtility::class.java)
        RefBase.e(Log::class.java)
        RefBase.e(Storage::class.java)
        RefBase.e(ImageTargetParameters::class.java)
        RefBase.e(ImageTarget::class.java)
        RefBase.e(ImageTrackerResult::class.java)
        RefBase.e(ImageTracker::class.java)
        RefBase.e(RealTimeCoordinateTransform::class.java)
        RefBase.e(Recorder::class.java)
        RefBase.e(RecorderConfiguration::class.java)
        RefBase.e(SparseSpatialMapResult::class.java)
        RefBase.e(PlaneData::class.java)
        RefBase.e(SparseSpatialMapConfig::class.java)
        RefBase.e(SparseSpatialMap::class.java)
        RefBase.e(SparseSpatialMapManager::class.java)
        RefBase.e(Engine::class.java)
        RefBase.e(VideoPlayer::class.java)
        RefBase.e(ImageHelper::class.java)
        RefBase.e(SignalSink::class.java)
        RefBase.e(SignalSource::class.java)
        RefBase.e(AccelerometerResultSink::class.java)
        RefBase.e(AccelerometerResultSource::class.java)
        RefBase.e(LocationResultSink::class.java)
        RefBase.e(LocationResultSource::class.java)
        RefBase.e(ProximityLocationResultSink::class.java)
        RefBase.e(ProximityLocationResultSource::class.java)
        RefBase.e(InputFrameSink::class.java)
        RefBase.e(InputFrameSource::class.java)
        RefBase.e(OutputFrameSink::class.java)
        RefBase.e(OutputFrameSource::class.java)
        RefBase.e(FeedbackFrameSink::class.java)
        RefBase.e(FeedbackFrameSource::class.java)
        RefBase.e(InputFrameFork::class.java)
        RefBase.e(OutputFrameFork::class.java)
        RefBase.e(OutputFrameJoin::class.java)
        RefBase.e(FeedbackFrameFork::class.java)
        RefBase.e(InputFrameThrottler::class.java)
        RefBase.e(OutputFrameBuffer::class.java)
        RefBase.e(InputFrameToOutputFrameAdapter::class.java)
        RefBase.e(InputFrameToFeedbackFrameAdapter::class.java)
        RefBase.e(InputFrame::class.java)
        RefBase.e(c_2::class.java)
        RefBase.e(OutputFrame::class.java)
        RefBase.e(FeedbackFrame::class.java)
        RefBase.e(Target::class.java)
        RefBase.e(TargetInstance::class.java)
        RefBase.e(TargetTrackerResult::class.java)
        RefBase.e(TextureId::class.java)
        // From here the callback Functor types go through RefBase.d instead of RefBase.e.
        RefBase.d(FunctorOfVoid::class.java)
        RefBase.d(FunctorOfVoidFromOutputFrame::class.java)
        RefBase.d(FunctorOfVoidFromTargetAndBool::class.java)
        RefBase.d(FunctorOfVoidFromARCoreDeviceListDownloadStatusAndOptionalOfString::class.java)
        RefBase.d(FunctorOfVoidFromCalibrationDownloadStatusAndOptionalOfString::class.java)
        RefBase.d(FunctorOfVoidFromCloudLocalizerResult::class.java)
        RefBase.d(FunctorOfVoidFromMegaTrackerLocalizationResponse::class.java)
        RefBase.d(FunctorOfVoidFromCloudRecognizationResult::class.java)
        RefBase.d(FunctorOfVoidFromAccelerometerResult::class.java)
        RefBase.d(FunctorOfVoidFromInputFrame::class.java)
        RefBase.d(FunctorOfVoidFromCameraState::class.java)
        RefBase.d(FunctorOfVoidFromPermissionStatusAndString::class.java)
        RefBase.d(FunctorOfVoidFromLogLevelAndString::class.java)
        RefBase.d(FunctorOfVoidFromRecordStatusAndString::class.java)
        RefBase.d(FunctorOfVoidFromBool::class.java)
        RefBase.d(FunctorOfVoidFromBoolAndStringAndString::class.java)
        RefBase.d(FunctorOfVoidFromBoolAndString::class.java)
        RefBase.d(FunctorOfVoidFromVideoStatus::class.java)
        RefBase.d(FunctorOfVoidFromLocationResult::class.java)
        RefBase.d(FunctorOfVoidFromProximityLocationResult::class.java)
        RefBase.d(FunctorOfVoidFromFeedbackFrame::class.java)
        RefBase.d(FunctorOfOutputFrameFromListOfOutputFrame::class.java)
        // The && short-circuits, so initializeKey runs only if setupActivity returned true; on
        // either failure the engine's own error message is appended to the "AR initialization
        // failed" hint.
        if (!(Engine.setupActivity(activity) && Engine.initializeKey(key))) {
            viewBinding.arScanHintText.setText("AR初始化失败：${Engine.errorMessage()}")
            LegoTracker.logWithParams(LEGO_PAGE_TYPE, LEGO_ACTION_INIT_FAIL)
            return
        }
        // Both the camera device and the image tracker must report available; if either does not,
        // the hint asks the user to retry later and NOT_AVAILABLE is logged.
        if (!(CameraDevice.isAvailable() && ImageTracker.isAvailable())) {
            viewBinding.arScanHintText.setText("AR初始化失败,请稍后重试")
            LegoTracker.logWithParams(LEGO_PAGE_TYPE, LEGO_ACTION_NOT_AVAILABLE)
            return
        }
        // Shared by the first request at the end of this method and by taps on the permission
        // hint. On a grant, startAR runs before loadModel, so glView already exists when a model
        // file reaches startModelRender, which dereferences it with !!. On a denial nothing
        // changes and the hint stays tappable. A second grant leaves startAR returning early, but
        // startLoopHint and loadModel launch new coroutines again.
        fun requestCameraPermissionAndInit() {
            requestCameraPermission {
                if (it) {
                    startAR()
                    startLoopHint()
                    loadModel()
                    // isInvisible hides the hint but keeps its layout space, so the other views do
                    // not shift.
                    viewBinding.permissionHint.isInvisible = true
                }
            }
        }

        viewBinding.permissionHint.setOnClickListener {
            requestCameraPermissionAndInit()
        }
        // Tracking id and params for the hint; the sortName value reads "set camera permission".
        viewBinding.permissionHint.bindZPMId("103")
        viewBinding.permissionHint.bindZPMParams(mapOf("sortName" to "设置相机权限"))

        // When the service is missing or has no icon, the learn-more view keeps its default
        // visibility from the layout and gets no click handler.
        ZRouter.getInstance().getService(IArService::class.java)?.let { service ->
            val arLearnMoreIcon = service.arLearnMoreIcon
            if (arLearnMoreIcon != null) {
                viewBinding.learnMore.isVisible = true
                viewBinding.learnMore.setOnClickListener {
                    // arLearnMoreJumpUrl is read from the service on each click, not when the
                    // listener is set.
                    RouteHelper.parseRouteBusFromString(service.arLearnMoreJumpUrl).navigate(this)
                }
                UIImageUtils.setImageUrl(viewBinding.learnMore, arLearnMoreIcon)
                viewBinding.learnMore.bindZPMId("105")
                viewBinding.learnMore.bindZPMParams(mapOf("sortName" to "了解玩法", "sortId" to "0"))
                // Posted to the view's queue so the exposure report runs after the visibility
                // change has been applied, not synchronously inside onViewCreated.
                viewBinding.learnMore.post {
                    viewBinding.learnMore.reportAreaExposure()
                }
            }
        }
        // Runs on every view creation, so recreating the view asks for the permission again.
        requestCameraPermissionAndInit()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The safe call makes this a no-op until startAR has created the view; it runs after
        // super.onResume.
        glView?.onResume()
    }

    override fun onPause() {
        // Paused before super.onPause, the reverse of the order used in onResume.
        glView?.onPause()
        super.onPause()
    }

    /**
     * Collected in lifecycleScope, so it stops when the fragment is destroyed. Each emitted file
     * goes to startModelRender, which suspends until its renderer is built, so a later emission
     * waits; each emission builds another renderer, observer and render loop.
     */
    fun loadModel() {
        lifecycleScope.launch {
            ModelHelper.getModel(
                requireContext(),
                "https://models.example/earth_model.zip",
                "zz_earth_model"
            ).collect { modelFile ->
                startModelRender(modelFile)
            }
        }
    }

    /**
     * Index 0 makes the GLView the first child of rootLayout, so it is drawn beneath the hint and
     * buttons already in the layout. The field is set after addView, so the early return only
     * triggers once the view is in place.
     */
    internal fun startAR() {
        if (glView != null) return
        val glView = GLView(requireContext())
        viewBinding.rootLayout.addView(
            glView, 0, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        this.glView = glView
    }

    internal fun startLoopHint() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Runs again each time the fragment is resumed
            }
        }
    }

    /**
     * videoFile is the file emitted by loadModel and is passed as glbFile. The thread is chosen by
     * SDK level: on API 29 and above, > P selects the executor; on API 28 and below the main
     * thread is used directly.
     */
    internal suspend fun startModelRender(videoFile: File) {
        // Render on a dedicated thread above Android 9, otherwise on the main thread
        var arRenderContext: CoroutineDispatcher =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // A single thread, so construction, frames and teardown all run on the same
                // thread; closing the dispatcher stops that thread, which the retry path below
                // does.
                Executors.newSingleThreadExecutor().asCoroutineDispatcher()
            } else {
                // The immediate main dispatcher runs the block in place when the caller is already
                // on the main thread, without re-dispatching.
                Dispatchers.Main.immediate
            }

        // arRenderContext is read each time this is called. Reassigning it before the retry moves
        // both the construction and the frames rendered afterwards onto the main thread.
        suspend fun createFilament(): FilamentRenderer = withContext(arRenderContext) {
            FilamentRenderer(
                context = requireContext(),
                glbFile = videoFile,
                surfaceView = glView!!.getSurfaceView(),
            )
        }

        // Outcomes: if the dedicated thread works, the renderer lives there. If it throws, the
        // failure is logged with its message, the executor is closed and construction is retried
        // on the main thread. A failure on the main thread, either at once on API 28 or below or
        // in the retry, propagates out of this method and out of loadModel's collect. For example,
        // on API 30 a first failure and a second success leave the renderer on the main thread.
        val renderer = try {
            createFilament()
        } catch (exception: Throwable) {
            // True only when the first attempt already ran on the main thread, so there is nothing
            // left to fall back to.
            if (arRenderContext == Dispatchers.Main.immediate) {
                throw exception
            } else {
                LegoTracker.logWithParams(
                    LEGO_PAGE_TYPE,
                    LEGO_ACTION_FILAMENT_CREATE_IN_FILAMENT_THREAD_FAIL,
                    "msg",
                    exception.message.orEmpty()
                )
                // Retry on the main thread
                (arRenderContext as? ExecutorCoroutineDispatcher)?.close()
                // Reassigned after close, so neither createFilament's retry nor the holder below
                // ever sees the closed executor.
                arRenderContext = Dispatchers.Main.immediate
                createFilament()
            }
        }
        // The dispatcher the renderer was built on; teardown and every frame run on it too.
        val filamentDispatcher = Ref.ObjectRef<CoroutineDispatcher>().apply { element = arRenderContext }
        // The observer and the loop receive the same ObjectRef instance, so a change to its
        // element by either is visible to the other. They are only set up when construction
        // succeeded; a thrown exception skips both.
        lifecycle.addObserver(ModelRenderLifecycleObserver(filamentDispatcher, this, renderer))
        // Launched separately, so startModelRender returns without waiting for the loop. The loop
        // gets fresh holders that start at false and 0, and only the loop references them.
        lifecycleScope.launch {
            // A frame is drawn for each tracked model state while the fragment is resumed.
            startModelRenderLoop(filamentDispatcher, Ref.BooleanRef(), Ref.LongRef(), renderer)
        }
    }

    /**
     * Returns without ever calling onResult when the fragment is not attached, so the caller gets
     * no callback at all in that case. The request names an "ar" usage scene and asks for CAMERA
     * with a user-facing reason, and PermissionResultCallback carries onResult.
     */
    private fun requestCameraPermission(onResult: (granted: Boolean) -> Unit) {
        if (isDetached || !isAdded) return
        val params = RequestParams.obtain()
            .setUsageScene(UsageScene("ar", "AR识别"))
            .addPermission(PermissionInfo2(
                Manifest.permission.CAMERA,
                "我们需要您的“相机”权限，以便您在使用AR功能时能正常使用相机。"
            ))
        // isAdded is checked above, so requireActivity does not throw here.
        SystemPermissionChecker.requestPermissions(
            requireActivity(),
            params, PermissionResultCallback(onResult)
        )
    }
}
