package io.trtc.tuikit.atomicxcore.api.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.common.TUIVideoView
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine

import io.trtc.tuikit.atomicxcore.R
import io.trtc.tuikit.atomicxcore.api.device.DeviceFocusOwner
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.live.BattleEndedReason
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.BattleListener
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDeprecated
import io.trtc.tuikit.atomicxcore.impl.live.RoomLeaveListener
import io.trtc.tuikit.atomicxcore.impl.live.RoomEngineLoginManager
import io.trtc.tuikit.atomicxcore.impl.live.SeatLayout
import io.trtc.tuikit.atomicxcore.impl.view.live.addLayers
import io.trtc.tuikit.atomicxcore.impl.view.live.onBattleStart
import io.trtc.tuikit.atomicxcore.impl.view.live.releaseVideoViews
import io.trtc.tuikit.atomicxcore.impl.view.live.subscribeStateBeforeEnterRoom
import io.trtc.tuikit.atomicxcore.impl.view.live.callExperimentalAPI as bridgeCallExperimentalAPI
import io.trtc.tuikit.atomicxcore.impl.view.live.LiveCoreViewObserver
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.BackgroundSeatView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.BattleWidgetsLayerView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.ForegroundSeatView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.MixStreamLayerView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.LiveTemplateView

import java.util.HashMap

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The LiveCoreView class represents a view for live video broadcasting, in essence, it's a combination of
 * application layer view and TUIVideoView of Tencent Cloud SDK, facilitating the playing, pushing, and preview of
 * live streams.
 * - You can call [setLiveId] to set the live room shown by this view.
 */
class LiveCoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    viewType: CoreViewType = CoreViewType.PLAY_VIEW
) : LiveCoreViewDeprecated(context, attrs, defStyleAttr) {
    val logger =
        ViewLoggerFactory.getLogger("LiveCoreView", "file", "AtomicXCore-Live", "LiveCoreView")
    /**
     * Identity hash of this instance, logged to tell several LiveCoreViews apart.
     */
    val oid = hashCode()

    internal var viewType: CoreViewType = CoreViewType.PLAY_VIEW
    /**
     * 720x1280 stands in until the first measure pass replaces it with the real size.
     */
    internal var viewWidth = 720
    internal var viewHeight = 1280
    internal val elevationBaseline = 4f

    internal var videoViewAdapter: VideoViewAdapter? = null
    internal var isFullScreenLayout: Boolean = true
    internal val tuiVideoViewMap = HashMap<String, TUIVideoView>()
    internal val videoPlaceHolderMap = HashMap<String, TUIVideoView>()
    internal val foregroundViewMap = HashMap<String, ForegroundSeatView>()
    internal val backgroundViewMap = HashMap<String, BackgroundSeatView>()
    /**
     * These lateinit layers throw UninitializedPropertyAccessException if read before assignment,
     * e.g. layoutMixStreamLayer in startPreviewLiveStream.
     */
    internal lateinit var layoutMixStreamLayer: MixStreamLayerView
    internal lateinit var layoutMultiStreamLayer: LiveTemplateView
    internal lateinit var layoutBattleWidgetsLayerLayer: BattleWidgetsLayerView
    internal lateinit var layoutForegroundWidgetsLayer: LiveTemplateView
    internal lateinit var layoutBackgroundWidgetsLayer: LiveTemplateView
    internal var liveCoreViewImplObserver: LiveCoreViewObserver? = null
    internal var subscribeStateBeforeEnterRoomJob: Job? = null
    internal var subscribeStateAfterEnterRoomJob: Job? = null
    internal var leaveRoomListenerImpl: LeaveRoomListenerImpl? = null
    internal var battleListenerImpl: BattleListenerImpl? = null
    internal var isBattleStartedWaitingSEI = false
    var lastSeatLayout: SeatLayout? = null

    init {
        // Auto login starts before any layer or subscription is set up.
        RoomEngineLoginManager.instance.startAutoLogin()
        logger.info("initAttributes OID:$oid,roomId:$liveId,viewType:$viewType")
        // A PUSH_VIEW constructor argument wins; the XML viewType attribute is read only when the
        // argument is PLAY_VIEW, so a layout attribute cannot turn a push view back into a play
        // view.
        if (viewType == CoreViewType.PUSH_VIEW) {
            this.viewType = CoreViewType.PUSH_VIEW
        } else {
            attrs?.also {
                val typedArray =
                    context.obtainStyledAttributes(it, R.styleable.LiveCoreView, 0, 0)
                try {
                    // Only the value 1 selects the push view; anything else falls back to the play view
                    this.viewType = if (typedArray.getInt(
                            R.styleable.LiveCoreView_viewType, CoreViewType.PLAY_VIEW.ordinal
                        ) == 1
                    ) CoreViewType.PUSH_VIEW else CoreViewType.PLAY_VIEW
                } finally {
                    logger.info("LiveCoreView initAttributes typedArray OID:$oid,roomId:$liveId,viewType:$viewType")
                    // Recycling in finally returns the TypedArray even if reading the attribute
                    // throws; the log above it reports whichever viewType resulted.
                    typedArray.recycle()
                }
            }
        }

        // Add the view layers
        addLayers(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        logger.info("subscribeDataBeforeEnterRoom new OID:$oid")
        // Cancel any earlier job before launching, so a view that is detached and reattached never
        // runs two state subscriptions at once.
        subscribeStateBeforeEnterRoomJob?.cancel()
        // Each attach builds a fresh scope on the main thread; only the returned Job is kept, so
        // cancelling it is the sole way to stop this work.
        subscribeStateBeforeEnterRoomJob = CoroutineScope(Dispatchers.Main).launch {
            subscribeStateBeforeEnterRoom(this@LiveCoreView)
        }

        logger.info("setFocusInternal new OID:$oid")
        // Every attach claims device focus for live, taking it from whatever held it before.
        DeviceStore.shared().setFocus(DeviceFocusOwner.LIVE)

    }

    override fun onDetachedFromWindow() {
        logger.info("unsubscribeDataBeforeEnterRoom new OID:$oid")
        // Only the before-enter-room subscription is stopped here; subscribeStateAfterEnterRoomJob
        // is left as it is.
        subscribeStateBeforeEnterRoomJob?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure must run first, since measuredWidth and measuredHeight are only valid
        // after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Get the width and height of the view
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }

    /**
     * Only stores the ID; nothing here rebinds the view to the new room.
     */
    fun setLiveId(liveId: String) {
        this.liveId = liveId
    }

    fun setVideoViewAdapter(adapter: VideoViewAdapter?) {
        videoViewAdapter = adapter
    }

    /**
     * Sets the images shown in place of the local video while the camera is muted: bigImage while
     * at most one seat is taken, smallImage with more. The seat-list observer applies them when both
     * are set; passing nulls clears them.
     */
    fun setLocalVideoMuteImage(bigImage: Bitmap?, smallImage: Bitmap?) {
        bigPlaceholderBitmap = bigImage
        smallPlaceholderBitmap = smallImage
    }

    /**
     * Preview stream in live streaming room.
     *
     * @param roomId      - The ID of the Preview Room.
     * @param isMuteAudio - Whether to mute audio.
     * @param callback    - The asynchronous callback for whether the Preview Room is successful.
     */
    fun startPreviewLiveStream(
        roomId: String,
        isMuteAudio: Boolean,
        callback: TUIRoomDefine.PlayCallback
    ) {
        (TUIRoomEngine.sharedInstance()
            .getExtension(TUICommonDefine.ExtensionType.LIVE_LIST_MANAGER) as TUILiveListManager)
            .startPreloadVideoStream(roomId, isMuteAudio, layoutMixStreamLayer.getTUIVideoView(), callback)
    }

    /**
     * Stops the preview stream of a live streaming room.
     *
     * @param roomId - The ID of the Preview Room.
     */
    fun stopPreviewLiveStream(roomId: String) {
        (TUIRoomEngine.sharedInstance()
            .getExtension(TUICommonDefine.ExtensionType.LIVE_LIST_MANAGER) as TUILiveListManager)
            .stopPreloadVideoStream(roomId)
    }


    inner class LeaveRoomListenerImpl: RoomLeaveListener() {
        override fun onWillLeaveRoom(liveID: String) {
            logger.info("oid:$oid, onWillLeaveRoomInternal liveCoreView-liveId:$liveId,leaveRoom-liveID:$liveID")
            // Leave events for other rooms are ignored, so several views can share one listener
            // source without tearing down each other's video.
            if (liveID == liveId) {
                releaseVideoViews(this@LiveCoreView)
            }
        }
    }

    inner class BattleListenerImpl() : BattleListener() {
        override fun onBattleStarted(
            battleInfo: BattleInfo,
            inviter: SeatUserInfo,
            invitees: List<SeatUserInfo>
        ) {
            onBattleStart(this@LiveCoreView, inviter, invitees)
        }

        override fun onBattleEnded(battleInfo: BattleInfo, reason: BattleEndedReason) {
            // Ending a battle always clears the waiting-for-SEI flag, whatever the reason.
            isBattleStartedWaitingSEI = false
        }
    }

    companion object {
        /**
         * Calls an experimental API, passing parameters to the underlying module
         * with a specific JSON string.
         *
         * @param jsonStr api parameter
         */
        @JvmStatic
        fun callExperimentalAPI(jsonStr: String) {
            // The JSON string is passed through unchanged.
            bridgeCallExperimentalAPI(jsonStr)
        }
    }
}
