/*
 * Builds a camera-to-tracker frame pipeline, draws each camera frame as a background, and
 * publishes the pose of a recognised image target as a stream of ModelState values. setupPipeline
 * must run first. It disposes any previous graph, opens the camera, loads each entry of
 * targetModels into an ImageTracker, and wires the throttler, forks, adapters, join and buffer
 * into a loop. start then starts the camera and the trackers. On the GL thread, renderFrame drains
 * scheduler callbacks, peeks the newest output frame, uploads its image only when the frame index
 * changed, and turns tracker results into matrices that go through modelStateFlow, whose short
 * dropouts modelSate smooths over.
 */
package com.ralsavex.module.ar.earyar

import android.opengl.GLES30

import app.ar.model.MatrixUtils
import app.ar.model.ModelState
import app.ar.model.TargetLogger

import cn.garretix.CameraDevice
import cn.garretix.CameraDeviceSelector
import cn.garretix.DelayedCallbackScheduler
import cn.garretix.FeedbackFrameFork
import cn.garretix.ImageTarget
import cn.garretix.ImageTracker
import cn.garretix.ImageTrackerResult
import cn.garretix.InputFrameFork
import cn.garretix.InputFrameThrottler
import cn.garretix.InputFrameToFeedbackFrameAdapter
import cn.garretix.InputFrameToOutputFrameAdapter
import cn.garretix.Matrix44F
import cn.garretix.OutputFrameBuffer
import cn.garretix.OutputFrameFork
import cn.garretix.OutputFrameJoin
import cn.garretix.Vec2I

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.nio.ByteBuffer

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

class GarreTix {

    /**
     * changeQuickRedirect is passed to every PatchProxy.proxy call here; when a call reports
     * isSupported, the method returns at once and skips its own body (start returns the proxied
     * result).
     */
    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Created and opened in setupPipeline and set back to null when opening fails, which makes
     * start return false.
     */
    private var cameraDevice: CameraDevice? = null
    /**
     * Replaced by resetRenderer; renderFrame uses it with !!, so setupPipeline or resetRenderer
     * must have run first.
     */
    private var renderer: BGRenderer? = null

    /**
     * Pipeline nodes are all rebuilt together by setupPipeline and wired in the order its doc
     * comment gives; renderFrame reads only outputFrameBuffer.
     */
    private var inputFrameThrottler: InputFrameThrottler? = null
    private var feedbackFrameFork: FeedbackFrameFork? = null
    private var inputFrameToOutputFrameAdapter: InputFrameToOutputFrameAdapter? = null
    private var inputFrameFork: InputFrameFork? = null
    private var outputFrameJoin: OutputFrameJoin? = null
    private var outputFrameBuffer: OutputFrameBuffer? = null
    private var inputFrameToFeedbackFrameAdapter: InputFrameToFeedbackFrameAdapter? = null
    private var outputFrameFork: OutputFrameFork? = null

    /**
     * 缓存的相机画面帧缓冲区，用于保存CPU读取的像素数据。
     */
    private var pixelBuffer: ByteArray? = null

    //上一帧的帧索引，用于判断当前帧和上一帧是不是同一帧
    private var lastFrameIndex = -1

    /**
     * Holds the raw per-frame result from renderFrame, which is null when no known target is seen;
     * replay = 1 with DROP_OLDEST lets tryEmit succeed without suspending on the GL thread and
     * hands a new collector the latest value first.
     */
    private val modelStateFlow =
        MutableSharedFlow<ModelState?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * 防抖，如果丢失几帧的时候不立即响应，把上一个帧发出去
     */
    val modelSate = flow<ModelState?> {
        // These live inside flow {}, so each collector of modelSate gets its own lastEmitTime and
        // lastModel.
        var lastEmitTime = 0L
        var lastModel: ModelState? = null
        modelStateFlow.collect {
            val tmpModel = if (it != null) {
                // Only a non-null state restarts the 100 ms window.
                lastEmitTime = System.currentTimeMillis()
                it
            } else {
                //距离上一次识别小于100ms，则维持上一个状态
                if (System.currentTimeMillis() - lastEmitTime < 100) {
                    // Example: a state arrives at t=0 and nulls follow at t=40 and t=90, so both
                    // re-emit that state; a null at t=130 emits null, and lastModel is null from
                    // then on.
                    lastModel
                } else {
                    null
                }
            }
            emit(tmpModel)
            // Storing the re-emitted value lets repeated nulls inside the window keep returning
            // the same state.
            lastModel = tmpModel
        }
    }

