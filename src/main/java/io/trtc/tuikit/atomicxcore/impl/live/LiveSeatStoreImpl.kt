/*
 * Keeps the seat state of one live room in step with the room engine and turns the public seat API
 * into engine calls. The lifecycle runs in order: beforeEnterRoom registers the event observer and
 * the TRTC statistics listener, afterEnterRoom stores liveInfo and pulls the first seat list, and
 * leaveRoom unregisters both. updateSeatList rebuilds seatsFlow, refreshes the canvas through
 * querySeatLayout and clears statistics when the local user holds no seat. Admin device controls
 * are sent as seat locks, with the other device's lock rebuilt from the user's current permission.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.AVStatistics
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.DeviceControlPolicy
import io.trtc.tuikit.atomicxcore.api.live.LiveCanvas
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatListener
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatState
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.MoveSeatPolicy
import io.trtc.tuikit.atomicxcore.api.live.RegionInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.live.SuspendStatus
import io.trtc.tuikit.atomicxcore.impl.common.ActionCallbackHandler
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList
import io.trtc.tuikit.atomicxcore.impl.device.DeviceConverter
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 * Seat state for one room. roomId is used only to build the querySeatLayout request. Seats,
 * canvas, speaking users and statistics are kept in StateFlows that observers read through liveSeatState.
 */
internal class LiveSeatStoreImpl(val roomId: String) : LiveSeatStore(), CoHostStoreDelegate {
    /**
     * Shared engine singleton; every room call and the observer and listener registrations go
     * through it.
     */
    private val roomEngine = TUIRoomEngine.sharedInstance()
    
    /**
     * Replaced as a whole list on each updateSeatList, so collectors always receive a complete
     * snapshot.
     */
    val seatsFlow = MutableStateFlow<List<SeatInfo>>(listOf())
    
    /**
     * Private and mutable; outside code reads it only through liveSeatState, and it is left
     * unchanged when querySeatLayout returns null.
     */
    private val _canvas = MutableStateFlow(LiveCanvas())
    
    // Volume of each speaking user, by user id.
    val userMap = MutableStateFlow<Map<String, Int>>(emptyMap())
    
    /**
     * Audio/video statistics; emptied by updateSeatList whenever the local user is not among the
     * seats.
     */
    val candidatesFlow = MutableStateFlow<List<AVStatistics>>(listOf())

    // Users currently publishing audio or video, as reported by the room engine.
    val hasAudioStreamUserList = HashSet<String?>()
    val hasVideoStreamUserList = HashSet<String?>()
    
    @JvmField val logger = ViewLoggerFactory.getLogger("AtomicXCore-Live", "LiveSeatStoreImpl")
    
    /**
     * Holds listeners weakly, so registering does not keep them alive; cleared entries are purged
     * in leaveRoom.
     */
    val listenerRegistry = WeakListenerList<LiveSeatListener>()
    
    /**
     * Both the observer and the TRTC listener receive this store, so their callbacks can write
     * into the flows above.
     */
    private val observer = RoomEventObserver(this)
    
    private val trtcListener = TrtcStatisticsListener(this)
    
    /**
     * Built once from the same flow instances, so later writes to the flows are seen by anyone
     * holding liveSeatState.
     */
    override val liveSeatState: LiveSeatState = LiveSeatState(seatsFlow, _canvas, userMap, candidatesFlow)
    
    /**
     * Set in afterEnterRoom; null before the first room entry.
     */
    var liveInfo: LiveInfo? = null
    
    var seatFullInfo: TUIRoomDefine.SeatFullInfo? = null
    
    override fun beforeEnterRoom(liveID: String) {
        logger.info("API: beforeEnterRoom called with liveID=$liveID")
        // Registration happens here rather than in afterEnterRoom, and leaveRoom undoes both
        // registrations.
        roomEngine.addObserver(observer)
        // The served TRTC SDK (9.1) has a single listener slot, set here and cleared in leaveRoom.
        roomEngine.trtcCloud.setListener(trtcListener)
    }
    
