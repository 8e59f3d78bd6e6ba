/*
 * Bridges one live room's battle state and battle callbacks to a hybrid layer as keyed events
 * whose payloads are string maps or JSON strings. startObserving launches three main-thread
 * coroutines that collect the currentBattleInfo, battleUsers and battleScore flows, and it
 * registers a BattleListener whose callbacks send listener-type events. stopObserving removes that
 * listener and clears the inherited keys, while dispatchCurrentState replays one state value on
 * demand. Every store access goes through BattleStore.create with the same liveID.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.BattleEndedReason
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.BattleListener
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BattleDispatcher(
    private val liveID: String,
    eventEmitter: (String, String) -> Unit
) : Dispatcher(eventEmitter) {

    /**
     * Holds the listener registered by startObserving so stopObserving can remove that same
     * object; null before starting and after stopping.
     */
    private var eventListener: BattleListener? = null

    /**
     * State events change only the name on this key. Listener events also set type to
     * "listener", so the two kinds stay distinct for the same liveID.
     */
    internal val baseKey = HybridListenerKey("state", "BattleStore", "", liveID, null)

    override fun startObserving() {
        // A null currentBattleInfo is sent as the literal string "null", so the receiver always
        // gets a string under this name.
        observerScope.launch(Dispatchers.Main) {
            BattleStore.create(liveID).battleState.currentBattleInfo.collect { info ->
                dispatchEvent(baseKey.copy(name = "currentBattleInfo"), mapOf("currentBattleInfo" to (info?.let { sharedGson.toJson(it) } ?: "null")))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            BattleStore.create(liveID).battleState.battleUsers.collect { users ->
                dispatchEvent(baseKey.copy(name = "battleUsers"), mapOf("battleUsers" to sharedGson.toJson(users)))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            BattleStore.create(liveID).battleState.battleScore.collect { scores ->
                dispatchEvent(baseKey.copy(name = "battleScore"), mapOf("battleScore" to sharedGson.toJson(scores)))
            }
        }
        // Each callback copies baseKey with type "listener" and its own name, for example type
        // "listener" with name "onBattleEnded". IDs are passed as plain strings, and SeatUserInfo,
        // BattleInfo and invitee lists are serialized to JSON.
        val listener = object : BattleListener() {
            override fun onBattleRequestReceived(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleRequestReceived"),
                    mapOf("battleID" to battleID, "inviter" to sharedGson.toJson(inviter), "invitee" to sharedGson.toJson(invitee)))
            }
            override fun onBattleRequestCancelled(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleRequestCancelled"),
                    mapOf("battleID" to battleID, "inviter" to sharedGson.toJson(inviter), "invitee" to sharedGson.toJson(invitee)))
            }
            override fun onBattleRequestTimeout(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleRequestTimeout"),
                    mapOf("battleID" to battleID, "inviter" to sharedGson.toJson(inviter), "invitee" to sharedGson.toJson(invitee)))
            }
            override fun onBattleRequestAccept(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleRequestAccept"),
                    mapOf("battleID" to battleID, "inviter" to sharedGson.toJson(inviter), "invitee" to sharedGson.toJson(invitee)))
            }
            override fun onBattleRequestReject(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleRequestReject"),
                    mapOf("battleID" to battleID, "inviter" to sharedGson.toJson(inviter), "invitee" to sharedGson.toJson(invitee)))
            }
            override fun onBattleStarted(battleInfo: BattleInfo, inviter: SeatUserInfo, invitees: List<SeatUserInfo>) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleStarted"),
                    mapOf("battleInfo" to sharedGson.toJson(battleInfo), "inviter" to sharedGson.toJson(inviter), "invitees" to sharedGson.toJson(invitees)))
            }
            override fun onBattleEnded(battleInfo: BattleInfo, reason: BattleEndedReason) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleEnded"),
                    mapOf("battleInfo" to sharedGson.toJson(battleInfo), "reason" to (reason?.value ?: -1)))
            }
            override fun onUserJoinBattle(battleID: String, battleUser: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onUserJoinBattle"),
                    mapOf("battleID" to battleID, "battleUser" to sharedGson.toJson(battleUser)))
            }
            override fun onUserExitBattle(battleID: String, battleUser: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onUserExitBattle"),
                    mapOf("battleID" to battleID, "battleUser" to sharedGson.toJson(battleUser)))
            }
        }
        // The listener is stored before it is registered, so stopObserving can find it and remove
        // it.
        eventListener = listener
        BattleStore.create(liveID).addBattleListener(listener)
    }

    override fun stopObserving() {
        // The let block skips removal when no listener is stored, for example after an earlier
        // stop. A repeated stop then only clears keys.
        eventListener?.let {
            BattleStore.create(liveID).removeBattleListener(it)
            eventListener = null
        }
        // keys is cleared on every stop, even when no listener was registered.
        keys.clear()
    }

    /**
     * Reads each flow's current value once instead of collecting it, and sends that value under
     * the caller's key unchanged. Only "currentBattleInfo", "battleUsers" and "battleScore"
     * produce an event: a key named "battleScore" yields one event with the score JSON, while
     * listener names or unknown names send nothing.
     */
    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = BattleStore.create(liveID).battleState
        when (key.name) {
            "currentBattleInfo" -> dispatchEvent(key, mapOf("currentBattleInfo" to (state.currentBattleInfo.value?.let { sharedGson.toJson(it) } ?: "null")))
            "battleUsers" -> dispatchEvent(key, mapOf("battleUsers" to sharedGson.toJson(state.battleUsers.value)))
            "battleScore" -> dispatchEvent(key, mapOf("battleScore" to sharedGson.toJson(state.battleScore.value)))
        }
    }
}