    /**
     * This scheduler is handed to loadTarget, and its queued callbacks run only when renderFrame
     * drains it with runOne.
     */
    private var scheduler: DelayedCallbackScheduler? = DelayedCallbackScheduler()
    /**
     * Grows by one ImageTracker per setupPipeline call; its size sets the FeedbackFrameFork output
     * count and which join inputs from index 1 on are used.
     */
    private val trackers = ArrayList<ImageTracker>()

    /**
     * 图目标资源
     */
    val targetModels =
        listOf(
            ImageTargetModel(
                "target_images/headphones.jpg",
                1,
                "headphones",
                0.009f,
                V3(-10f, 90f, 30f)
            ),
            ImageTargetModel(
                "target_images/watch.jpg",
                1,
                "watch",
                0.009f,
                V3(-10f, 90f, 30f)
            ),
            ImageTargetModel(
                "target_images/phone_medium.jpg",
                1,
                "phone_medium_2",
                0.0095f,
                V3(-15f, 55f, 30f)
            ),
            ImageTargetModel(
                "target_images/phone_large.jpg",
                1,
                "phone_large",
                0.009f,
                V3(-15f, 55f, 30f)
            ),
            ImageTargetModel(
                "target_images/tablet_small.jpg",
                1,
                "tablet_small",
                0.0036f,
                V3(-15f, 55f, 30f)
            ),
            ImageTargetModel(
                "target_images/tablet_medium.jpg",
                1,
                "tablet_medium",
                0.0038f,
                V3(-15f, 53f, 30f)
            ),
            ImageTargetModel(
                "target_images/tablet_large.jpg",
                1,
                "tablet_large",
                0.0039f,
                V3(-15f, 53f, 30f)
            ),
        )

