/*
 * Shows one call participant as a stack of layered child views: a background image, the video
 * surface, the avatar, a waiting indicator, and a bottom row with the name, the volume icon and
 * the network icon. All of them are driven by the mutable participantInfo record. When the view is
 * attached, it binds video to the engine (local preview for the signed-in user, a remote stream
 * otherwise), requests the participant's profile, and starts six flow collectors on the main
 * thread. Those collectors write into participantInfo and then call refreshView, which works out
 * every visibility from that record. Detaching cancels the collectors.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.tencent.cloud.tuikit.engine.call.TUICallEngine
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.common.TUIVideoView
import com.tencent.cloud.tuikit.engine.impl.call.TUICallEngineJni
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.trtc.tuikit.atomicxcore.api.call.CallParticipantInfo
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.view.VolumeLevel
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

@SuppressLint("ViewConstructor")
class CallParticipantView(context: Context, participantId: String) : FrameLayout(context) {
    /**
     * Calls use level 0 for routine events and 2 for failures.
     */
    internal val logger: TuikitLogSender =
        ViewLoggerFactory.createLogger("CallParticipantView", "file", "AtomicXCore-Call", "CallParticipantView")
    /**
     * The application context is used for every child view and for the engine instance, so they do
     * not hold the caller's context.
     */
    private val appContext = context.applicationContext
    /**
     * This is the parent job of the six collectors started in onAttachedToWindow, and it is
     * cancelled in onDetachedFromWindow.
     */
    private var syncJob: Job? = null

    private val imageLoader = ImageLoader2(context)
    /**
     * This is the single source of state for rendering. The collectors, the profile callback and
     * setParticipantsAvatar write it, while refreshView, updateAvatarVisibility and
     * updateBackgroundImage read it.
     */
    internal val participantInfo = CallParticipantInfo()
    private val imageBackground: ImageView
    private val videoView: TUIVideoView
    private val imageWaiting: ImageView
    private val avatarImage: ImageFilterView
    internal val textUserName: TextView
    private val imageAudioInput: ImageView
    private val imageNetworkBad: ImageView
    /**
     * When false, the avatar stays hidden even while the camera is off. It is set only through
     * setAvatarLayout.
     */
    private var avatarEnabled = true

    /**
     * Passed to the image loader for the waiting indicator whenever a remote participant is in the
     * Waiting status.
     */
    private var waitingAnimation = ""
    /**
     * If a level has no entry, or its entry is empty, the audio icon is hidden for that level.
     */
    private var volumeLevelIcons: Map<VolumeLevel, String> = emptyMap()
    private var networkQualityIcons: Map<NetworkQuality, String> = emptyMap()

    /**
     * Fixed in init from the constructor argument, because nothing else in this view reassigns
     * participantInfo.id.
     */
    val participantId: String
        get() = participantInfo.id

    fun setNetworkQualityIcons(icons: Map<NetworkQuality, String>) {
        networkQualityIcons = icons
    }

    fun setVolumeLevelIcons(icons: Map<VolumeLevel, String>) {
        volumeLevelIcons = icons
    }

    fun setWaitingAnimation(url: String) {
        waitingAnimation = url
    }

    /**
     * Children are added in back-to-front order, so later ones draw on top: background, video,
     * avatar, waiting indicator, then the name, audio and network icons.
     */
    init {
        participantInfo.id = participantId
        logger.log(0, "init view, participantId=${participantInfo.id}")

        val rootConstraintLayout = androidx.constraintlayout.widget.ConstraintLayout(appContext)
        val rootLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // All other children live inside this ConstraintLayout, because the icon row needs its
        // start-to-end constraints.
        addView(rootConstraintLayout, rootLayoutParams)

        imageBackground = ImageView(appContext).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            visibility = GONE
        }
        rootConstraintLayout.addView(
            imageBackground,
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )

        videoView = TUIVideoView(appContext).apply {
            visibility = GONE
        }
        rootConstraintLayout.addView(
            videoView,
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )

        // ImageFilterView is used so that setAvatarLayout can round the avatar's corners with
        // setRound.
        avatarImage = ImageFilterView(appContext).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            visibility = GONE
        }
        val avatarImageLayoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        }
        rootConstraintLayout.addView(avatarImage, avatarImageLayoutParams)

        imageWaiting = ImageView(appContext).apply {
            visibility = GONE
        }
        
        // The indicator is a fixed 64dp square, centred by the four parent constraints below.
        val waitingSize = dpToPx(64f)
        val waitingLayoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
            waitingSize, 
            waitingSize
        ).apply {
            topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        }
        rootConstraintLayout.addView(imageWaiting, waitingLayoutParams)

        textUserName = TextView(appContext).apply {
            // An id is required because imageAudioInput anchors its start edge to this view's end
            // through startToEnd.
            id = generateViewId()
            visibility = GONE
            setBackgroundColor(Color.TRANSPARENT)
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        val nameLayoutParams = androidx.constraintlayout.widget.ConstraintLayout
            .LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = dpToPx(10f)
                bottomMargin = dpToPx(8f)
                bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
            }
        rootConstraintLayout.addView(textUserName, nameLayoutParams)

        imageAudioInput = ImageView(appContext).apply {
            // imageNetworkBad chains to this id. Together they form the row name, then audio icon,
            // then network icon along the bottom.
            id = generateViewId()
            visibility = GONE
        }
        val audioLayoutParams = androidx.constraintlayout.widget.ConstraintLayout
            .LayoutParams(
                dpToPx(24f),
                dpToPx(24f)
            ).apply {
                marginStart = dpToPx(4f)
                bottomMargin = dpToPx(8f)
                bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = textUserName.id
            }
        rootConstraintLayout.addView(imageAudioInput, audioLayoutParams)

        imageNetworkBad = ImageView(appContext).apply {
            visibility = GONE
        }
        val networkLayoutParams =
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                dpToPx(24f),
                dpToPx(24f)
            ).apply {
                marginStart = dpToPx(4f)
                bottomMargin = dpToPx(8f)
                bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = imageAudioInput.id
            }
        rootConstraintLayout.addView(imageNetworkBad, networkLayoutParams)
    }

    /**
     * Camera changes from DeviceStore only describe the local device, so they are applied only
     * when this view shows the signed-in user. No refresh happens here; the new flag is drawn on
     * the next refreshView triggered by another collector.
     */
    internal suspend fun collectCameraStatus() {
        DeviceStore.shared().deviceState.cameraStatus.collect { status ->
            val state = CallStore.shared.observerState
            if (participantInfo.id == state.selfInfo.value.id) {
                participantInfo.isCameraOpened = status == DeviceStatus.ON
            }
        }
    }

    /**
     * This mirrors collectCameraStatus for the local microphone. The flag it sets decides both the
     * Mute icon in updateVolumeIcon and whether the network icon may appear.
     */
    internal suspend fun collectMicrophoneStatus() {
        DeviceStore.shared().deviceState.microphoneStatus.collect { status ->
            val state = CallStore.shared.observerState
            if (participantInfo.id == state.selfInfo.value.id) {
                participantInfo.isMicrophoneOpened = status == DeviceStatus.ON
            }
        }
    }


    /**
     * The icon is shown only when this participant's quality maps to a non-empty icon URL and the
     * microphone flag is set. In every other case, including a missing quality entry, the icon is
     * hidden.
     */
    internal suspend fun collectNetworkQualities() {
        CallStore.shared.observerState.networkQualities.collect { qualities ->
            val quality = qualities[participantInfo.id]
            val value = quality?.let { networkQualityIcons[it] }
            if (!value.isNullOrEmpty() && participantInfo.isMicrophoneOpened) {
                imageLoader.loadImage(imageNetworkBad, value)
                imageNetworkBad.visibility = VISIBLE
            } else {
                imageNetworkBad.visibility = GONE
            }
        }
    }

    /**
     * When the participant is absent from the list, the status becomes None and the whole view is
     * hidden. Otherwise the status and role are copied. The camera flag is copied only for remote
     * users, because the local flag comes from DeviceStore in collectCameraStatus.
     */
    internal suspend fun collectAllParticipants() {
        CallStore.shared.observerState.allParticipants.collect { list ->
            val index = list.indexOfFirst { it.id == participantInfo.id }
            if (index == -1) {
                participantInfo.status = CallParticipantStatus.None
                this@CallParticipantView.visibility = GONE
                logger.log(0, "participantId=${participantInfo.id} status=None")
            } else {
                participantInfo.status = list.elementAt(index).status
                participantInfo.role = list.elementAt(index).role
                if (participantInfo.id != CallStore.shared.observerState.selfInfo.value.id) {
                    participantInfo.isCameraOpened = list.elementAt(index).isCameraOpened
                }
            }
            refreshView()
        }
    }

    /**
     * The emitted value itself is unused. A change to self info only forces refreshView, because
     * the self-versus-remote checks there read the current self id.
     */
    internal suspend fun collectSelfInfo() {
        CallStore.shared.observerState.selfInfo.collect { selfInfo ->
           refreshView()
        }
    }

    /**
     * A participant with no entry in the map is treated as volume 0, which hides the audio icon
     * unless the Mute case applies.
     */
    internal suspend fun collectSpeakerVolumes() {
        CallStore.shared.observerState.speakerVolumes.collect { speakerVolumes ->
            updateVolumeIcon(speakerVolumes[participantInfo.id]?: 0)
        }
    }

    /**
     * The signed-in id is read here to choose how video is bound. If it is empty, the error is
     * logged and no video is bound, but the profile request and the collectors below still run.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val loginUserId = CallStore.shared.observerState.selfInfo.value.id
        if (loginUserId.isEmpty()) {
            BarrageLogHelper.logResponse(logger, "Invalid login userId", "message", 2, "Invalid login userId")
        } else if (loginUserId == participantInfo.id) {
            // The local preview is handed to the engine through its experimental JSON API. The
            // payload is {"api":"setLocalView","params":{"videoView":<native address of
            // videoView>}}.
            try {
                val param = JSONObject()
                param.put("videoView", TUICallEngineJni.getJObjectAddress(videoView))
                val json = JSONObject()
                json.put("api", "setLocalView")
                json.put("params", param)
                TUICallEngine.createInstance(appContext).callExperimentalAPI(json.toString())
            } catch (e: JSONException) {
                logger.log(2, "setLocalView fail, e=${e.message}")
            }
            // The collectors have not started yet, so the local camera and microphone flags are
            // seeded from the current device values before the first refresh.
            participantInfo.isCameraOpened = DeviceStore.shared().deviceState.cameraStatus.value == DeviceStatus.ON
            participantInfo.isMicrophoneOpened =
                DeviceStore.shared().deviceState.microphoneStatus.value == DeviceStatus.ON
            logger.log(0, "isCameraOpened = ${participantInfo.isCameraOpened}")
            refreshView()
        } else {
            // For a remote participant, the stream is rendered into the same videoView. The
            // callback only logs progress and errors.
            TUICallEngine.createInstance(appContext).startRemoteView(
                participantInfo.id,
                videoView,
                object : TUICommonDefine.PlayCallback {
                    override fun onPlaying(userId: String?) {
                        logger.log(0, "userId=$userId is playing")
                    }

                    override fun onLoading(userId: String?) {
                        logger.log(0, "userId=$userId is loading")
                    }

                    override fun onError(userId: String?, errCode: Int, errMsg: String?) {
                        logger.log(2, "startRemoteView fail, userId=$userId code=$errCode msg=$errMsg")
                    }
                })
        }

        // Written by the friend info callback below
        var friendInfo: V2TIMFriendInfo? = null
        val userIdList = ArrayList<String>()
        userIdList.add(participantInfo.id)
        // The profile request is asynchronous. On success it only stores the avatar URL and
        // nickname in participantInfo; the avatar is loaded on the next refreshView or
        // setParticipantsAvatar call.
        V2TIMManager.getFriendshipManager().getFriendsInfo(userIdList,
            object: V2TIMValueCallback<MutableList<V2TIMFriendInfoResult>>{
                override fun onSuccess(p0: MutableList<V2TIMFriendInfoResult>?) {
                    friendInfo = p0?.firstOrNull()?.friendInfo
                    // If there is no result or no profile, the callback returns early and the
                    // existing avatar and name are kept.
                    val profile = friendInfo?.userProfile ?: return
                    participantInfo.avatarUrl = profile.faceUrl
                    participantInfo.name = profile.nickName
                }

                override fun onError(p0: Int, p1: String?) {
                    logger.log(2, "getAllJoinedParticipant, get userInfoList fail, code=$p0 desc=$p1")
                }
            })

        
        // The scope runs on Dispatchers.Main, so every collector may touch views directly. Each
        // collector is a child of syncJob, so a single cancel stops all six.
        syncJob = CoroutineScope(Dispatchers.Main).launch {
            launch { collectCameraStatus() }
            launch { collectMicrophoneStatus() }
            launch { collectAllParticipants() }
            launch { collectSelfInfo() }
            launch { collectNetworkQualities() }
            launch { collectSpeakerVolumes() }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        syncJob?.cancel()
    }


    /**
     * A participant missing from the map gets an empty URL. With an empty URL the avatar keeps its
     * current image and the background falls back to the color filter.
     */
    fun setParticipantsAvatar(avatarMap: Map<String, String>) {
        participantInfo.avatarUrl = avatarMap[participantInfo.id]?: ""
        updateAvatarVisibility()
        updateBackgroundImage()
    }

    /**
     * Only the id of the copied self info is used. The Mute icon applies only to the signed-in
     * user with the microphone off. Otherwise the volume is bucketed with strict thresholds: 60
     * gives High, exactly 75 gives High, 76 gives Peak, and 10 or less hides the icon.
     */
    private fun updateVolumeIcon(volume: Int) {
        val selfInfo = CallStore.shared.observerState.selfInfo.value
        val info = selfInfo.copy()
        if (!participantInfo.isMicrophoneOpened && participantInfo.id == info.id) {
            val str = volumeLevelIcons[VolumeLevel.Mute]
            // An empty string still counts as present here and is passed to the loader, unlike the
            // level icons below, which are checked with isNullOrEmpty.
            if (str != null) {
                imageLoader.loadImage(imageAudioInput, str)
                imageAudioInput.visibility = VISIBLE
            } else {
                imageAudioInput.visibility = GONE
            }
        } else if (volume > 10) {
            val volumeLevel = if (volume > 75) {
                VolumeLevel.Peak
            } else if (volume > 50) {
                VolumeLevel.High
            } else if (volume > 25) {
                VolumeLevel.Medium
            } else {
                VolumeLevel.Low
            }

            val str = volumeLevelIcons[volumeLevel]
            if (str.isNullOrEmpty()) {
                imageAudioInput.visibility = GONE
            } else {
                imageLoader.loadImage(imageAudioInput, str)
                imageAudioInput.visibility = VISIBLE
            }
        } else {
            imageAudioInput.visibility = GONE
        }
    }

    /**
     * The avatar is shown only while the camera is off and avatars are enabled. With an empty URL
     * it is made visible without loading anything, so it keeps whatever image it already has.
     */
    private fun updateAvatarVisibility() {
        if (!participantInfo.isCameraOpened && avatarEnabled) {
            if (participantInfo.avatarUrl.isNotEmpty()) {
                imageLoader.loadImage(avatarImage, participantInfo.avatarUrl)
            }
            avatarImage.visibility = VISIBLE
        } else {
            avatarImage.visibility = GONE
        }
    }

    /**
     * The video surface and the avatar are mutually exclusive, because both depend only on
     * isCameraOpened (the avatar also needs avatarEnabled).
     */
    private fun refreshView() {
        if (participantInfo.isCameraOpened) {
            videoView.visibility = VISIBLE
        } else {
            videoView.visibility = GONE
        }
        updateAvatarVisibility()
        updateBackgroundImage()

        val selfInfo = CallStore.shared.observerState.selfInfo.value
        // The waiting indicator is handled only for remote participants. On the signed-in user's
        // own view it keeps its initial GONE state.
        if (selfInfo.id != participantInfo.id) {
            if (participantInfo.status == CallParticipantStatus.Waiting) {
                imageLoader.loadImage(imageWaiting, waitingAnimation)
                imageWaiting.visibility = VISIBLE
            } else {
                imageWaiting.visibility = GONE
            }
        }
    }

    /**
     * The background is visible exactly when the video is hidden. It shows the avatar through
     * loadAvatar with the argument 25, or the DEFAULT_FLAGS filter when no URL is known.
     */
    private fun updateBackgroundImage() {
        if (participantInfo.isCameraOpened) {
            imageBackground.visibility = GONE
        } else {
            imageBackground.visibility = VISIBLE
            if (participantInfo.avatarUrl.isNotEmpty()) {
                imageLoader.loadAvatar(imageBackground, participantInfo.avatarUrl, 25)
            } else {
                imageBackground.setColorFilter(DEFAULT_FLAGS)
            }
        }
    }

    /**
     * Adding 0.5 rounds to the nearest pixel instead of truncating. For example, 4dp at density
     * 2.625 gives 10.5 + 0.5 = 11, while 10dp gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    private fun dpToPx(dp: Float): Int {
        val density = appContext.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    companion object {
        /**
         * This is the fallback value passed to setColorFilter on the background when the
         * participant has no avatar URL.
         */
        private const val DEFAULT_FLAGS = 0x8022262E.toInt()
    }

    /**
     * avatarImage received its layout params when it was added in init, so the safe calls are
     * effectively always applied. Reassigning the params requests a new layout, and the final
     * updateAvatarVisibility applies the new avatarEnabled value immediately.
     */
    fun setAvatarLayout(avatarEnabled: Boolean, width: Int, height: Int, radius: Float) {
        this.avatarEnabled = avatarEnabled

        val layoutParams = avatarImage.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        avatarImage.setRound(radius)
        avatarImage.layoutParams = layoutParams

        updateAvatarVisibility()
    }
}
