/*
 * Implements the call store by forwarding each call operation to the TUICallEngine and keeping the
 * call's observable state in MutableStateFlows, which getObserverState exposes read-only through
 * one CallState. On construction it registers a CallObserverImpl with the engine and starts
 * LoginProfileCollector on the main dispatcher, and both helpers receive this store. Each engine
 * operation logs and then hands its CompletionHandler to a per-operation callback object. calls
 * checks its input first and fails fast with ERROR_PARAM_INVALID. resetState stops the handler
 * thread, closes open devices and empties the call info, participants and both maps, while
 * selfInfoFlow keeps everything except its status and device flags.
 */
package io.trtc.tuikit.atomicxcore.impl.call

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.cloud.tuikit.engine.call.TUICallEngine
import com.tencent.cloud.tuikit.engine.common.ContextProvider
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.call.CallDirection
import io.trtc.tuikit.atomicxcore.api.call.CallInfo
import io.trtc.tuikit.atomicxcore.api.call.CallListener
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallParams
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantInfo
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.call.CallState
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CallStoreImpl : CallStore() {

    /**
     * Not set in this class; resetState removes pending messages, quits the thread and nulls both
     * fields, so any later use must create them again.
     */
    var handlerThread: HandlerThread? = null
    var handler: Handler? = null
    /**
     * Holds empty ids and zero times until a call is reported; resetState later assigns CallInfo()
     * rather than this value.
     */
    val callInfoFlow = MutableStateFlow(
        CallInfo("", "", "", LinkedHashSet<String>(), "", null, CallDirection.Unknown, 0L, 0L)
    )
    val userIdSetFlow = MutableStateFlow(LinkedHashSet<CallInfo>())
    private val idFlow = MutableStateFlow("")
    /**
     * The caller's own participant entry; calls refuses to start while its id is empty, and
     * resetState clears only its status and device flags.
     */
    val selfInfoFlow = MutableStateFlow(
        CallParticipantInfo(
            "", "", "",
            "", CallParticipantStatus.None, false, false
        )
    )
    /**
     * Held weakly, so a listener that nothing else references stops receiving events even without
     * removeListener.
     */
    val listenerList = WeakListenerList<CallListener>()
    val participantsFlow = MutableStateFlow(LinkedHashSet<CallParticipantInfo>())
    val userStatusMapFlow = MutableStateFlow<Map<String, Int>>(mutableMapOf())
    val userVolumeMapFlow = MutableStateFlow<Map<String, NetworkQuality>>(mutableMapOf())

    /**
     * Read-only views of the flows above; all writes go through the mutable fields, so observers
     * see each assigned value.
     */
    val callState = CallState(
        callInfoFlow.asStateFlow(),
        userIdSetFlow.asStateFlow(),
        idFlow.asStateFlow(),
        selfInfoFlow.asStateFlow(),
        participantsFlow.asStateFlow(),
        userStatusMapFlow.asStateFlow(),
        userVolumeMapFlow.asStateFlow()
    )

    val context: Context = ContextProvider.getApplicationContext()

    /**
     * The observer is registered during construction, so engine events can reach this store from
     * its first use.
     */
    init {
        TUICallEngine.createInstance(context)
            .addObserver(CallObserverImpl(this))
        CoroutineScope(Dispatchers.Main)
            .launch { LoginProfileCollector(this@CallStoreImpl).collect() }
    }


    override fun addListener(listener: CallListener?) {
        listenerList.addListener(listener)
    }

    override fun removeListener(listener: CallListener?) {
        listenerList.removeListener(listener)
    }


    override fun accept(handler: CompletionHandler?) {
        CallLogger.log(0, "accept")
        TUICallEngine.createInstance(context)
            .accept(AcceptCallback(handler))
    }

    override fun calls(userIdList: List<String>, mediaType: CallMediaType?, params: CallParams?, completion: CompletionHandler?) {
        CallLogger.log(0, "calls, userIdList: $userIdList mediaType: $mediaType params: $params")

        // The id is needed here to drop the caller from the invitee list.
        val selfId = selfInfoFlow.value.id
        if (selfId.isEmpty()) {
            CallLogger.log(2, "calls failed, selfId is empty")
            completion?.onFailure(TUICallDefine.ERROR_PARAM_INVALID, "calls failed, selfId is empty")
            return
        }

        // Drops the caller and any duplicates, and the HashSet does not keep input order; for
        // example, [b, a, b, me] with self me yields a and b in hash order.
        val filteredIdList = userIdList.filter { it != selfId }.toHashSet().toMutableList()
        if (filteredIdList.isEmpty()) {
            CallLogger.log(2, "calls failed, userIdList is empty")
            completion?.onFailure(TUICallDefine.ERROR_PARAM_INVALID, "calls failed, userIdList is empty")
            return
        }

        val inviteeNumber = filteredIdList.size
        // Applies to distinct invitees after filtering: 8 pass, and 9 or more fail before the
        // engine is called.
        if (inviteeNumber >= 9) {
            val errorMsg = "calls failed, exceeding max user number: 9"
            CallLogger.log(2, errorMsg)
            completion?.onFailure(TUICallDefine.ERROR_PARAM_INVALID, "calls failed, exceeding max user number")
            return
        }

        // A null or unrecognised mediaType is sent as MediaType.Unknown; CallStartCallback also
        // receives the filtered list, media type and params for use when the engine answers.
        TUICallEngine.createInstance(context)
            .calls(
                filteredIdList,
                when (mediaType) {
                    CallMediaType.Audio -> TUICallDefine.MediaType.Audio
                    CallMediaType.Video -> TUICallDefine.MediaType.Video
                    else -> TUICallDefine.MediaType.Unknown
                },
                CallEnumMapper.toTuiParams(params),
                CallStartCallback(this, completion, filteredIdList, mediaType, params)
            )
    }

    override fun deleteRecentCalls(callIdList: List<String>, completion: CompletionHandler?) {
        CallLogger.log(0, "deleteRecentCalls, callIdList: $callIdList")
        TUICallEngine.createInstance(context)
            .deleteRecordCalls(callIdList, RemoveCallsCallback(this, completion))
    }


    override fun getObserverState(): CallState = callState

    override fun hangup(completion: CompletionHandler?) {
        CallLogger.log(0, "hangup")
        TUICallEngine.createInstance(context)
            .hangup(HangupCallback(completion))
    }

    override fun invite(participantIds: List<String>, params: CallParams?, completion: CompletionHandler?) {
        CallLogger.log(0, "invite, participantIds: $participantIds params: $params")
        TUICallEngine.createInstance(context)
            .inviteUser(
                participantIds,
                CallEnumMapper.toTuiParams(params),
                InviteCallback(completion)
            )
    }

    override fun join(callId: String, completion: CompletionHandler?) {
        CallLogger.log(0, "join, callId: $callId")
        TUICallEngine.createInstance(context)
            .join(
                callId,
                StartCallCallback(this, completion, callId)
            )
    }

    override fun queryRecentCalls(cursor: String?, count: Int, completion: CompletionHandler?) {
        CallLogger.log(0, "queryRecentCalls, cursor: $cursor count $count")
        TUICallEngine.createInstance(context)
            .queryRecentCalls(null, CallRecordsCallback(this, completion))
    }

    override fun reject(completion: CompletionHandler?) {
        CallLogger.log(0, "reject")
        TUICallEngine.createInstance(context)
            .reject(RejectCallback(completion))
    }

    /**
     * Sets one participant's status by id and ignores null or empty ids.
     */
    internal fun updateParticipantStatus(userId: String?, status: CallParticipantStatus) {
        if (userId.isNullOrEmpty()) return
        // The match is by id only, so an entry matches whatever its other fields hold.
        var targetParticipant = participantsFlow.value.find { it.id == userId }
        // For an unknown id, a new participant is built and passed to FriendInfoCallback2 through
        // a friend info lookup; participantsFlow is not changed in this branch.
        if (targetParticipant == null) {
            targetParticipant = CallParticipantInfo()
            targetParticipant.id = userId
            targetParticipant.status = status
            val userIdList = ArrayList<String>()
            userIdList.add(targetParticipant.id)
            @Suppress("UNCHECKED_CAST")
            V2TIMManager.getFriendshipManager().getFriendsInfo(
                userIdList,
                FriendInfoCallback(FriendInfoCallback2(this, targetParticipant)) as V2TIMValueCallback<List<V2TIMFriendInfoResult>>
            )
        } else {
            // For a known id, the set is rebuilt with a copied entry instead of being changed in
            // place, which keeps insertion order and gives the StateFlow a new set to compare.
            participantsFlow.update { currentSet ->
                currentSet.map {
                    if (it.id == userId) {
                        it.copy(status = status)
                    } else {
                        it
                    }
                }.toCollection(LinkedHashSet())
            }
        }
    }

    /**
     * Removes by assigning a filtered copy; a null or empty id skips the assignment, and an absent
     * id assigns a set with the same content.
     */
    internal fun removeParticipant(userId: String?) {
        if (!userId.isNullOrEmpty()) {
            val endParticipantList = participantsFlow.value.filter { participantInfo ->
                participantInfo.id != userId
            }
            participantsFlow.value = LinkedHashSet(endParticipantList)
        }
    }

    /**
     * Returns the store to idle after a call, and the steps below run in order.
     */
    internal fun resetState() {
        // Pending messages are removed before the handler is dropped, so none of them run after
        // the reset.
        handler?.let {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }

        // quitSafely lets messages that are already due finish and then ends the looper.
        handlerThread?.let {
            handlerThread?.quitSafely()
            handlerThread = null
        }

        // Collectors can see this interim value, with duration 0 and the finished call's other
        // fields, before the full replacement below.
        callInfoFlow.update { it.copy(duration = 0L) }

        // Each device is closed only when DeviceStore reports it ON, so a reset with both already
        // off makes no device calls.
        if (DeviceStore.shared().deviceState.cameraStatus.value == DeviceStatus.ON) {
            DeviceStore.shared().closeLocalCamera()
        }

        if (DeviceStore.shared().deviceState.microphoneStatus.value == DeviceStatus.ON) {
            DeviceStore.shared().closeLocalMicrophone()
        }

        callInfoFlow.value = CallInfo()
        // The id survives the reset, so the empty-id check in calls still passes for the next
        // call.
        selfInfoFlow.update {
            it.copy(
                status = CallParticipantStatus.None,
                isMicrophoneOpened = false,
                isCameraOpened = false
            )
        }
        participantsFlow.value = LinkedHashSet()
        userStatusMapFlow.value = mutableMapOf()
        userVolumeMapFlow.value = mutableMapOf()
    }

    /**
     * Builds one store on first access, under a lock so that concurrent first accesses share it;
     * CallStoreFactory supplies the instance.
     */
    internal companion object {
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CallStoreFactory)
    }
}
