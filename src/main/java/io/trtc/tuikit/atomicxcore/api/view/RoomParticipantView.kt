package io.trtc.tuikit.atomicxcore.api.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.tencent.cloud.tuikit.engine.common.TUIVideoView
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender
import io.trtc.tuikit.atomicxcore.impl.view.room.RoomVideoManager
import io.trtc.tuikit.atomicxcore.impl.view.room.applyRenderParams
import io.trtc.tuikit.atomicxcore.impl.view.room.attachVideoView
import io.trtc.tuikit.atomicxcore.impl.view.room.bindVideoView
import io.trtc.tuikit.atomicxcore.impl.view.room.handleTouchEvent
import io.trtc.tuikit.atomicxcore.impl.view.room.isRenderable
import io.trtc.tuikit.atomicxcore.impl.view.room.playParticipantStream

/**
 * Room participant video view.
 *
 * RoomParticipantView renders one participant's video stream. Use setFillMode to
 * switch the fill mode, and updateParticipant or updateStreamType when the participant
 * object or selected stream changes.
 */
class RoomParticipantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    internal val log: TuikitLogSender =
        ViewLoggerFactory.getLogger("RoomParticipantView", "file", "AtomicXCore-Room", "RoomParticipantView")
    internal val oid = hashCode()

    /**
     * Built from the application context, so the render view does not hold the hosting activity's
     * context.
     */
    internal val videoView = TUIVideoView(context.applicationContext)
    internal var participant: RoomParticipant? = null
    internal var streamType: io.trtc.tuikit.atomicxcore.api.view.VideoStreamType? = null
    internal var fillMode: FillMode? = null
    internal var isActive = false
    internal var clickListener: OnClickListener? = null
    internal var measureLayoutRunnable: Runnable? = null

    /**
     * Touch state read and written by handleTouchEvent. It lives on the view so it survives across
     * separate MotionEvents, including the two-pointer distances before and after a move.
     */
    internal var touchDownPointX = 0f
    internal var touchDownPointY = 0f
    internal var isClickAction = false
    internal var pressedPoint1X = 0f
    internal var pressedPoint1Y = 0f
    internal var pressedPoint2X = 0f
    internal var pressedPoint2Y = 0f
    internal var distBeforeMove = 0.0
    internal var distAfterMove = 0.0

    init {
        attachVideoView()
        setOnTouchListener(this)
    }

    /**
     * Binds a participant and stream type to the view.
     *
     * - Parameters:
     *   - streamType: The stream to render.
     *   - participant: The participant to render.
     */
    fun init(streamType: io.trtc.tuikit.atomicxcore.api.view.VideoStreamType, participant: RoomParticipant) {
        // Both values are stored before the renderable check, so a later setActive(true) can start
        // this stream even if nothing renders now.
        this.streamType = streamType
        this.participant = participant
        if (isRenderable()) {
            playParticipantStream(streamType, participant)
        }
    }

    /**
     * Rendering is released before the framework tears the view down.
     */
    override fun onDetachedFromWindow() {
        bindVideoView()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only width changes can change the chosen stream quality, so height-only resizes stop
        // here.
        if (w == oldw) return
        if (!isRenderable()) return
        val participant = participant ?: return
        val userId = participant.userID

        val videoManager = RoomVideoManager.getInstance()
        val videoView = videoView
        val streamInfoMap = videoManager.getStreamInfoMap()
        // A user with no stream info has nothing to switch.
        val streamInfo = streamInfoMap[userId] ?: return
        // With five or more views, narrow views use the low-quality camera stream
        val streamType = if (videoManager.getVideoViewMap().size >= 5 && w <= 960) {
            TUIRoomDefine.VideoStreamType.CAMERA_STREAM_LOW
        } else {
            TUIRoomDefine.VideoStreamType.CAMERA_STREAM
        }
        // The manager rebinds only when the wanted quality differs from the current one. For
        // example, with 6 views and a width of 720, LOW is wanted, and nothing happens if LOW is
        // already playing.
        if (streamType != streamInfo.streamType) {
            videoManager.updateVideoView(userId, videoView)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return handleTouchEvent(v ?: this, event)
    }

    override fun requestLayout() {
        super.requestLayout()
        // Each layout request also queues measureLayoutRunnable, so it runs after the current
        // pass. A null runnable posts nothing.
        measureLayoutRunnable?.let { post(it) }
    }

    /**
     * Controls whether the view should render a stream.
     *
     * Passing false releases rendering; passing true starts the stored stream.
     *
     * - Parameter isActive: A Boolean value that enables or disables rendering.
     */
    fun setActive(isActive: Boolean) {
        this.isActive = isActive
        // isActive is stored first, so isRenderable sees the new value.
        if (!isActive) {
            bindVideoView()
        } else if (isRenderable()) {
            // The !! throws if isRenderable passes while init has not set streamType or
            // participant.
            playParticipantStream(streamType!!, participant!!)
        }
    }

    /**
     * Registers a click listener.
     *
     * The view keeps the listener locally and also forwards it to the Android View
     * implementation.
     *
     * - Parameter listener: A listener to invoke when the view is clicked.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener is also kept in clickListener. Passing null clears both.
        super.setOnClickListener(listener)
        clickListener = listener
    }

    /**
     * Updates how rendered video fills the view's bounds.
     *
     * If the view is currently rendering, the fill mode is applied immediately.
     *
     * - Parameter fillMode: The rendering fill mode to apply.
     */
    fun setFillMode(fillMode: FillMode) {
        // The mode is stored even when nothing renders.
        this.fillMode = fillMode
        if (isRenderable()) {
            applyRenderParams(streamType!!, participant!!, fillMode)
        }
    }

    /**
     * Replaces the participant displayed by the view.
     *
     * - Parameter participant: The latest room participant.
     */
    fun updateParticipant(participant: RoomParticipant) {
        this.participant = participant
        if (isRenderable()) {
            // The stored streamType is reused. Only the participant changes.
            playParticipantStream(streamType!!, participant)
        }
    }

    /**
     * Switches the stream rendered by the view.
     *
     * - Parameter streamType: The stream to render.
     */
    fun updateStreamType(streamType: io.trtc.tuikit.atomicxcore.api.view.VideoStreamType) {
        this.streamType = streamType
        if (isRenderable()) {
            playParticipantStream(streamType, participant!!)
        }
    }
}
