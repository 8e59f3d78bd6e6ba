/*
 * Records the steps of entering, previewing and leaving a live room, plus audio device snapshots,
 * as log events under the "livekit" category. Start and success steps that carry one value go
 * through StringUtils2.logMapEvent as a single key/value pair. Failures go to ApmLog.logError and
 * multi-field info events go to ApmLog.logInfo, both with a map. Each report* method first offers
 * its call to the Robust PatchProxy hook through changeQuickRedirect and returns early when the
 * hook takes it. The track* methods are the entry points: some turn null texts into "" and
 * delegate to the report* method of the same step, and others log directly without the PatchProxy
 * check.
 */
package livekit.tracking

import app.apm.log.ApmLog
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 直播事件埋点工具类
 */
object LiveEventTracker {

    /**
     * Robust hook shared by every guarded method of this object; while it is null,
     * PatchProxy.proxy reports the call as unsupported and each method runs its own body.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun reportJoinRoomStart(roomId: String) {
        // Passes the arguments and their declared classes to the hook; when it answers
        // isSupported, the redirect has handled the call and nothing is logged here. The class
        // array lists the parameters in order, so adding a parameter means updating both arrays.
        if (PatchProxy.proxy(arrayOf<Any?>(roomId), this, changeQuickRedirect, false, 64439, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // A single-pair event: the one key and its value come first, followed by the category and
        // the event name.
        StringUtils2.logMapEvent("roomId", roomId, "livekit", "join_room_start")
    }

    fun reportGetRoomInfoSuccess(roomId: String, liveStatus: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(roomId, liveStatus), this, changeQuickRedirect, false, 64441, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // This is an info-level event, not a one-pair logMapEvent, so that the room and its live
        // status travel together.
        ApmLog.logInfo("livekit", "get_room_info_success", mapOf("roomId" to roomId, "liveStatus" to liveStatus))
    }

    fun reportGetRoomInfoFail(roomId: String, error: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(roomId, error), this, changeQuickRedirect, false, 64463, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Failures are logged at error level with the reason text next to the room id.
        ApmLog.logError("livekit", "get_room_info_fail", mapOf("roomId" to roomId, "error" to error))
    }

    fun reportGetUserSigSuccess(userId: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(userId), this, changeQuickRedirect, false, 64440, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // User-sig and SDK-login events are keyed by user id, not by room id.
        StringUtils2.logMapEvent("userId", userId, "livekit", "get_user_sig_success")
    }

    fun reportGetUserSigFail(error: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(error), this, changeQuickRedirect, false, 64462, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the error text is sent; this event carries no room or user id.
        ApmLog.logError("livekit", "get_user_sig_fail", mapOf("error" to error))
    }

    fun reportSdkLoginSuccess(userId: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(userId), this, changeQuickRedirect, false, 64442, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        StringUtils2.logMapEvent("userId", userId, "livekit", "sdk_login_success")
    }

    fun reportSdkLoginFail(error: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(error), this, changeQuickRedirect, false, 64464, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The error text may be "" when it arrives through trackSdkLoginFail with a null error.
        ApmLog.logError("livekit", "sdk_login_fail", mapOf("error" to error))
    }

    fun reportStartPreview(roomId: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(roomId), this, changeQuickRedirect, false, 64443, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The same start_preview event is what trackPlayStart sends.
        StringUtils2.logMapEvent("roomId", roomId, "livekit", "start_preview")
    }

    fun reportJoinLiveSuccess(roomId: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(roomId), this, changeQuickRedirect, false, 64444, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        StringUtils2.logMapEvent("roomId", roomId, "livekit", "join_live_success")
    }

    fun reportJoinLiveFail(roomId: String, errorCode: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(roomId, errorCode), this, changeQuickRedirect, false, 64465, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The error code is kept as text; it is logged exactly as received.
        ApmLog.logError("livekit", "join_live_fail", mapOf("roomId" to roomId, "errorCode" to errorCode))
    }

    fun reportJoinRoomSuccess(roomId: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(roomId), this, changeQuickRedirect, false, 64445, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        StringUtils2.logMapEvent("roomId", roomId, "livekit", "join_room_success")
    }

    fun reportJoinRoomFail(roomId: String, error: String, step: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(roomId, error, step), this, changeQuickRedirect, false, 64461, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // step tells which stage of joining failed, so failures from different stages share the
        // one join_room_fail event.
        ApmLog.logError("livekit", "join_room_fail", mapOf("roomId" to roomId, "error" to error, "step" to step))
    }

    fun reportLeaveRoomSuccess(roomId: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(roomId), this, changeQuickRedirect, false, 64447, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // trackLeaveRoom also ends here; this object has no failure event for leaving.
        StringUtils2.logMapEvent("roomId", roomId, "livekit", "leave_room_success")
    }

    /** Reports a change of the audio route (speaker, earpiece, headset...); a null route is sent as "". */
    fun trackAudioRouteChanged(roomId: String, audioRoute: String?) {
        // Unlike the report* methods, this logs directly without the PatchProxy check.
        ApmLog.logInfo("livekit", "audio_route_changed", mapOf("roomId" to roomId, "audioRoute" to audioRoute.orEmpty()))
    }

