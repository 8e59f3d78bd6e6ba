/*
 * Extension functions that connect a RoomParticipantView to video playback and touch gestures.
 * Playback goes through RoomVideoManager.instance. The logged-in user's own stream is bound with
 * setLocalVideoView, while remote camera and screen streams go through the manager's play helpers
 * or directly through its roomEngine. applyRenderParams sets the TRTC fill mode before a stream is
 * bound. Screen playback keeps the last user, stream type and view in manager.lastStreamInfo so
 * that a repeat binding is skipped. handleTouchEvent keeps gesture state in fields of the view
 * between events: it gives pinch zoom and panning on screen shares, and a click when a single
 * finger barely moves.
 */
package io.trtc.tuikit.atomicxcore.impl.view.room

import android.view.MotionEvent
import android.view.View
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.trtc.TRTCCloudDef
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant
import io.trtc.tuikit.atomicxcore.api.view.FillMode
import io.trtc.tuikit.atomicxcore.api.view.RoomParticipantView
import io.trtc.tuikit.atomicxcore.api.view.VideoStreamType
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The stored runnable re-measures and relays the view at its current bounds through
 * measureAndLayout, and the video view then becomes a child.
 */
internal fun RoomParticipantView.attachVideoView() {
    measureLayoutRunnable = Runnable { measureAndLayout() }
    addView(videoView)
}

/**
 * Forces an immediate measure at the current size with exact specs and a layout at the current
 * bounds, without waiting for a normal layout pass.
 */
internal fun RoomParticipantView.measureAndLayout() {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    layout(left, top, right, bottom)
}

/**
 * Renderable only when a stream type and a participant are set and the view is active.
 */
internal fun RoomParticipantView.isRenderable(): Boolean {
    return streamType != null && participant != null && isActive
}

internal fun RoomParticipantView.bindVideoView() {
    val userId = participant?.userID
    val selfUserId = LoginStore.shared.loginState.loginUserInfo.value?.userID
    // Does nothing unless both the participant and the logged-in user have non-empty IDs.
    if (selfUserId.isNullOrEmpty() || userId.isNullOrEmpty()) {
        return
    }
    if (userId == selfUserId) {
        // For the local user this clears the local video view instead of binding this view.
        RoomVideoManager.instance.roomEngine.setLocalVideoView(null)
    } else {
        when (streamType) {
            VideoStreamType.CAMERA -> {
                // Remote streams are played with true as the third argument. Other stream types
                // are ignored.
                RoomVideoManager.instance.AtomicX_Room_playCameraVideo(userId, videoView, true)
            }
            VideoStreamType.SCREEN -> {
                RoomVideoManager.instance.AtomicX_Room_playScreenVideo(userId, videoView, true)
            }
            else -> {}
        }
    }
}

internal fun RoomParticipantView.playParticipantStream(streamType: VideoStreamType, participant: RoomParticipant) {
    val selfUserId = LoginStore.shared.loginState.loginUserInfo.value?.userID
    // Without a logged-in user ID nothing is bound, and the problem is logged at level 2.
    if (selfUserId.isNullOrEmpty()) {
        log.logAt(2, "Invalid login userId")
        return
    }
    // Render parameters are set before binding, and only when a fill mode was chosen.
    fillMode?.let { applyRenderParams(streamType, participant, it) }
    if (participant.userID == selfUserId) {
        // The local user's preview is bound to videoView whatever the stream type, and no remote
        // playback starts.
        RoomVideoManager.instance.roomEngine.setLocalVideoView(videoView)
        return
    }
    when (streamType) {
        VideoStreamType.CAMERA -> {
            // A camera that is on uses the helper's default third argument. Otherwise false is
            // passed.
            if (participant.cameraStatus == DeviceStatus.ON) {
                RoomVideoManager.instance.AtomicX_Room_playCameraVideo(participant.userID, videoView)
            } else {
                RoomVideoManager.instance.AtomicX_Room_playCameraVideo(participant.userID, videoView, false)
            }
        }

        VideoStreamType.SCREEN -> {
            if (participant.screenShareStatus == DeviceStatus.ON) {
                val manager = RoomVideoManager.instance
                val userId = participant.userID
                val view = videoView
                manager.log.logAt(0, "startPlayScreenShareStream,userId:$userId ,view:${view.hashCode()}")
                // An empty user ID skips the binding after the log line.
                if (userId.isNotEmpty()) {
                    val screenStreamType = TUIRoomDefine.VideoStreamType.SCREEN_STREAM
                    // The key includes the view's hash code, so the same user's screen share on a
                    // different view counts as a new binding.
                    val streamInfo = VideoStreamInfo(userId, screenStreamType, view.hashCode())
                    // Skip when the same stream is already bound to the same view
                    if (streamInfo == manager.lastStreamInfo) {
                        manager.log.logAt(0, "same user operation, ignore")
                    } else {
                        manager.roomEngine.setRemoteVideoView(userId, screenStreamType, view)
                        manager.roomEngine.startPlayRemoteVideo(userId, screenStreamType, RemoteVideoPlayCallback(manager))
                        // Recorded here, right after startPlayRemoteVideo is called, so a second
                        // call for the same stream and view is ignored.
                        manager.lastStreamInfo = streamInfo
                    }
                }
            } else {
                RoomVideoManager.instance.AtomicX_Room_playScreenVideo(participant.userID, videoView, false)
            }
        }
        else -> {}
    }
}

