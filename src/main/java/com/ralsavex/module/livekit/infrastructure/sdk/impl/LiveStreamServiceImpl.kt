/*
 * Wraps LiveListStore and TUIRoomEngine to join and leave a live room, play its stream in a lazily
 * built LiveCoreView, and fan events out to registered LiveListeners. joinLive and leaveLive turn
 * SDK callbacks into suspended Result values, and JoinLiveHandler writes currentRoomId back on
 * success. startPreview registers two first-frame listeners and an audio-route coroutine,
 * stopPreview removes the listeners, and destroy releases everything. currentRoomId, previewActive
 * and firstFrameReported together decide whether a first-frame event is reported.
 */
package com.ralsavex.module.livekit.infrastructure.sdk.impl

import android.content.Context
import android.view.View
import livekit.tracking.LiveEventTracker
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver
import com.tencent.trtc.TRTCCloudListener
import com.ralsavex.module.livekit.infrastructure.sdk.ILiveStreamService
import com.ralsavex.module.livekit.infrastructure.sdk.ILiveStreamService.KickedOutReason
import com.ralsavex.module.livekit.infrastructure.sdk.ILiveStreamService.LiveEndedReason
import com.ralsavex.module.livekit.infrastructure.sdk.ILiveStreamService.LiveListener
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveKickedOutReason
import io.trtc.tuikit.atomicxcore.api.live.LiveListListener
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.view.CoreViewType
import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 直播服务实现
 *
 * <p>实现 ILiveStreamService，通过 AtomicXCore SDK 的 LiveListStore 实现直播间操作。</p>
 */
class LiveStreamServiceImpl : ILiveStreamService {

    private var liveListStore: LiveListStore? = null
    private var liveCoreView: LiveCoreView? = null
    /**
     * Set by JoinLiveHandler and startPreview, and cleared by leaveLive and destroy. roomObserver
     * filters its events against it, and notifyFirstFrame reports nothing while it is null.
     */
    internal var currentRoomId: String? = null
    private var previewActive = false
    /**
     * Reset on every new preview so that the first frame is reported once per preview.
     */
    private var firstFrameReported = false
    /**
     * These two flags let startPreview register each engine listener only once. They also let
     * removeEngineListeners undo only what was actually added, so repeated stops or a later
     * destroy do no double removal.
     */
    private var trtcListenerAdded = false
    private var roomObserverAdded = false

    /** 音频路由变化监听协程，destroy 时 cancel；使用 SupervisorJob 防止单个协程失败影响全局 */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Only one audio-route collection runs at a time, because startPreview cancels the previous
     * job before launching a new one.
     */
    private var audioRouteJob: Job? = null

    /** CopyOnWriteArrayList: 线程安全，监听器列表通常较小 */
    val listeners = CopyOnWriteArrayList<LiveListener>()

    /**
     * Null and already-present listeners are ignored, so a listener receives each event once.
     */
    override fun addLiveListener(listener: LiveListener?) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Registered with the store in joinLive and removed only in destroy, so it stays attached
     * across leaveLive.
     */
    private val liveListListener = object : LiveListListener() {
        override fun onKickedOutOfLive(liveID: String, reason: LiveKickedOutReason, message: String) {
            val kickedOutMessage = "被踢出直播间: liveID=$liveID, reason=$reason, message=$message"
            // Maps by enum name rather than by constant. Any SDK reason not listed, including ones
            // added later, becomes OTHER. The SDK's own message is forwarded to listeners
            // unchanged.
            val sdkReason = when (reason.name) {
                "BY_ADMIN" -> KickedOutReason.BY_ADMIN
                "BY_HOST" -> KickedOutReason.BY_HOST
                "LOGGED_IN_ELSEWHERE" -> KickedOutReason.LOGGED_IN_ELSEWHERE
                else -> KickedOutReason.OTHER
            }
            listeners.forEach { it.onKickedOut(liveID, sdkReason, message) }
        }

        override fun onLiveEnded(liveId: String, reason: io.trtc.tuikit.atomicxcore.api.live.LiveEndedReason, message: String) {
            val liveEndedMessage = "直播结束: liveId=$liveId, reason=$reason, message=$message"
            // TIMEOUT and HOST_ENDED map directly, and every other SDK reason is reported as
            // OTHER.
            val sdkReason = when (reason.name) {
                "TIMEOUT" -> LiveEndedReason.TIMEOUT
                "HOST_ENDED" -> LiveEndedReason.HOST_ENDED
                else -> LiveEndedReason.OTHER
            }
            listeners.forEach { it.onLiveEnded(liveId, sdkReason, message) }
        }
    }