    /**
     * Sends one info event that holds the audio route, volumes, microphone, network and
     * headset/Bluetooth state together; the numbers and flags are nullable.
     */
    fun reportAudioDeviceState(
        roomId: String,
        audioRoute: String,
        outputVolume: Int?,
        micStatus: String,
        micError: String,
        networkQuality: String,
        networkDelay: Int?,
        sysMusicVol: Int?,
        sysMusicVolMax: Int?,
        ringerMode: Int?,
        wiredHeadset: Boolean?,
        btA2dp: Boolean?,
        btSco: Boolean?
    ) {
        // The nullable Int and Boolean parameters are declared with javaObjectType (Integer,
        // Boolean) because the values are boxed and may be null.
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    roomId, audioRoute, outputVolume, micStatus, micError, networkQuality, networkDelay,
                    sysMusicVol, sysMusicVolMax, ringerMode, wiredHeadset, btA2dp, btSco
                ),
                this, changeQuickRedirect, false, 64457,
                arrayOf<Class<*>>(
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Numbers and flags are converted with ?.toString(), so an absent value stays null in the
        // map rather than becoming "null"; for example, outputVolume 7 is sent as "7" and null is
        // sent as null.
        ApmLog.logInfo(
            "livekit", "audio_device_state",
            mapOf(
                "roomId" to roomId,
                "audioRoute" to audioRoute,
                "outputVolume" to outputVolume?.toString(),
                "micStatus" to micStatus,
                "micError" to micError,
                "networkQuality" to networkQuality,
                "networkDelay" to networkDelay?.toString(),
                "sysMusicVol" to sysMusicVol?.toString(),
                "sysMusicVolMax" to sysMusicVolMax?.toString(),
                "ringerMode" to ringerMode?.toString(),
                "wiredHeadset" to wiredHeadset?.toString(),
                "btA2dp" to btA2dp?.toString(),
                "btSco" to btSco?.toString()
            )
        )
    }

    // ======== track* names used by the room controller and the stream service ========
    // Each forwards to the report* event of the same step; a null text is sent as "".

    fun trackJoinStart(roomId: String) = reportJoinRoomStart(roomId)

    /**
     * A null error becomes "" before reaching join_room_fail; step must always be given.
     */
    fun trackJoinFail(roomId: String, error: String?, step: String) = reportJoinRoomFail(roomId, error.orEmpty(), step)

    fun trackUserSigSuccess(userId: String) = reportGetUserSigSuccess(userId)

    /**
     * No id is attached to this failure, only the error text or "".
     */
    fun trackUserSigFail(error: String?) = reportGetUserSigFail(error.orEmpty())

    /**
     * A missing live status is logged as "" inside the get_room_info_success map.
     */
    fun trackRoomInfoSuccess(roomId: String, liveStatus: String?) = reportGetRoomInfoSuccess(roomId, liveStatus.orEmpty())

    fun trackRoomInfoFail(roomId: String, error: String?) = reportGetRoomInfoFail(roomId, error.orEmpty())

    fun trackSdkLoginSuccess(userId: String) = reportSdkLoginSuccess(userId)

    fun trackSdkLoginFail(error: String?) = reportSdkLoginFail(error.orEmpty())

    fun trackJoinLiveSuccess(roomId: String) = reportJoinLiveSuccess(roomId)

    /**
     * errorCode is already non-null, so it is passed on unchanged.
     */
    fun trackJoinLiveFail(roomId: String, errorCode: String) = reportJoinLiveFail(roomId, errorCode)

    fun trackJoinRoomSuccess(roomId: String) = reportJoinRoomSuccess(roomId)

    /**
     * Always reports leave_room_success, whatever the caller's outcome.
     */
    fun trackLeaveRoom(roomId: String) = reportLeaveRoomSuccess(roomId)

    /** The preview (play) of the room's stream starts. */
    fun trackPlayStart(roomId: String) = reportStartPreview(roomId)

    /**
     * Logged directly without the PatchProxy check; stream_loading has no report* counterpart.
     */
    fun trackStreamLoading(roomId: String) {
        StringUtils2.logMapEvent("roomId", roomId, "livekit", "stream_loading")
    }

    /**
     * stop_preview pairs with the start_preview sent by trackPlayStart, but it has no PatchProxy
     * check.
     */
    fun trackStopPreview(roomId: String) {
        StringUtils2.logMapEvent("roomId", roomId, "livekit", "stop_preview")
    }

    /**
     * A null userId is sent as "" in the stream_first_frame map.
     */
    fun trackStreamFirstFrame(roomId: String, userId: String?) {
        ApmLog.logInfo("livekit", "stream_first_frame", mapOf("roomId" to roomId, "userId" to userId.orEmpty()))
    }

    /** Same report as reportAudioDeviceState; null texts are sent as "". */
    fun trackAudioDeviceState(
        roomId: String,
        audioRoute: String?,
        outputVolume: Int?,
        micStatus: String?,
        micError: String?,
        networkQuality: String?,
        networkDelay: Int?,
        sysMusicVol: Int?,
        sysMusicVolMax: Int?,
        ringerMode: Int?,
        wiredHeadset: Boolean?,
        btA2dp: Boolean?,
        btSco: Boolean?
    ) = reportAudioDeviceState(
        roomId, audioRoute.orEmpty(), outputVolume, micStatus.orEmpty(), micError.orEmpty(), networkQuality.orEmpty(),
        networkDelay, sysMusicVol, sysMusicVolMax, ringerMode, wiredHeadset, btA2dp, btSco
    )
}