internal fun applyRenderParams(streamType: VideoStreamType, participant: RoomParticipant, fillMode: FillMode) {
    val manager = RoomVideoManager.instance
    // selfUserId holds the participant's ID. Comparing it with the login ID picks local or remote
    // render settings.
    val selfUserId = participant.userID
    val loginUserId = LoginStore.shared.loginState.loginUserInfo.value?.userID
    if (loginUserId.isNullOrEmpty()) {
        manager.log.logAt(2, "Invalid login userId")
        return
    }

    val renderParams = TRTCCloudDef.TRTCRenderParams().apply {
        // FILL maps to the TRTC fill mode. Every other FillMode value falls back to fit.
        this.fillMode = when (fillMode) {
            FillMode.FILL -> {
                TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
            }
            else -> {
                TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT
            }
        }
    }

    if (selfUserId == loginUserId) {
        manager.roomEngine.getTRTCCloud().setLocalRenderParams(renderParams)
    } else {
        when (streamType) {
            VideoStreamType.CAMERA -> {
                // Camera settings go to both the big and small remote stream types, so the fill
                // mode holds whichever of the two is played. Screen shares use the sub stream.
                manager.roomEngine.getTRTCCloud().setRemoteRenderParams(selfUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, renderParams)
                manager.roomEngine.getTRTCCloud().setRemoteRenderParams(selfUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SMALL, renderParams)
            }
            VideoStreamType.SCREEN -> {
                manager.roomEngine.getTRTCCloud().setRemoteRenderParams(selfUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, renderParams)
            }
            else -> {}
        }
    }
}