    override fun afterEnterRoom(liveInfo: LiveInfo) {
        logger.info("API: afterEnterRoom called with liveInfo=$liveInfo")
        this@LiveSeatStoreImpl.liveInfo = liveInfo
        // querySeatList returns the list directly, so the seat flows are filled before this method
        // returns.
        val fullInfoList = roomEngine.querySeatList()
        updateSeatList(fullInfoList)
    }
    
    override fun leaveRoom(liveID: String) {
        logger.info("API: leaveRoom called with liveID=$liveID")
        // Drop listeners whose references have been cleared
        listenerRegistry.listeners.removeAll { it.get() == null }
        // Unregisters the pair added in beforeEnterRoom; the flows keep their last values.
        roomEngine.removeObserver(observer)
        roomEngine.trtcCloud.setListener(null)
    }
    
    override fun addLiveSeatEventListener(listener: LiveSeatListener) {
        logger.info("API: addLiveSeatEventListener called with listener=$listener")
        listenerRegistry.addListener(listener)
    }
    
    override fun removeLiveSeatEventListener(listener: LiveSeatListener) {
        logger.info("API: removeLiveSeatEventListener called with listener=$listener")
        listenerRegistry.removeListener(listener)
    }
    
    override fun unmuteMicrophone(onResult: CompletionHandler?) {
        logger.info("API: unmuteMicrophone called")
        // The result arrives through ActionCallbackHandler; muteMicrophone below takes no callback
        // and reports nothing.
        roomEngine.unmuteLocalAudio(ActionCallbackHandler(onResult))
    }
    
    override fun muteMicrophone() {
        logger.info("API: muteMicrophone called")
        roomEngine.muteLocalAudio()
    }
    
    override fun takeSeat(seatIndex: Int, onResult: CompletionHandler?) {
        logger.info("API: takeSeat called with seatIndex=$seatIndex")
        // TakeSeatRequestCallback gets the store as well as the handler, unlike the other calls
        // here, which use ActionCallbackHandler.
        roomEngine.takeSeat(seatIndex, 60, TakeSeatRequestCallback(this@LiveSeatStoreImpl, onResult))
    }
    
    override fun leaveSeat(onResult: CompletionHandler?) {
        logger.info("API: leaveSeat called")
        roomEngine.leaveSeat(ActionCallbackHandler(onResult))
    }
    
    override fun openRemoteCamera(userId: String, policy: DeviceControlPolicy?, onResult: CompletionHandler?) {
        logger.info("API: openRemoteCamera called with userID=$userId, policy=$policy")
        // Only the UNLOCK_ONLY policy issues a request: the seat is found by user id and its video
        // lock is lifted.
        if (policy == DeviceControlPolicy.UNLOCK_ONLY) {
            val seatFullInfo = SeatUtils.findSeatByUserId(this, userId)
            if (seatFullInfo == null) {
                logger.warning("Response: openRemoteCamera failed, user not find:$userId")
                onResult?.onFailure(TUICommonDefine.Error.FAILED.value, "user not find")
                return
            }
            val params = TUIRoomDefine.SeatLockParams()
            params.lockVideo = false
            // The audio lock is sent as it currently stands, so unlocking video does not change
            // it: a user whose microphone was closed by an admin (allowOpenMicrophone false) keeps
            // lockAudio true.
            params.lockAudio = !seatFullInfo.userInfo.allowOpenMicrophone
            roomEngine.lockSeatByAdmin(seatFullInfo.index, params, ActionCallbackHandler(onResult))
        }
    }
    
