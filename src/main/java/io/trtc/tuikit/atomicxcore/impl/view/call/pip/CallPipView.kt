/*
 * Shows a small picture-in-picture call view: one participant's video tile plus a call-duration
 * label, both driven by `CallStore` state. When attached to a window, it renders once and then
 * starts three main-thread coroutines that collect the active call, self info and speaker volumes.
 * Detaching cancels them and tears down the tile. `updateView` picks the user to focus, and
 * `showVideo` rebuilds the `CallParticipantView` in `videoContainer` only when that user changes.
 * The rebuilt tile gets the avatar and icon maps stored by the public setters.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.pip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.view.CallInfoProvider
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.api.view.VolumeLevel
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender
import io.trtc.tuikit.atomicxcore.impl.view.call.CallParticipantView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
internal class CallPipView(
    context: Context
) : ConstraintLayout(context) {

    private val logger: TuikitLogSender =
        ViewLoggerFactory.getLogger("CallPipView", "file", "AtomicXCore-Call", "CallPipView")
    /**
     * Child views are built with the application context.
     */
    private val appContext = context.applicationContext

    /**
     * Parent job of the three collectors, set on attach and cancelled on detach.
     */
    private var observerJob: Job? = null
    private var videoView: CallParticipantView? = null
    /**
     * An empty id means no focus has been chosen yet. The id is not reset on detach, so a
     * reattached group view keeps its last focus.
     */
    private var focusUserId = ""
    /**
     * These maps are cached so a tile created later in `showVideo` receives them. The setters also
     * push them to the current tile, if there is one.
     */
    private var participantsAvatar: Map<String, String> = emptyMap()
    private var volumeLevelIcons: Map<VolumeLevel, String> = emptyMap()
    private var networkQualityIcons: Map<NetworkQuality, String> = emptyMap()

    private val videoContainer = FrameLayout(appContext).apply {}
    private val textCallDuration = TextView(appContext).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Converts 6dp to pixels, rounding to nearest. For example, at density 2.0 it gives
            // 6*2+0.5=12.5, which becomes 12px.
            bottomMargin = (appContext.resources.displayMetrics.density * 6f + 0.5f).toInt()
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
    }

    init {
        val container = ConstraintLayout(appContext).apply {
            setBackgroundColor(Color.TRANSPARENT)
            addView(videoContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(textCallDuration)
        }

        addView(
            container, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            }
        )
    }

    /**
     * Stores the map and forwards it to the current tile. Calling this before any tile exists
     * still takes effect once one is built.
     */
    fun setNetworkQualityIcons(urls: Map<NetworkQuality, String>) {
        this.networkQualityIcons = urls
        videoView?.setNetworkQualityIcons(this.networkQualityIcons)
    }

    fun setParticipantsAvatar(urls: Map<String, String>) {
        this.participantsAvatar = urls
        videoView?.setParticipantsAvatar(this.participantsAvatar)
    }

    fun setVolumeLevelIcons(urls: Map<VolumeLevel, String>) {
        this.volumeLevelIcons = urls
        videoView?.setVolumeLevelIcons(this.volumeLevelIcons)
    }

    /**
     * Suspends for as long as the flow emits. Each emission refreshes only the duration label.
     */
    suspend fun collectActiveCall() {
        CallStore.shared.observerState.activeCall.collect { call ->
            updateDurationText()
        }
    }

    suspend fun collectSelfInfo() {
        CallStore.shared.observerState.selfInfo.collect { _ ->
            updateView()
        }
    }

    suspend fun collectSpeakerVolumes() {
        CallStore.shared.observerState.speakerVolumes.collect { volumes ->
            updateView()
        }
    }

    fun updateView() {
        // A copy is read so the status checks below use one snapshot.
        val selfInfo = CallStore.shared.observerState.selfInfo.value.copy()
        logger.log(0, "updateView self status=${selfInfo.status}")
        // With no call status, nothing changes and the current tile and label stay as they were.
        if (selfInfo.status == CallParticipantStatus.None) {
            return
        }
        // The duration is hidden while waiting, because `updateDurationText` only writes it after
        // accepting.
        textCallDuration.visibility = if (selfInfo.status == CallParticipantStatus.Waiting) View.GONE else View.VISIBLE

        val inviteesCount = CallStore.shared.observerState.activeCall.value.inviteeIds.size
        val chatGroupId = CallInfoProvider.getActiveCall(CallStore.shared).chatGroupId

        // This branch handles a group call, meaning more than one invitee or a non-empty chat
        // group id.
        if (inviteesCount > 1 || chatGroupId.isNotEmpty()) {
            val selfId = CallStore.shared.observerState.selfInfo.value.id
            // On the first group update, focus starts on the local user.
            if (focusUserId == "") {
                focusUserId = selfId
                showVideo()
            } else if (videoView == null) {
                showVideo()
            }
            // Focus the first participant currently speaking above the volume threshold
            val volumes = CallStore.shared.observerState.speakerVolumes.value
            // The threshold is strict, so a volume of 10 never moves focus and 11 does. The loop
            // breaks at the first loud entry even if it is already focused, so later loud speakers
            // are ignored.
            for (entry in volumes) {
                if (entry.value > 10) {
                    val id = entry.key
                    if (id != focusUserId) {
                        focusUserId = id
                        showVideo()
                    }
                    break
                }
            }
        } else {
            val selfInfo = CallStore.shared.observerState.selfInfo.value
            val inviteeIds = CallInfoProvider.getActiveCall(CallStore.shared).inviteeIds
            val mediaType = CallInfoProvider.getActiveCall(CallStore.shared).mediaType
            // This guard keeps `first()` below from throwing on an empty list.
            if (inviteeIds.isEmpty()) {
                BarrageLogHelper.logResponse(logger, "inviteeIds is empty", "message", 2, "inviteeIds is empty")
                return
            }
            // The remote party starts as the inviter and becomes the first invitee when self is
            // not that invitee. For example, with inviter A and invitees [B], self B gives remote
            // A, and self A gives remote B.
            var remoteId = CallInfoProvider.getActiveCall(CallStore.shared).inviterId
            val invitee = CallInfoProvider.getActiveCall(CallStore.shared).inviteeIds.first()
            if (selfInfo.id != invitee) {
                remoteId = invitee
            }
            if (selfInfo.status == CallParticipantStatus.Accept) {
                focusUserId = remoteId
                showVideo()
            } else if (selfInfo.status == CallParticipantStatus.Waiting) {
                // While waiting on a video call, the local preview is shown; on an audio call, the
                // remote user is shown. Statuses other than Accept and Waiting change nothing.
                focusUserId = if (mediaType == CallMediaType.Video) selfInfo.id else remoteId
                showVideo()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Renders current state immediately, so the view is filled before any collector emits.
        updateView()
        updateDurationText()
        // A new scope is created on each attach. The three collectors are children of
        // `observerJob`, so cancelling it stops all of them.
        observerJob = CoroutineScope(Dispatchers.Main).launch {
            launch { collectActiveCall() }
            launch { collectSpeakerVolumes() }
            launch { collectSelfInfo() }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observerJob?.cancel()
        removeVideoView()
    }

    /**
     * Detaches the tile from its parent and clears its children. It then empties the container and
     * nulls the reference, so the next `showVideo` builds a fresh tile.
     */
    private fun removeVideoView() {
        videoView.let {
            it?.let { videoView ->
                if (videoView.parent != null) {
                    (videoView.parent as? ViewGroup)?.removeView(videoView)
                }
                videoView.removeAllViews()
            }
        }
        videoContainer.removeAllViews()
        videoView = null
    }

    private fun showVideo() {
        logger.log(0, "show video, userId=$focusUserId")
        // Skips a rebuild when the tile already shows this user. A null tile yields a null id, so
        // it never matches and a tile is built.
        if (focusUserId == videoView?.participantId) {
            return
        }
        removeVideoView()
        // The avatar is 80dp in pixels. For example, density 3.0 gives 240.5, which becomes 240.
        val avatarSize = (appContext.resources.displayMetrics.density * 80f + 0.5f).toInt()
        videoView = CallParticipantView(appContext, focusUserId).apply {
            setAvatarLayout(true, avatarSize, avatarSize, 12f)
            setParticipantsAvatar(this@CallPipView.participantsAvatar)
            setNetworkQualityIcons(this@CallPipView.networkQualityIcons)
            setVolumeLevelIcons(this@CallPipView.volumeLevelIcons)
        }
        videoContainer.addView(videoView)
        videoContainer.visibility = VISIBLE
    }

    private fun updateDurationText() {
        val selfInfo = CallStore.shared.observerState.selfInfo.value
        val activeCall = CallInfoProvider.getActiveCall(CallStore.shared)
        val participantStatus = selfInfo.status
        val duration = activeCall.duration
        // The label is only written while accepted; in other statuses it keeps its previous text.
        if (participantStatus == CallParticipantStatus.Accept) {
            textCallDuration.run {
                text = formatDuration(duration.toInt())
            }
        }
    }
}

/**
 * Formats seconds as "mm:ss" under an hour and "hh:mm:ss" from an hour up. For example, 59 gives
 * "00:59", 125 gives "02:05", and 3725 gives "01:02:05". Hours above 99 print with more than two
 * digits.
 */
private fun formatDuration(seconds: Int): String {
    val secondPart = seconds % 60
    val minutes = seconds / 60
    val secondText = if (secondPart < 10) "0$secondPart" else "$secondPart"
    val minuteText = if (minutes > 0) {
        val minutePart = minutes % 60
        val hourPart = minutes / 60
        val minutePartText = if (minutePart < 10) "0$minutePart" else "$minutePart"
        if (hourPart > 0) {
            ((if (hourPart < 10) "0$hourPart" else "$hourPart") + ":"
                    + minutePartText + ":" + secondText)
        } else {
            "$minutePartText:$secondText"
        }
    } else {
        "00:$secondText"
    }

    return minuteText
}
