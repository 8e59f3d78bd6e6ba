/*
 * Mirrors live-room and device state from shared stores into a LiveCoreViewDefine.CoreState of
 * LiveData for a view to observe. Construction starts main-thread collectors for the current live
 * and for camera and microphone state. Each time the current live's ID changes, the per-room
 * collectors run again in a new job: seats, co-guest and co-host users, and battle data. The job
 * lives outside the main scope, so release has to cancel both.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDefine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LiveRoomStateSyncer {

    /**
     * Runs collectState for liveId. It is launched in its own CoroutineScope, not as a child of
     * scope, so cancelling scope alone would not stop it.
     */
    var job: Job? = null
    /**
     * Its LiveData fields are cast to MutableLiveData and written through value. That setter has
     * to run on the main thread, which is why every scope here uses Dispatchers.Main.
     */
    val coreState = LiveCoreViewDefine.CoreState()
    /**
     * The ID for which room collectors were last started. collectLiveInfo compares each emission
     * against it to decide whether to restart them.
     */
    var liveId: String = ""
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        // Each collector gets its own child coroutine because collect suspends while the flow
        // stays active. Calling them in sequence would stall every collector after the first.
        scope.launch {
            val deviceStore = DeviceStore.shared()
            launch { collectLiveInfo(LiveListStore.shared()) }
            launch { collectDeviceStatus(deviceStore) }
            // This reads the same cameraStatus flow as collectDeviceStatus but applies it to a
            // different part of coreState.
            launch { collectCameraOpened(deviceStore) }
            launch { collectMicrophoneStatus(deviceStore) }
            launch { collectFrontCamera(deviceStore) }
        }
    }

    /**
     * Stops all collectors of this syncer; call when the owning view is destroyed.
     */
    fun release() {
        // The room job is cancelled separately because it is not a child of scope.
        job?.cancel()
        scope.cancel()
    }

    private suspend fun collectCurrentBattleInfo(battleStore: BattleStore) {
        battleStore.battleState.currentBattleInfo.collect { battleInfo ->
            (coreState.battleState.battleInfo as MutableLiveData<TUIRoomDefine.BattleInfo?>).value = battleInfo?.let {
                TUIRoomDefine.BattleInfo().apply {
                    battleId = it.battleID
                    duration = it.config.duration
                }
            }
        }
    }

    private suspend fun collectBattleUsers(battleStore: BattleStore) {
        battleStore.battleState.battleUsers.collect { users ->
            val attackers = mutableListOf<TUIRoomDefine.BattleUser>()
            val defenders = mutableListOf<TUIRoomDefine.BattleUser>()
            users.forEach { user ->
                val battleUser = LiveUserConverter.toBattleUser(user)
                // Scores are kept by user ID in battleScore; a user without one counts as 0.
                battleUser.score = battleStore.battleState.battleScore.value[user.userID] ?: 0
                // The split is by score sign. A score of 7 goes to attackers, 0 or a missing score
                // also goes to attackers, and -3 goes to defenders.
                if (battleUser.score >= 0) {
                    attackers.add(battleUser)
                } else {
                    defenders.add(battleUser)
                }
            }
            // Both lists are built in full before the clear-and-add, so coreState only ever holds
            // the latest emission's users.
            coreState.battleState.attackers.clear()
            coreState.battleState.attackers.addAll(attackers)
            coreState.battleState.defenders.clear()
            coreState.battleState.defenders.addAll(defenders)
        }
    }

    private suspend fun collectCoHostApplicants(coHostStore: CoHostStore) {
        coHostStore.coHostState.applicant.collect { applicant ->
            coreState.applyApplicantListState(applicant)
        }
    }

    private suspend fun collectCoGuestApplicants(coGuestStore: CoGuestStore) {
        coGuestStore.coGuestState.applicants.collect(ApplicantListCollector(this))
    }

    private suspend fun collectCoGuestInvitees(coGuestStore: CoGuestStore) {
        coGuestStore.coGuestState.invitees.collect(InviteeListCollector(this))
    }

    private suspend fun collectSentConnectionRequests(coHostStore: CoHostStore) {
        coHostStore.coHostState.invitees.collect(CoHostInviteesCollector(this))
    }

    private suspend fun collectLiveSeat(liveSeatStore: LiveSeatStore) {
        liveSeatStore.liveSeatState.seatList.collect(SeatStateCollector(this))
    }

    private suspend fun collectCoGuestConnected(coGuestStore: CoGuestStore) {
        coGuestStore.coGuestState.connected.collect(CoGuestConnectedCollector(this))
    }

    private suspend fun collectCoHostConnected(coHostStore: CoHostStore) {
        coHostStore.coHostState.connected.collect(CoHostConnectedCollector(this))
    }

    internal suspend fun collectDeviceStatus(deviceStore: DeviceStore) {
        deviceStore.deviceState.cameraStatus.collect { status ->
            coreState.applyCameraState(status)
        }
    }

    internal suspend fun collectCameraOpened(deviceStore: DeviceStore) {
        deviceStore.deviceState.cameraStatus.collect { status ->
            coreState.applyCameraOpenedState(status)
        }
    }

    internal suspend fun collectMicrophoneStatus(deviceStore: DeviceStore) {
        deviceStore.deviceState.microphoneStatus.collect { status ->
            coreState.applyMicState(status)
        }
    }

    internal suspend fun collectFrontCamera(deviceStore: DeviceStore) {
        deviceStore.deviceState.isFrontCamera.collect { isFrontCamera ->
            coreState.applyFrontState(isFrontCamera)
        }
    }

    internal suspend fun collectLiveInfo(liveListStore: LiveListStore) {
        liveListStore.liveState.currentLive.collect { liveInfo ->
            updateRoomState(liveInfo)
            // Restart the room-bound collectors whenever the current live changes
            if (liveInfo.liveID != liveId) {
                liveId = liveInfo.liveID
                job?.cancel()
                // The previous job is cancelled just before this. Only one room's collectors
                // should feed coreState at a time; without the cancel, an old room could overwrite
                // the new one's state.
                job = CoroutineScope(Dispatchers.Main).launch {
                    collectState(liveId)
                }
            }
        }
    }

    /**
     * Collects the seats, co-guest and co-host users and battle data of [liveId] into coreState
     * until the calling coroutine is cancelled.
     */
    suspend fun collectState(liveId: String) {
        // coroutineScope returns only after all nine children end, so collectState suspends for as
        // long as they collect. Cancelling the caller cancels all nine together.
        coroutineScope {
            launch { collectCoGuestApplicants(CoGuestStore.create(liveId)) }
            launch { collectCoGuestInvitees(CoGuestStore.create(liveId)) }
            launch { collectLiveSeat(LiveSeatStore.create(liveId)) }
            launch { collectCoGuestConnected(CoGuestStore.create(liveId)) }
            launch { collectCoHostApplicants(CoHostStore.create(liveId)) }
            launch { collectSentConnectionRequests(CoHostStore.create(liveId)) }
            launch { collectCoHostConnected(CoHostStore.create(liveId)) }
            launch { collectCurrentBattleInfo(BattleStore.create(liveId)) }
            launch { collectBattleUsers(BattleStore.create(liveId)) }
        }
    }

    /**
     * This runs on every currentLive emission, including ones with an unchanged ID. That keeps the
     * room ID, owner and maximum co-guest count current without restarting the room collectors.
     */
    fun updateRoomState(liveInfo: LiveInfo) {
        (coreState.roomState.roomId as MutableLiveData<String>).value = liveInfo.liveID
        (coreState.roomState.ownerInfo as MutableLiveData<TUIRoomDefine.UserInfo>).value = LiveUserConverter.toUserInfo(liveInfo.liveOwner)
        (coreState.roomState.maxCoGuestCount as MutableLiveData<Int>).value = liveInfo.maxSeatCount
    }
}
