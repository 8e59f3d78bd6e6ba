/*
 * Turns each room event from a flow into a call on the observer's callback, with one callback
 * method for each handled event type. Events arrive one at a time through emit. If the observer
 * has no callback set, the event is dropped and nothing else happens. The collector keeps no state
 * of its own and reads the callback again for each event, so a callback set or cleared between
 * events takes effect from the next event.
 */
package com.ralsavex.module.livekit.live.room.activity

import app.live.state.RoomEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(private val observer : LiveRoomStateObserver) : FlowCollector<RoomEvent> {
    override suspend fun emit(event: RoomEvent) {
        with(observer) {
            when (event) {
                is RoomEvent.Error -> {
                    callback?.onError(event.error.message)
                }
                is RoomEvent.NetworkQualityChanged -> {
                    callback?.onNetworkQualityChanged(0)
                }
                is RoomEvent.RoomClosed -> {
                    // The close reason is always empty here.
                    callback?.onRoomClosed("")
                }
                is RoomEvent.LiveEnded -> {
                    callback?.onLiveEnded(event.hostName, event.hostAvatar)
                }
                is RoomEvent.KickedOut -> {
                    callback?.onKickedOut(event.message)
                }
                is RoomEvent.LikeReceived -> {
                    callback?.onLikeAnimationReceived(event.count)
                }
                is RoomEvent.Idle -> {
                    callback?.onNeedLogin()
                }
                is RoomEvent.NeedRedirect -> {
                    // The event's redirect fields are passed to the callback in a different order:
                    // URL first, then live status, then the close flag.
                    val liveStatus = event.liveStatus
                    val redirectUrl = event.redirectUrl
                    val shouldCloseActivity = event.shouldCloseActivity
                    callback?.onNeedRedirect(redirectUrl, liveStatus,shouldCloseActivity)
                }
                is RoomEvent.LiveRoomError -> {
                    val msg = event.errorMsg
                    callback?.onLiveRoomError(msg)
                }
                is RoomEvent.Empty -> {
                    callback?.onJoinRoomBanned()
                }
                is RoomEvent.AudienceJoined -> {
                    callback?.onAudienceJoined(event.user)
                }
                is RoomEvent.AudienceLeft -> {
                    callback?.onAudienceLeft(event.user)
                }
                // The other events have no callback here.
                else -> {}
            }
        }
    }
}
