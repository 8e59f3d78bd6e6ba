/*
 * Adapts room-engine callbacks to a LiveCoreView that is held only weakly, so each handler reaches
 * the view through the reference and skips view work once it is gone. Kick-out and room dismissal
 * both end the view's post-entry subscriptions. Seat changes choose the local mute placeholder
 * image and push seat locks into the microphone flag and camera. Video state changes are logged
 * and forwarded to updateRemoteVideo.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver
import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender
import java.lang.ref.WeakReference

/**
 * TUIRoom 回调适配器，通过 WeakReference 持有 LiveCoreView。
 */
class LiveCoreViewObserver(view: LiveCoreView) : TUIRoomObserver() {

    private val logger: TuikitLogSender = ViewLoggerFactory.createLogger(
        "LiveCoreViewImplObserver",
        "file",
        "AtomicXCore-Live",
        "LiveCoreViewImplObserver"
    )

    /**
     * Identity hash captured once and written into log lines so entries from different observer
     * instances can be told apart.
     */
    private val oid: Int = hashCode()
    /**
     * Weak so this observer never keeps the view reachable on its own; callbacks after the view is
     * collected do nothing to it.
     */
    private val viewRef = WeakReference<LiveCoreView>(view)

    override fun onKickedOutOfRoom(
        roomId: String,
        reason: TUIRoomDefine.KickedOutOfRoomReason,
        message: String
    ) {
        viewRef.get()?.let { unsubscribeAfterEnterRoom(it) }
    }

    override fun onRoomDismissed(roomId: String, reason: TUIRoomDefine.RoomDismissedReason) {
        viewRef.get()?.let { unsubscribeAfterEnterRoom(it) }
    }

    /**
     * seatList 变化回调：
     * - 有 userId 的座位数 > 1 → 本地视频静音占位图使用 smallPlaceholderBitmap
     * - 否则 → 本地视频静音占位图使用 bigPlaceholderBitmap
     * - 当前用户不在座位上 → isMicrophoneMuted 置为 false
     * - 当前用户在座位上被锁定音频（isAudioLocked）→ isMicrophoneMuted 置为 true
     * - 当前用户在座位上被锁定视频（isVideoLocked）→ 关闭摄像头
     */
    override fun onSeatListChanged(
        seatList: List<TUIRoomDefine.SeatInfo?>,
        addedList: List<TUIRoomDefine.SeatInfo?>,
        removedList: List<TUIRoomDefine.SeatInfo?>
    ) {
        viewRef.get()?.let { view ->
            val activeUsers = seatList.filter { !it?.userId.isNullOrEmpty() }
            val big = view.bigPlaceholderBitmap
            val small = view.smallPlaceholderBitmap
            // The mute image changes only when both bitmaps are set; otherwise the engine keeps
            // whatever image it had.
            if (big != null && small != null) {
                TUIRoomEngine.sharedInstance().setLocalVideoMuteImage(
                    if (activeUsers.size > 1) small else big
                )
            }
        }
        val selfUserId = TUIRoomEngine.getSelfInfo().userId
        val selfSeat = seatList.firstOrNull { it?.userId == selfUserId }
        // Not seated: the microphone flag is reset to false and the lock checks below are skipped.
        if (selfSeat == null) {
            ((viewRef.get())?.coreState?.mediaState?.isMicrophoneMuted as? MutableLiveData<Boolean>)?.value = false
            return
        }
        // Locks push state only one way: an audio lock forces muted to true and a video lock stops
        // the camera, but an unlocked seat leaves both untouched.
        if (selfSeat.isAudioLocked) {
            ((viewRef.get())?.coreState?.mediaState?.isMicrophoneMuted as? MutableLiveData<Boolean>)?.value = true
        }
        if (selfSeat.isVideoLocked) {
            viewRef.get()?.stopCamera()
        }
    }

    override fun onUserVideoStateChanged(
        userId: String,
        streamType: TUIRoomDefine.VideoStreamType,
        hasVideo: Boolean,
        reason: TUIRoomDefine.ChangeReason
    ) {
        logger.log(0, "oid:$oid, onUserVideoStateChanged:userId$userId, streamType$streamType, hasVideo$hasVideo, reason$reason")
        viewRef.get()?.let {
            updateRemoteVideo(it, userId, streamType, hasVideo)
        }
    }
}