    /**
     * Any exception thrown synchronously while getting the store, adding the listener or starting
     * the join is turned into Result.failure. Otherwise JoinLiveHandler resumes the coroutine from
     * the SDK callback.
     */
    override suspend fun joinLive(roomId: String): Result<ILiveStreamService.LiveInfo> {
        return suspendCancellableCoroutine { continuation ->
            try {
                liveListStore = LiveListStore.shared()
                liveListStore?.addLiveListListener(liveListListener)

                liveListStore?.joinLive(roomId, JoinLiveHandler(roomId, this, continuation))
            } catch (e: Exception) {
                if (continuation.isActive) {
                    continuation.resume(Result.failure(e))
                }
            }
        }
    }

    /**
     * Every path ends in clearStateAndResume, so the result is always success, even when the SDK
     * reports failure or throws. Running stopPreview first also removes the engine listeners
     * before the room is left.
     */
    override suspend fun leaveLive(): Result<Unit> {
        return suspendCancellableCoroutine { continuation ->
            fun clearStateAndResume() {
                currentRoomId = null
                previewActive = false
                firstFrameReported = false
                if (continuation.isActive) {
                    continuation.resume(Result.success(Unit))
                }
            }
            try {
                // 1. 先停止预览
                currentRoomId?.let { roomId -> stopPreview(roomId) }

                // 2. 离开直播间
                // With no live store there is nothing to leave, so the state is cleared at once.
                val store = liveListStore
                if (store == null) {
                    clearStateAndResume()
                    return@suspendCancellableCoroutine
                }
                store.leaveLive(object : CompletionHandler {
                    override fun onSuccess() {
                        clearStateAndResume()
                    }

                    override fun onFailure(code: Int, desc: String) {
                        // 即使失败也清理状态
                        clearStateAndResume()
                    }
                })
            } catch (e: Exception) {
                clearStateAndResume()
            }
        }
    }

    override fun removeLiveListener(listener: LiveListener?) {
        listeners.remove(listener)
    }

    /**
     * Repeating the call for the room already previewing returns early. A different room switches
     * currentRoomId, resets firstFrameReported and restarts audio-route tracking. For example,
     * startPreview("A") twice does nothing the second time, but a later startPreview("B") re-runs
     * every step for B.
     */
    override fun startPreview(roomId: String?, autoPlay: Boolean) {
        if (roomId == null) return
        if (previewActive && currentRoomId == roomId) {
            return
        }

        currentRoomId = roomId
        previewActive = true
        firstFrameReported = false

        // 注册首帧渲染监听（双路冗余：TRTC 事件 + TUIRoom 视频尺寸变化事件）
        // roomObserver 检查 currentRoomId 匹配；trtcListener 不检查 roomId
        if (!roomObserverAdded) {
            TUIRoomEngine.sharedInstance().addObserver(roomObserver)
            roomObserverAdded = true
        }
        if (!trtcListenerAdded) {
            TUIRoomEngine.sharedInstance().trtcCloud?.setListener(trtcListener)
            trtcListenerAdded = true
        }

        // 监听当前音频路由，触发设备路由埋点
        audioRouteJob?.cancel()
        // Each collector carries the roomId of this call, so route changes are reported against
        // the room whose preview started the job. Exceptions from the SDK flow end only this
        // coroutine.
        audioRouteJob = scope.launch {
            try {
                DeviceStore.shared().deviceState.currentAudioRoute.collect(AudioRouteCollector(roomId))
            } catch (e: Exception) {
                // SDK 调用异常不阻断业务流程
            }
        }

        // 埋点：拉流 Loading
        LiveEventTracker.trackStreamLoading(roomId)
        // When getLiveCoreView has not yet created the view, the view calls below do nothing. In
        // that case getLiveCoreView binds the live ID on creation but does not start the stream.
        listeners.forEach { it.onPlayLoading(roomId, "") }

        // 设置直播间 ID
        liveCoreView?.setLiveId(roomId)

        // 开始预览直播流
        liveCoreView?.startPreviewLiveStream(roomId, false, noOpPlayCallback)
    }

