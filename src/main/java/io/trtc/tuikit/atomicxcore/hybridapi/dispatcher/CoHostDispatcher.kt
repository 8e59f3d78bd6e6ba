/*
 * Bridges one live room's co-host state and co-host events to a hybrid layer as pairs of JSON
 * strings. Four coroutines collect the connected, invitees, applicant and coHostStatus flows of
 * CoHostStore.create(liveID), and a CoHostListener forwards the seven request and user callbacks.
 * Each update is built on a copy of baseKey with only the name changed, so the base Dispatcher can
 * match it against registered keys by name and roomID. dispatchCurrentState answers a single key
 * with a snapshot of the current value. The base class calls startObserving when the first key is
 * added and stopObserving when the last is removed, then cancels the scope that the collectors run
 * in.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.CoHostListener
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoHostDispatcher(
    private val liveID: String,
    eventEmitter: (String, String) -> Unit)
: Dispatcher(eventEmitter) {

    /**
     * Template for every outgoing key, with a null listenerID so that dispatchEvent sends to every
     * registered key with the same name and roomID, whatever its listenerID.
     */
    private val baseKey = HybridListenerKey("state", "CoHostStore", "", liveID, null)
    /**
     * Holds the registered listener so stopObserving can pass the same object to
     * removeCoHostListener; it is null while not observing.
     */
    private var eventListener: CoHostListener? = null
    
    /**
     * Sends a snapshot only for the four state names; any other name, including listener event
     * names, sends nothing.
     */
    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = CoHostStore.create(liveID).coHostState
        
        when (key.name) {
            "connected" -> {
                dispatchEvent(key, mapOf("connected" to sharedGson.toJson(state.connected.value)))
            }
            
            "invitees" -> {
                dispatchEvent(key, mapOf("invitees" to sharedGson.toJson(state.invitees.value)))
            }
            
            "applicant" -> {
                // A missing applicant becomes the literal string "null", the same text Gson gives
                // for a null value.
                val applicantJson = state.applicant.value?.let { sharedGson.toJson(it) } ?: "null"
                dispatchEvent(key, mapOf("applicant" to applicantJson))
            }
            
            "coHostStatus" -> {
                // The status goes out as its raw value rather than through toJson; dispatchEvent
                // still encodes the whole params map once more.
                dispatchEvent(key, mapOf("coHostStatus" to state.coHostStatus.value.value))
            }
            
            else -> {
                // Ignore other keys
            }
        }
    }
    
    /**
     * Each collector sends every emitted value to all keys that match its name, not only to the
     * key that started observing.
     */
    override fun startObserving() {
        // Observe coHostStatus
        observerScope.launch(Dispatchers.Main) {
            CoHostStore.create(liveID).coHostState.coHostStatus.collect { status ->
                val key = baseKey.copy(name = "coHostStatus")
                dispatchEvent(key, mapOf("coHostStatus" to status.value))
            }
        }
        
        // Observe connected
        observerScope.launch(Dispatchers.Main) {
            CoHostStore.create(liveID).coHostState.connected.collect { connected ->
                val key = baseKey.copy(name = "connected")
                dispatchEvent(key, mapOf("connected" to sharedGson.toJson(connected)))
            }
        }
        
        // Observe invitees
        observerScope.launch(Dispatchers.Main) {
            CoHostStore.create(liveID).coHostState.invitees.collect { invitees ->
                val key = baseKey.copy(name = "invitees")
                dispatchEvent(key, mapOf("invitees" to sharedGson.toJson(invitees)))
            }
        }
        
        // Observe applicant
        observerScope.launch(Dispatchers.Main) {
            CoHostStore.create(liveID).coHostState.applicant.collect { applicant ->
                val key = baseKey.copy(name = "applicant")
                val applicantJson = applicant?.let { sharedGson.toJson(it) } ?: "null"
                dispatchEvent(key, mapOf("applicant" to applicantJson))
            }
        }
        
        // Register listener (for events)
        val listener = object : CoHostListener() {
            override fun onCoHostRequestReceived(inviter: SeatUserInfo?, extensionInfo: String?) {
                // Replaces the first key field with "listener" and sets the event name;
                // dispatchEvent compares only name, roomID and listenerID, so a key is reached
                // only if its name equals the callback name.
                val key = baseKey.copy("listener", name = "onCoHostRequestReceived")
                dispatchEvent(key, mapOf(
                    "inviter" to sharedGson.toJson(inviter),
                    "extensionInfo" to extensionInfo
                ))
            }
            
            override fun onCoHostRequestAccepted(invitee: SeatUserInfo?) {
                val key = baseKey.copy("listener", name = "onCoHostRequestAccepted")
                dispatchEvent(key, mapOf("invitee" to sharedGson.toJson(invitee)))
            }
            
            override fun onCoHostRequestRejected(invitee: SeatUserInfo?) {
                val key = baseKey.copy("listener", name = "onCoHostRequestRejected")
                dispatchEvent(key, mapOf("invitee" to sharedGson.toJson(invitee)))
            }
            
            // Both users may be null; a null user is sent as "null" on both branches, whether
            // written out by hand or produced by Gson.
            override fun onCoHostRequestCancelled(inviter: SeatUserInfo?, invitee: SeatUserInfo?) {
                val key = baseKey.copy("listener", name = "onCoHostRequestCancelled")
                dispatchEvent(key, mapOf(
                    "inviter" to sharedGson.toJson(inviter),
                    "invitee" to (invitee?.let { sharedGson.toJson(it) } ?: "null")
                ))
            }
            
            override fun onCoHostRequestTimeout(inviter: SeatUserInfo?, invitee: SeatUserInfo?) {
                val key = baseKey.copy("listener", name = "onCoHostRequestTimeout")
                dispatchEvent(key, mapOf(
                    "inviter" to sharedGson.toJson(inviter),
                    "invitee" to sharedGson.toJson(invitee)
                ))
            }
            
            override fun onCoHostUserJoined(userInfo: SeatUserInfo?) {
                val key = baseKey.copy("listener", name = "onCoHostUserJoined")
                dispatchEvent(key, mapOf("userInfo" to sharedGson.toJson(userInfo)))
            }
            
            override fun onCoHostUserLeft(userInfo: SeatUserInfo?) {
                val key = baseKey.copy("listener", name = "onCoHostUserLeft")
                dispatchEvent(key, mapOf("userInfo" to sharedGson.toJson(userInfo)))
            }
        }
        // Assigned before registering, so the reference is already in place for stopObserving once
        // the store holds the listener.
        eventListener = listener
        CoHostStore.create(liveID).addCoHostListener(listener)
    }
    
    override fun stopObserving() {
        // Does nothing if no listener is held, so repeated calls do not touch the store.
        eventListener?.let { listener ->
            CoHostStore.create(liveID).removeCoHostListener(listener)
            eventListener = null
        }
        // Drops every remaining key, so later dispatchEvent calls match nothing until addListener
        // is called again.
        keys.clear()
    }
}