    override fun closeRemoteCamera(userId: String, onResult: CompletionHandler?) {
        logger.info("API: closeRemoteCamera called with userID=$userId")
        // The seat is looked up in the local seat list; an unknown user fails at once with FAILED
        // and no engine call is made.
        val seatFullInfo = SeatUtils.findSeatByUserId(this, userId)
        if (seatFullInfo == null) {
            logger.warning("Response: closeRemoteCamera failed, user not find:$userId")
            onResult?.onFailure(TUICommonDefine.Error.FAILED.value, "user not find")
            return
        }
        val params = TUIRoomDefine.SeatLockParams()
        params.lockVideo = true
        // As in openRemoteCamera, the audio lock mirrors the current microphone permission, so
        // only the video lock changes.
        params.lockAudio = !seatFullInfo.userInfo.allowOpenMicrophone
        roomEngine.lockSeatByAdmin(seatFullInfo.index, params, ActionCallbackHandler(onResult))
    }
    
    override fun openRemoteMicrophone(userId: String, policy: DeviceControlPolicy?, onResult: CompletionHandler?) {
        logger.info("API: openRemoteMicrophone called with userID=$userId, policy=$policy")
        if (policy == DeviceControlPolicy.UNLOCK_ONLY) {
            val seatFullInfo = SeatUtils.findSeatByUserId(this, userId)
            if (seatFullInfo == null) {
                logger.warning("Response: openRemoteMicrophone failed, user not find:$userId")
                onResult?.onFailure(TUICommonDefine.Error.FAILED.value, "user not find")
                return
            }
            val params = TUIRoomDefine.SeatLockParams()
            params.lockAudio = false
            // This is the mirror case of openRemoteCamera: the video lock is rebuilt from
            // allowOpenCamera, so only the audio lock changes.
            params.lockVideo = !seatFullInfo.userInfo.allowOpenCamera
            roomEngine.lockSeatByAdmin(seatFullInfo.index, params, ActionCallbackHandler(onResult))
        }
    }
    
    override fun closeRemoteMicrophone(userId: String, onResult: CompletionHandler?) {
        logger.info("API: closeRemoteMicrophone called with userID=$userId")
        // An unknown user fails with FAILED before any lock request is sent.
        val seatFullInfo = SeatUtils.findSeatByUserId(this, userId)
        if (seatFullInfo == null) {
            logger.warning(
                "closeRemoteMicrophone failed, user not find:$userId"
            )
            val error = TUICommonDefine.Error.FAILED
            logger.info("Response: closeRemoteMicrophone onFailure with code=${error.value}, message=user not find")
            onResult?.onFailure(error.value, "user not find")
            return
        }
        val params = TUIRoomDefine.SeatLockParams()
        params.lockAudio = true
        // The video lock keeps the user's current camera permission while audio is locked.
        params.lockVideo = !seatFullInfo.userInfo.allowOpenCamera
        roomEngine.lockSeatByAdmin(seatFullInfo.index, params, ActionCallbackHandler(onResult))
    }
    
    override fun kickUserOutOfSeat(userId: String, onResult: CompletionHandler?) {
        logger.info("API: kickUserOutOfSeat called with userID=$userId")
        roomEngine.kickUserOffSeatByAdmin(-1, userId, ActionCallbackHandler(onResult))
    }
    
    override fun lockSeat(seatIndex: Int, onResult: CompletionHandler?) {
        logger.info("API: lockSeat called with seatIndex=$seatIndex")
        val params = TUIRoomDefine.SeatLockParams()
        // Only lockSeat is set; the other SeatLockParams fields keep their constructor defaults.
        params.lockSeat = true
        roomEngine.lockSeatByAdmin(seatIndex, params, ActionCallbackHandler(onResult))
    }
    
    override fun unlockSeat(seatIndex: Int, onResult: CompletionHandler?) {
        logger.info("API: unlockSeat called with seatIndex=$seatIndex")
        val params = TUIRoomDefine.SeatLockParams()
        params.lockSeat = false
        roomEngine.lockSeatByAdmin(seatIndex, params, ActionCallbackHandler(onResult))
    }
    
