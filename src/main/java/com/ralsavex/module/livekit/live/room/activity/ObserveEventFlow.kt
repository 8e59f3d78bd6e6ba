/*
 * Collects the controller's event flow, handing each event to the callback through EventCollector.
 */
package com.ralsavex.module.livekit.live.room.activity

internal suspend fun LiveRoomStateObserver.observeEventFlow() {
    roomController.eventFlow.collect(EventCollector(this))
}
