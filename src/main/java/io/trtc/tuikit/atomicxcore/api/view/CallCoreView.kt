package io.trtc.tuikit.atomicxcore.api.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import io.trtc.tuikit.atomicxcore.api.call.CallInfo
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceFocusOwner
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender
import io.trtc.tuikit.atomicxcore.impl.view.call.float_.CallFloatView
import io.trtc.tuikit.atomicxcore.impl.view.call.grid.CallGridView
import io.trtc.tuikit.atomicxcore.impl.view.call.pip.CallPipView

class CallCoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val logger: TuikitLogSender = ViewLoggerFactory.createLogger(
        "CallCoreView",
        "file",
        "AtomicXCore-Call",
        "CallCoreView",
    )

    internal var callGridView: CallGridView? = null
    internal var callFloatView: CallFloatView? = null
    internal var callPipView: CallPipView? = null

    /**
     * These cached resources are reapplied to whichever view setLayoutTemplate creates, so setters
     * may be called before or after a layout switch.
     */
    internal var avatarsPath: Map<String, String> = emptyMap()
    internal var waitingAnimationPath: String = ""
    internal var volumeLevelIconPath: Map<VolumeLevel, String> = emptyMap()
    internal var networkQualityIconPath: Map<NetworkQuality, String> = emptyMap()

    init {
        // The cast throws if CallStore does not provide a CallInfo, so a call must exist before
        // this view is built.
        val callInfo = CallInfoProvider.provide(CallStore.shared) as CallInfo
        logger.logAt(
            0, "init callCoreView: inviterId=${callInfo.inviterId}," +
                    " inviteeIds=${callInfo.inviteeIds}, mediaType=${callInfo.mediaType}"
        )
        // Constructing the view claims device focus for the call.
        DeviceStore.shared().setFocus(DeviceFocusOwner.CALL)

        // The initial view depends on the number of invited participants.
        val callCoreLayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // More than one invitee starts in Grid, otherwise Float; Pip is never the initial layout.
        if (callInfo.inviteeIds.size > 1) {
            callGridView = CallGridView(context)
            addView(callGridView, callCoreLayoutParams)
        } else {
            callFloatView = CallFloatView(context)
            addView(callFloatView, callCoreLayoutParams)
        }
    }

    /**
     * The setLayoutTemplate method is used to set the preferred layout mode for CallCoreView. 
     * The method will determine whether the preset layout is rendered based on the number of invited parties.
     * Example: If you call setLayoutTemplate (.float) in a scene with more than one invited party, 
     * this call will have no effect.
     *
     * @param template preferred layout mode
     */
    fun setLayoutTemplate(template: CallLayoutTemplate) {
        logger.logAt(0, "setLayoutTemplate layout=$template")
        val callCoreLayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The invitee count is read again from CallStore here rather than reused from init.
        val inviteeCount = (CallInfoProvider.provide(CallStore.shared) as CallInfo).inviteeIds.size
        // Float is rejected with a level-2 log before removeAllViews, so the current view stays on
        // screen.
        if (template == CallLayoutTemplate.Float && inviteeCount > 1) {
            logger.logAt(2, "setLayoutTemplate fail. The Float layout type only supports a single invited participant.")
            return
        }
        removeAllViews()
        when (template) {
            CallLayoutTemplate.Float -> {
                callFloatView = CallFloatView(getContext())
                // Float is given only avatars; waiting animation, volume and network icons are not
                // applied to it.
                callFloatView?.setParticipantsAvatar(avatarsPath)
                addView(callFloatView, callCoreLayoutParams)
            }
            CallLayoutTemplate.Grid -> {
                callGridView = CallGridView(getContext())
                // Grid is the only layout that takes the waiting animation.
                callGridView?.setWaitingAnimation(waitingAnimationPath)
                callGridView?.setParticipantsAvatar(avatarsPath)
                callGridView?.setVolumeLevelIcons(volumeLevelIconPath)
                callGridView?.setNetworkQualityIcons(networkQualityIconPath)
                addView(callGridView, callCoreLayoutParams)
            }
            CallLayoutTemplate.Pip -> {
                callPipView = CallPipView(getContext())
                callPipView?.setParticipantsAvatar(avatarsPath)
                callPipView?.setVolumeLevelIcons(volumeLevelIconPath)
                callPipView?.setNetworkQualityIcons(networkQualityIconPath)
                addView(callPipView, callCoreLayoutParams)
            }
            else -> {}
        }
    }

    /**
     * The setNetworkQualityIcons method is used to set the image resources for different network quality icons.
     *
     * @param icons a dictionary where keys are different network qualities and values are the corresponding path of images
     */
    fun setNetworkQualityIcons(icons: Map<NetworkQuality, String>) {
        networkQualityIconPath = icons
        // The float view is not updated because it takes no network icons.
        callPipView?.setNetworkQualityIcons(icons)
        callGridView?.setNetworkQualityIcons(icons)
    }

    /**
     * The setParticipantAvatars method is used to set avatar resources for participants.
     *
     * @param avatars a dictionary where keys are user IDs and values are the avatar path
     */
    fun setParticipantAvatars(avatars: Map<String, String>) {
        avatarsPath = avatars
        callFloatView?.setParticipantsAvatar(avatarsPath)
        callGridView?.setParticipantsAvatar(avatarsPath)
        callPipView?.setParticipantsAvatar(avatarsPath)
    }

    /**
     * The setVolumeLevelIcons method is used to set the image resources for different volume level icons.
     *
     * @param icons a dictionary where keys are different volume levels and values are the corresponding path of images
     */
    fun setVolumeLevelIcons(icons: Map<VolumeLevel, String>) {
        volumeLevelIconPath = icons
        callPipView?.setVolumeLevelIcons(icons)
        callGridView?.setVolumeLevelIcons(icons)
    }

    /**
     * The setWaitingAnimation method is used to set animation resources when a callee is waiting.
     *
     * @param path the path of the animation resource to be set
     */
    fun setWaitingAnimation(path: String) {
        waitingAnimationPath = path
        // Only the grid view shows a waiting animation; the path is still cached for a later
        // switch to Grid.
        callGridView?.setWaitingAnimation(path)
    }
}
