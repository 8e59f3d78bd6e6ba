/*
 * Bridges the co-guest state and events of one live room to a hybrid layer, turning them into
 * payload maps whose user and list objects are JSON strings, sent through the dispatcher's event
 * path. Each use looks the store up again with CoGuestStore.create(liveID). Four state flows
 * become "state" events, and host and guest listener callbacks become "listener" events, all built
 * from the same base key. dispatchCurrentState answers a one-off request for a single named field.
 * startObserving and stopObserving bracket continuous forwarding, and stopObserving undoes the
 * listener registration that startObserving made.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.GuestListener
import io.trtc.tuikit.atomicxcore.api.live.HostListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.api.live.NoResponseReason
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoGuestDispatcher(
    private val liveID: String,
    eventEmitter: (String, String) -> Unit
) : Dispatcher(eventEmitter) {

    /**
     * Template key for every event this class emits; copies change only name, and for callbacks
     * also type, so every event carries this liveID and the "CoGuestStore" module name.
     */
    private val baseKey = HybridListenerKey("state", "CoGuestStore", "", liveID, null)
    /**
     * Holds the exact instance handed to addHostListener, so stopObserving can pass the same
     * object to removeHostListener; null while not observing.
     */
    private var hostListener: HostListener? = null
    private var guestListener: GuestListener? = null

    /**
     * Sends the current value of the one state field named by key.name, serialized with sharedGson
     * under a map key of the same name; any other name, such as a listener event name, matches no
     * branch and sends nothing.
     */
    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = CoGuestStore.create(liveID).coGuestState
        when (key.name) {
            "candidates" -> dispatchEvent(
                key,
                mapOf("candidates" to sharedGson.toJson(state.candidates.value))
            )
            "connected" -> dispatchEvent(
                key,
                mapOf("connected" to sharedGson.toJson(state.connected.value))
            )
            "applicants" -> dispatchEvent(
                key,
                mapOf("applicants" to sharedGson.toJson(state.applicants.value))
            )
            "invitees" -> dispatchEvent(
                key,
                mapOf("invitees" to sharedGson.toJson(state.invitees.value))
            )
        }
    }

    override fun startObserving() {
        // State flows are collected on the main thread and forwarded as state events
        observerScope.launch(Dispatchers.Main) {
            // Each emission is serialized whole and sent under the flow's name, so the receiver
            // gets a full snapshot each time rather than a change.
            CoGuestStore.create(liveID).coGuestState.connected.collect { seats ->
                dispatchEvent(
                    baseKey.copy(name = "connected"),
                    mutableMapOf("connected" to sharedGson.toJson(seats))
                )
            }
        }
        observerScope.launch(Dispatchers.Main) {
            // Same pattern as the connected collector, with the invitees flow and event name.
            CoGuestStore.create(liveID).coGuestState.invitees.collect { users ->
                dispatchEvent(
                    baseKey.copy(name = "invitees"),
                    mutableMapOf("invitees" to sharedGson.toJson(users))
                )
            }
        }
        observerScope.launch(Dispatchers.Main) {
            CoGuestStore.create(liveID).coGuestState.applicants.collect { users ->
                dispatchEvent(
                    baseKey.copy(name = "applicants"),
                    mutableMapOf("applicants" to sharedGson.toJson(users))
                )
            }
        }
        observerScope.launch(Dispatchers.Main) {
            CoGuestStore.create(liveID).coGuestState.candidates.collect { users ->
                dispatchEvent(
                    baseKey.copy(name = "candidates"),
                    mutableMapOf("candidates" to sharedGson.toJson(users))
                )
            }
        }

        // Host-side callbacks; user objects are serialized to JSON strings while booleans and
        // reason codes go in as plain values, so one payload map can mix strings, booleans and
        // numbers.
        hostListener = object : HostListener() {
            override fun onGuestApplicationReceived(guestUser: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onGuestApplicationReceived"),
                    mutableMapOf("guestUser" to sharedGson.toJson(guestUser))
                )
            }

            override fun onGuestApplicationCancelled(guestUser: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onGuestApplicationCancelled"),
                    mutableMapOf("guestUser" to sharedGson.toJson(guestUser))
                )
            }

            // Carries both the guest and the other host, each serialized separately under its own
            // map key.
            override fun onGuestApplicationProcessedByOtherHost(guestUser: LiveUserInfo, hostUser: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onGuestApplicationProcessedByOtherHost"),
                    mutableMapOf(
                        "guestUser" to sharedGson.toJson(guestUser),
                        "hostUser" to sharedGson.toJson(hostUser)
                    )
                )
            }

            // The reason is sent as its value field, not through sharedGson, so the receiver gets
            // the raw code rather than a JSON object.
            override fun onHostInvitationNoResponse(guestUser: LiveUserInfo, reason: NoResponseReason) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onHostInvitationNoResponse"),
                    mutableMapOf(
                        "guestUser" to sharedGson.toJson(guestUser),
                        "reason" to reason.value
                    )
                )
            }

            override fun onHostInvitationResponded(isAccept: Boolean, guestUser: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onHostInvitationResponded"),
                    mutableMapOf(
                        "isAccept" to isAccept,
                        "guestUser" to sharedGson.toJson(guestUser)
                    )
                )
            }
        }

        // Guest-side callbacks, using the same key scheme as the host listener but with hostUser
        // as the serialized party.
        guestListener = object : GuestListener() {
            override fun onHostInvitationReceived(hostUser: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onHostInvitationReceived"),
                    mutableMapOf("hostUser" to sharedGson.toJson(hostUser))
                )
            }

            override fun onHostInvitationCancelled(hostUser: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onHostInvitationCancelled"),
                    mutableMapOf("hostUser" to sharedGson.toJson(hostUser))
                )
            }

            override fun onGuestApplicationResponded(isAccept: Boolean, hostUser: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onGuestApplicationResponded"),
                    mutableMapOf(
                        "isAccept" to isAccept,
                        "hostUser" to sharedGson.toJson(hostUser)
                    )
                )
            }

            // Only the reason code is sent here; unlike the host-side no-response event there is
            // no user in the payload.
            override fun onGuestApplicationNoResponse(reason: NoResponseReason) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onGuestApplicationNoResponse"),
                    mutableMapOf("reason" to reason.value)
                )
            }

            // seatIndex goes in as a plain Int next to the serialized host.
            override fun onKickedOffSeat(seatIndex: Int, hostUser: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onKickedOffSeat"),
                    mutableMapOf(
                        "seatIndex" to seatIndex,
                        "hostUser" to sharedGson.toJson(hostUser)
                    )
                )
            }
        }

        // Registration comes after both objects are built and after the collectors are launched;
        // the stored references are what stopObserving later passes to the remove calls.
        hostListener?.let { CoGuestStore.create(liveID).addHostListener(it) }
        guestListener?.let { CoGuestStore.create(liveID).addGuestListener(it) }
    }

    /**
     * Each listener is removed only if it was set and is then set to null, so a second call finds
     * nothing left to remove; keys, a collection inherited from Dispatcher, is cleared last.
     */
    override fun stopObserving() {
        hostListener?.let {
            CoGuestStore.create(liveID).removeHostListener(it)
            hostListener = null
        }
        guestListener?.let {
            CoGuestStore.create(liveID).removeGuestListener(it)
            guestListener = null
        }
        keys.clear()
    }
}
