/*
 * Receives room-level events: an operation result, room deletion, leaving the room, raw room
 * messages, and messages already decoded together with their type string.
 */
package com.ralsavex.module.live.liveroom.core.room;

import com.ralsavex.module.live.liveroom.LiveRoomResultDefs;

public interface RoomEventListener {
    void onResult(LiveRoomResultDefs.ResultInfo result);

    void onRoomDeleteEvent();

    void onLeaveRoomEvent();

    void onRoomMessage(String msg);

    void dispatchMessage(String msg, Object t, String msgType);
}