    /**
     * 创建一个相机实例，决定了使用哪个相机
     *
     *
     * 将相机的输出连接到连接器：
     * Throttler -> Fork -> InputFrameToOutputFrameAdapter -> Join -> Fork
     * -> OutputFrameBuffer -> Throttler
     * -> InputFrameToFeedbackFrameAdapter -> FeedbackFrameFork
     * -> ImageTracker -> OutputFrameJoin
     */
    fun setupPipeline() {

        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                52111,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Every previous node is disposed before new ones are created; feedbackFrameFork is
        // cleared because its replacement is made only after the camera opens, so an early return
        // leaves it null.
        resetRenderer()
        cameraDevice?.close()
        cameraDevice?.dispose()
        inputFrameThrottler?.dispose()
        inputFrameFork?.dispose()
        outputFrameJoin?.dispose()
        outputFrameBuffer?.dispose()
        inputFrameToOutputFrameAdapter?.dispose()
        inputFrameToFeedbackFrameAdapter?.dispose()
        outputFrameFork?.dispose()
        feedbackFrameFork?.dispose()
        feedbackFrameFork = null
        // The camera and fixed nodes are created before opening; both forks and the join are made
        // with two branches.
        cameraDevice = CameraDeviceSelector.createCameraDevice(0)
        inputFrameThrottler = InputFrameThrottler.create()
        inputFrameFork = InputFrameFork.create(2)
        outputFrameJoin = OutputFrameJoin.create(2)
        outputFrameBuffer = OutputFrameBuffer.create()
        inputFrameToOutputFrameAdapter = InputFrameToOutputFrameAdapter.create()
        inputFrameToFeedbackFrameAdapter = InputFrameToFeedbackFrameAdapter.create()
        outputFrameFork = OutputFrameFork.create(2)

        //打开相机并设置预览尺寸和对焦模式
        val status = cameraDevice!!.openWithPreferredType(1)
        // Size and focus are set before the status check, so they are also sent to a device that
        // is then closed.
        cameraDevice!!.setSize(Vec2I(1920, 1080))
        cameraDevice!!.setFocusMode(2)

        // On failure the camera is closed, disposed and nulled, and the method returns before any
        // tracker is made or any node connected, so start will report false.
        if (!status) {
            cameraDevice!!.close()
            cameraDevice!!.dispose()
            cameraDevice = null
            return
        }

        val tracker = ImageTracker.create()
        // Each target is registered under its name, and renderFrame later matches tracker results
        // against targetModels by that same name; the scale argument stays at its 1.0 default, so
        // targetModel.scale only affects the rendered model matrix.
        for (targetModel in targetModels) {
            tracker.loadImageTarget2(
                targetModel.storageType,
                targetModel.path,
                targetModel.name,
            )
        }

        //同时识别1个图
        tracker.setSimultaneousNum(1)
        trackers.add(tracker)
        // Created after the tracker is added so it has one output per tracker.
        feedbackFrameFork = FeedbackFrameFork.create(trackers.size)

        // Throttled camera frames split two ways: output 0 becomes the plain camera output frame
        // on join input 0, and output 1 feeds the trackers.
        cameraDevice!!.inputFrameSource().connect(inputFrameThrottler!!.input())
        inputFrameThrottler!!.output().connect(inputFrameFork!!.input())

        inputFrameFork!!.output(0).connect(inputFrameToOutputFrameAdapter!!.input())
        inputFrameToOutputFrameAdapter!!.output().connect(outputFrameJoin!!.input(0))

        // The feedback adapter also gets the joined output back on its sideInput, connected below,
        // which closes the loop.
        inputFrameFork!!.output(1).connect(inputFrameToFeedbackFrameAdapter!!.input())
        inputFrameToFeedbackFrameAdapter!!.output().connect(feedbackFrameFork!!.input())

        //计算一个识别模块所需要的缓冲区个数总和
        var resultsBufferRequirement = 0;
        // Tracker i reads feedback output i and writes to join input i + 1, since input 0 holds
        // the camera frame; with one tracker this uses join inputs 0 and 1, matching
        // OutputFrameJoin.create(2).
        for (i in trackers.indices) {
            val tracker = trackers[i]
            feedbackFrameFork!!.output(i).connect(tracker.feedbackFrameSink())
            tracker.outputFrameSource().connect(outputFrameJoin!!.input(i + 1))
            resultsBufferRequirement += tracker.bufferRequirement()
        }

        outputFrameJoin!!.output().connect(outputFrameFork!!.input())
        // The joined output goes both to the buffer that renderFrame peeks and back into the
        // feedback adapter.
        outputFrameFork!!.output(0).connect(outputFrameBuffer!!.input())
        outputFrameFork!!.output(1).connect(inputFrameToFeedbackFrameAdapter!!.sideInput())
        // The buffer's signal output drives the throttler's signal input, completing the loop from
        // the doc comment.
        outputFrameBuffer!!.signalOutput().connect(inputFrameThrottler!!.signalInput())

        var bufferRequirement = 0

        bufferRequirement += inputFrameThrottler!!.bufferRequirement()
        bufferRequirement += inputFrameToFeedbackFrameAdapter!!.bufferRequirement()
        bufferRequirement += outputFrameBuffer!!.bufferRequirement()
        // Camera buffers must cover the throttler, feedback adapter, output buffer and all
        // trackers, plus 2. For example, if these reported 1, 1, 1 and 2, the capacity would be 1
        // + 1 + 1 + 2 + 2 = 7.
        bufferRequirement += resultsBufferRequirement + 2

        cameraDevice!!.setBufferCapacity(bufferRequirement)
    }