    override fun moveUserToSeat(userId: String, targetIndex: Int, policy: MoveSeatPolicy?, onResult: CompletionHandler?) {
        logger.info("API: moveUserToSeat called with userID=$userId, targetIndex=$targetIndex, policy=$policy")
        // The local user moves itself with moveToSeat, and policy is not used; any other user
        // needs the admin call.
        if (userId == TUIRoomEngine.getSelfInfo().userId) {
            roomEngine.moveToSeat(targetIndex, ActionCallbackHandler(onResult))
        } else {
            // A null policy falls back to ABORT_WHEN_OCCUPIED, and each public value maps to the
            // engine enum value of the same name.
            val finalPolicy: TUIRoomDefine.MoveSeatPolicy = when (policy ?: MoveSeatPolicy.ABORT_WHEN_OCCUPIED) {
                MoveSeatPolicy.ABORT_WHEN_OCCUPIED -> TUIRoomDefine.MoveSeatPolicy.ABORT_WHEN_OCCUPIED
                MoveSeatPolicy.FORCE_REPLACE -> TUIRoomDefine.MoveSeatPolicy.FORCE_REPLACE
                MoveSeatPolicy.SWAP_POSITION -> TUIRoomDefine.MoveSeatPolicy.SWAP_POSITION
            }
            roomEngine.moveUserToSeatByAdmin(userId, targetIndex, finalPolicy, ActionCallbackHandler(onResult))
        }
    }
    
    fun updateSeatList(fullInfoList: List<TUIRoomDefine.SeatFullInfo>) {
        // A null layout leaves the previous canvas in place instead of resetting it.
        val canvas = querySeatLayout()
        if (canvas != null) {
            _canvas.value = canvas
        }
        seatsFlow.value = fullInfoList.map { fullInfo ->
            val userInfo = SeatUserInfo(
                userID = fullInfo.userId,
                userName = fullInfo.userName,
                avatarURL = fullInfo.userAvatar,
                liveID = fullInfo.roomId,
                microphoneStatus = DeviceConverter.toDeviceStatus(fullInfo.userMicrophoneStatus),
                allowOpenMicrophone = fullInfo.userMicrophoneStatus != TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN,
                cameraStatus = DeviceConverter.toDeviceStatus(fullInfo.userCameraStatus),
                allowOpenCamera = fullInfo.userCameraStatus != TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN,
                userSuspendStatus = SuspendStatus.parse(fullInfo.userSuspendStatus),
            )
            SeatInfo(
                index = fullInfo.seatIndex,
                isLocked = fullInfo.isSeatLocked,
                userInfo = userInfo,
                region = RegionInfo(
                    x = fullInfo.x,
                    y = fullInfo.y,
                    w = fullInfo.width,
                    h = fullInfo.height,
                    zorder = fullInfo.zorder
                )
            )
        }
        // An empty list also counts as not seated, so the statistics are cleared in that case too.
        if (fullInfoList.isNotEmpty() && fullInfoList.any { it.userId == TUIRoomEngine.getSelfInfo().userId }) {
            // When the local user is seated, the statistics stay as they are. For example, seats
            // held by A and self return here, while seats held by A and B fall through and are
            // cleared.
            return
        }
        // The local user holds no seat
        candidatesFlow.value = emptyList()
    }
    
    fun querySeatLayout(): LiveCanvas? {
        // The request is a JSON string of the form
        // {"api":"querySeatLayout","params":{"roomId":roomId}}.
        val jsonObject = JSONObject()
        val paramsObj = JSONObject()
        paramsObj.put("roomId", roomId)
        jsonObject.put("api", "querySeatLayout")
        jsonObject.put("params", paramsObj)
        try {
            // The value returned directly is what gets parsed; the callback only logs the response
            // it receives.
            val result: Any? = roomEngine.callExperimentalAPI(jsonObject.toString()) { response ->
                logger.info("callExperimentalAPI querySeatLayout response: $response")
            }
            logger.info("callExperimentalAPI querySeatLayout response: $result")
            // Any non-String result, or an exception from the engine or the mapper, yields null,
            // which updateSeatList treats as a signal to keep the old canvas.
            if (result is String) {
                return LiveUserMapper.toLiveCanvas(result)
            }
        } catch (e: Exception) {
            logger.warning("callExperimentalAPI querySeatLayout failed, ${e.message}")
        }
        return null
    }
}