internal fun RoomParticipantView.handleTouchEvent(v: View, event: MotionEvent): Boolean {
    // Gestures apply only to screen shares. Returning false leaves other events unconsumed, while
    // every event handled below returns true.
    if (streamType != VideoStreamType.SCREEN) {
        return false
    }
    val pointerCount = event.pointerCount
    when (event.action and MotionEvent.ACTION_MASK) {
        MotionEvent.ACTION_DOWN -> {
            if (pointerCount == 1) {
                touchDownPointX = event.x
                touchDownPointY = event.y
                // A single press starts as a click candidate. Moving 10 px or more, or adding a
                // second finger, cancels it.
                isClickAction = true
            }
        }
        MotionEvent.ACTION_POINTER_DOWN -> {
            if (pointerCount == 2) {
                // When a second finger goes down, the parent is kept from intercepting during the
                // pinch, and the starting finger positions and distance are stored.
                parent?.requestDisallowInterceptTouchEvent(true)
                isClickAction = false
                pressedPoint1X = event.getX(0)
                pressedPoint2X = event.getX(1)
                pressedPoint1Y = event.getY(0)
                pressedPoint2Y = event.getY(1)
                distBeforeMove = if (event.pointerCount == 2) {
                    sqrt(((event.getX(0) - event.getX(1)).pow(2) + (event.getY(0) - event.getY(1)).pow(2)).toDouble())
                } else {
                    0.0
                }
            }
        }
        MotionEvent.ACTION_MOVE -> {
            if (pointerCount == 1) {
                val diffX: Float = abs(event.x - touchDownPointX)
                val diffY: Float = abs(event.y - touchDownPointY)
                // Example: a finger that drifts 12 px horizontally and 3 px vertically is no
                // longer a click.
                if (diffX >= 10.0f || diffY >= 10.0f) {
                    isClickAction = false
                }
            }
            if (pointerCount == 2) {
                val pressed0X1: Float = event.getX(0)
                val pressed1X1: Float = event.getX(1)
                val pressed0Y1: Float = event.getY(0)
                val pressed1Y1: Float = event.getY(1)
                // Start points and distBeforeMove are updated on every MOVE, so displacement and
                // distance change are measured from the previous event.
                val diffX0: Float = pressed0X1 - pressedPoint1X
                val diffX1: Float = pressed1X1 - pressedPoint2X
                val diffY0: Float = pressed0Y1 - pressedPoint1Y
                val diffY1: Float = pressed1Y1 - pressedPoint2Y
                pressedPoint1X = pressed0X1
                pressedPoint2X = pressed1X1
                pressedPoint1Y = pressed0Y1
                pressedPoint2Y = pressed1Y1
                // Panning happens only when zoomed. The pivot moves opposite to the average finger
                // displacement: if both fingers move 20 px right, pivotX drops by 20 and the
                // scaled content shifts toward the fingers.
                if (scaleX > 1) {
                    val pivotX: Float = pivotX + -(diffX0 / 2 + diffX1 / 2)
                    val pivotY: Float = pivotY + -(diffY0 / 2 + diffY1 / 2)
                    // By the sign of each new pivot value, these branches choose whether it is set
                    // to 0 or capped at the view's width or height.
                    if (pivotX < 0 && pivotY < 0) {
                        this.pivotX = 0f
                        this.pivotY = 0f
                    } else if (pivotX > 0 && pivotY < 0) {
                        this.pivotX = (pivotX).coerceAtMost(width.toFloat())
                        this.pivotY = 0f
                    } else if (pivotX < 0 && pivotY > 0) {
                        this.pivotX = 0f
                        this.pivotY = (pivotY).coerceAtMost(height.toFloat())
                    } else {
                        this.pivotX = (pivotX).coerceAtMost(width.toFloat())
                        this.pivotY = (pivotY).coerceAtMost(height.toFloat())
                    }
                }
                distAfterMove =
                    if (event.pointerCount == 2) {
                        sqrt(((event.getX(0) - event.getX(1)).pow(2) + (event.getY(0) - event.getY(1)).pow(2)).toDouble())
                    } else {
                        0.0
                    }
                val diff = distAfterMove - distBeforeMove
                // The current distance becomes the baseline for the next MOVE.
                distBeforeMove = distAfterMove
                // The distance change since the last MOVE divided by width is added to the current
                // scale. For example, +100 px on a 1000 px view adds 0.1, kept
                // within 1..5.
                var scale = (scaleX + diff / v.width).toFloat()
                if (scale < 1) {
                    scale = 1f
                    scaleX = scale
                    scaleY = scale
                } else if (scale > 5) {
                    scale = 5f
                    scaleX = scale
                    scaleY = scale
                } else {
                    scaleX = scale
                    scaleY = scale
                }
            }
        }
        MotionEvent.ACTION_POINTER_UP -> {
            if (pointerCount == 2) {
                // Interception is allowed again when one of two fingers lifts.
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        MotionEvent.ACTION_CANCEL -> {
            parent?.requestDisallowInterceptTouchEvent(false)
            if (pointerCount == 2) {
                pressedPoint1X = 0f
                pressedPoint1Y = 0f
                pressedPoint2X = 0f
                pressedPoint2Y = 0f
            }
        }
        MotionEvent.ACTION_UP -> {
            // A lift that is still a click candidate calls clickListener. Zoom scale and pivot are
            // left unchanged, so the zoom remains after the fingers lift.
            if (isClickAction) {
                clickListener?.onClick(this)
            }
            if (pointerCount == 2) {
                pressedPoint1X = 0f
                pressedPoint1Y = 0f
                pressedPoint2X = 0f
                pressedPoint2Y = 0f
            }
            parent?.requestDisallowInterceptTouchEvent(false)
        }
        else -> {}
    }
    return true
}