    /**
     * Disposes the current renderer and makes a new one; lastFrameIndex goes back to -1 so the
     * next frame is uploaded to the new renderer even when its index matches the one last drawn.
     */
    fun resetRenderer() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                52110,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        renderer?.apply {
            this.dispose()
            this@GarreTix.renderer = null
        }
        lastFrameIndex = -1
        renderer = BGRenderer()
    }

    /**
     * 渲染一帧相机画面并发出识别到的模型状态
     *
     * gl线程中执行
     */
    fun renderFrame(width: Int, height: Int, rotate: Int) {

        if (PatchProxy.proxy(
                arrayOf(width, height, rotate),
                this,
                changeQuickRedirect,
                false,
                52115,
                arrayOf(
                    Integer.TYPE,
                    Integer.TYPE, Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Runs queued callbacks one at a time until runOne returns false, so target-load results
        // are handled on this thread before drawing.
        do {
        } while (scheduler!!.runOne()) //执行结果回调

        // Clearing comes first, so the view stays black when the peek below finds no frame and
        // returns.
        GLES30.glViewport(0, 0, width, height)
        GLES30.glClearColor(0f, 0f, 0f, 1f)
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT or GLES30.GL_DEPTH_BUFFER_BIT)

        //从可读缓冲区中返回一帧。返回值可能为空，表示没有可用的帧。空值的含义并不意味着缓冲区的末尾，可能会有更多的帧稍后突然出现
        val outputFrame = outputFrameBuffer!!.peek() ?: return
        val inputFrame = outputFrame.inputFrame()
        val cameraParameters = inputFrame.cameraParameters()
        //视口宽高比
        val aspectRatio: Float = width.toFloat() / height.toFloat()
        // Example: a 1080 x 2160 viewport gives an aspectRatio of 0.5, which is passed along with
        // rotate to fit the camera image to the view.
        val imageProjection: Matrix44F =
            cameraParameters.imageProjection(aspectRatio, rotate, true, false)

        val image = inputFrame.image()
        try {
            // peek may return the same frame on consecutive calls; the copy and upload run only
            // for a new index, while render still redraws what the renderer already holds.
            if (inputFrame.index() != lastFrameIndex) {
                // 将 image 的像素数据复制到 pixelBuffer 里
                val buffer = image.buffer()
                try {
                    // pixelBuffer is reallocated only when the size changes, so a steady preview
                    // reuses one array across frames.
                    if (pixelBuffer != null) {
                        if (pixelBuffer!!.size != buffer.size()) {
                            pixelBuffer = ByteArray(buffer.size())
                        }
                    } else {
                        pixelBuffer = ByteArray(buffer.size())
                    }
                    //将 JNI 的 buffer 数据全部复制到 pixelBuffer
                    buffer.copyToByteArray(0, pixelBuffer!!, 0, buffer.size())
                    val format = image.format()
                    val imageWidth = image.width()
                    val imageHeight = image.height()
                    val bufferWidth = image.pixelWidth()
                    val bufferHeight = image.pixelHeight()
                    renderer!!.upload(
                        format,
                        imageWidth,
                        imageHeight,
                        bufferWidth,
                        bufferHeight,
                        ByteBuffer.wrap(pixelBuffer!!)
                    )
                } finally {
                    // The native buffer is released even if upload throws; lastFrameIndex below is
                    // set only after a successful upload, so a failed frame is tried again on the
                    // next call.
                    buffer.dispose()
                }
                lastFrameIndex = inputFrame.index()
            }
            renderer!!.render(imageProjection)

            // Near 0.01 and far 1000 bound the depth range; this matrix is transposed the same way
            // as the pose, so both matrices in ModelState share one layout.
            val projection: FloatArray = MatrixUtils.transpose(
                cameraParameters.projection(
                    0.01f,
                    1000f,
                    aspectRatio,
                    rotate,
                    true,
                    false
                )
            )
            // Stays null unless a known target is found, in which case null is emitted for this
            // frame.
            var modelMatrix: FloatArray? = null

            for (result in outputFrame.results()) {
                //使用 is 进行类型检查， ImageTrackerResult 是图像跟踪器输出的识别结果
                if (result is ImageTrackerResult) {
                    val trackerResult = result

                    //判断是不是我们关注的目标，是的话，从目标实例中取出位姿计算模型矩阵
                    for (instance in trackerResult.targetInstances()) {
                        val target = instance.target()
                        if (target !is ImageTarget) {
                            // Targets that are not ImageTarget are skipped and leave modelMatrix
                            // as it was.
                            continue
                        }

                        //按名称查找对应的目标模型
                        val targetModel = targetModels.firstOrNull { it.name == target.name() }
                        if (targetModel != null) {
                            //将模型矩阵转置
                            val modelview: FloatArray = MatrixUtils.transpose(instance.pose())
                            // 缩放模型
                            modelMatrix = MatrixUtils.scaleM(
                                modelview,
                                targetModel.scale, targetModel.scale,
                                targetModel.scale
                            )
                            // 根据设置的偏移量，平移模型
                            modelMatrix = MatrixUtils.translateM(
                                modelMatrix,
                                targetModel.translate.x,
                                targetModel.translate.y,
                                targetModel.translate.z
                            )
                        } else {
                            modelMatrix = null
                        }
                    }
                    // Each tracker result is disposed once its instances have been read.
                    trackerResult.dispose()
                }
            }

            // One value is emitted per drawn frame, including null, so modelSate sees dropouts and
            // can apply its 100 ms hold.
            modelStateFlow.tryEmit(
                if (modelMatrix != null) {
                    ModelState(projection, modelMatrix)
                } else {
                    null
                }
            )
        } finally {
            // Everything taken from the peeked frame is disposed on every path, including when
            // uploading or drawing throws.
            inputFrame.dispose()
            outputFrame.dispose()
            cameraParameters.dispose()
            image.dispose()
        }
    }


    fun start(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            52113,
            arrayOf(),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // status starts false, so a null camera makes the result false; Kotlin's and does not
        // short-circuit, so each tracker's start still runs after an earlier failure.
        var status = false
        if (cameraDevice != null) {
            status = cameraDevice!!.start()
        }
        for (tracker in trackers) {
            status = status and tracker.start()
        }
        return status
    }

    /**
     * Declared as an ImageTracker extension inside GarreTix so it can pass this instance's
     * scheduler to loadTarget.
     */
    fun ImageTracker.loadImageTarget2(
        storageType: Int,
        path: String,
        name: String,
        scale: Float = 1.0f
    ) {

        if (PatchProxy.proxy(
                arrayOf(
                    this,
                    storageType,
                    path,
                    name,
                    scale
                ),
                this@GarreTix,
                changeQuickRedirect,
                false,
                52108,
                arrayOf(
                    ImageTracker::class.java,
                    Integer.TYPE,
                    String::class.java, String::class.java,
                    java.lang.Float.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // If no target is created, the call ends without loading or reporting anything.
        val target = ImageTarget.createFromImageFile(
            path,
            storageType,
            name,
            "",
            "",
            scale
        ) ?: return
        // The scheduler passed here is the one renderFrame drains, so any callback from this load
        // runs there; the local target handle is disposed right after the request.
        loadTarget(target, scheduler!!, TargetLogger)
        target.dispose()

    }

    /**
     * 需要识别的目标图
     * @param path 图资源路径
     * @param storageType 图资源的存储类型
     * @param name 目标名称
     * @param scale 缩放比例
     * @param translate 偏移量
     */
    data class ImageTargetModel(
        val path: String,
        val storageType: Int,
        val name: String,
        val scale: Float,
        val translate: V3,
    )

    /**
     * Offset that renderFrame passes to translateM after scaling the pose.
     */
    data class V3(val x: Float, val y: Float, val z: Float)
}