    /**
     * Leaves currentRoomId set, so the room is still current until leaveLive or destroy. Clearing
     * previewActive first makes any first-frame event that arrives during teardown a no-op.
     */
    override fun stopPreview(roomId: String?) {
        if (roomId == null) return
        LiveEventTracker.trackStopPreview(roomId)
        previewActive = false
        firstFrameReported = false
        // 先移除 TRTC 监听器，再停止预览
        removeEngineListeners()
        liveCoreView?.stopPreviewLiveStream(roomId)
    }

    /**
     * The view is created once, on the first call with a non-null context. Later contexts are
     * ignored, and the method returns null until a context is supplied.
     */
    override fun getLiveCoreView(context: android.content.Context?): android.view.View? {
        if (liveCoreView == null && context != null) {
            liveCoreView = LiveCoreView(context, null, 0, CoreViewType.PUSH_VIEW)
            // 构造后立即绑定当前直播间 ID
            currentRoomId?.let { liveCoreView?.setLiveId(it) }
        }
        return liveCoreView
    }

    /** Play progress is reported by the first-frame listeners, so the preview callback does nothing. */
    private val noOpPlayCallback = object : TUIRoomDefine.PlayCallback {
        override fun onPlaying(userId: String?) {}
        override fun onLoading(userId: String?) {}
        override fun onPlayError(userId: String?, error: com.tencent.cloud.tuikit.engine.common.TUICommonDefine.Error?, message: String?) {}
    }

    /**
     * Called from both stopPreview and destroy. The flags make it idempotent, and the next
     * startPreview registers the listeners again.
     */
    private fun removeEngineListeners() {
        if (roomObserverAdded) {
            TUIRoomEngine.sharedInstance().removeObserver(roomObserver)
            roomObserverAdded = false
        }
        if (trtcListenerAdded) {
            TUIRoomEngine.sharedInstance().trtcCloud?.setListener(null)
            trtcListenerAdded = false
        }
    }

    /**
     * The cancelled scope starts no new coroutines, so audio-route tracking cannot resume on this
     * instance. Listeners are cleared before the view is released, so nothing is notified during
     * teardown.
     */
    override fun destroy() {
        // 取消音频路由监听，防止 destroy 后仍有协程在执行
        audioRouteJob?.cancel()
        audioRouteJob = null
        // 取消 Service 级别协程作用域
        scope.cancel()
        liveListStore?.removeLiveListListener(liveListListener)
        removeEngineListeners()
        listeners.clear()
        // 清除 adapter
        liveCoreView?.setVideoViewAdapter(null)
        liveCoreView?.setLocalVideoMuteImage(null, null)
        liveCoreView?.coreStateProvider?.release()
        liveCoreView = null
        liveListStore = null
        currentRoomId = null
        previewActive = false
        firstFrameReported = false
    }

    /**
     * 首帧渲染监听器（TRTC 层，无 roomId 过滤）。
     * previewActive 守卫保证仅在预览生命周期内触发，stopPreview 后自动失效。
     */
    private val trtcListener = object : TRTCCloudListener() {
        // A null user ID is reported as an empty string.
        override fun onFirstVideoFrame(
            userId: String?,
            streamType: Int,
            width: Int,
            height: Int
        ) {
            notifyFirstFrame(userId ?: "", "trtc_first_frame", width, height)
        }
    }

    /**
     * 首帧渲染监听器（TUIRoom 层，带 roomId 过滤）。
     * width > 0 && height > 0 表示实际有视频帧。
     */
    private val roomObserver = object : TUIRoomObserver() {
        override fun onUserVideoSizeChanged(
            roomId: String?,
            userId: String,
            streamType: TUIRoomDefine.VideoStreamType,
            width: Int,
            height: Int
        ) {
            // Zero-sized updates and events for other rooms are ignored.
            if (roomId != currentRoomId || width <= 0 || height <= 0) return
            notifyFirstFrame(userId, "video_size_changed", width, height)
        }
    }

    /**
     * 通知首帧渲染，同时触发内部兜底上报和对外监听器。
     * 双路冗余（TRTC + TUIRoom）共享 firstFrameReported，保证只触发一次。
     */
    private fun notifyFirstFrame(userID: String, source: String, width: Int, height: Int) {
        // Both listener paths call this method. If trtcListener fires first it sets
        // firstFrameReported, and a later roomObserver event for the same preview returns at the
        // check below. Only a new startPreview clears the flag.
        val roomId = currentRoomId ?: return
        if (!previewActive || firstFrameReported) return
        firstFrameReported = true
        LiveEventTracker.trackStreamFirstFrame(roomId, userID)
        listeners.forEach { it.onPlaying(roomId, userID) }
    }
}
