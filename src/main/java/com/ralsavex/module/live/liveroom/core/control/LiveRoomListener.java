package com.ralsavex.module.live.liveroom.core.control;

import com.ralsavex.module.live.liveroom.LiveRoomResultDefs;

/** Room (IM group) events LiveRoomController passes to AuctionLiveFragment. */
public interface LiveRoomListener {

    void onRoomStatus(String status);

    void onEnterRoomResult(LiveRoomResultDefs.ResultInfo result);

    void onCustomMessage(String type, Object data, String userId);

    void onRoomDeleteEvent();

    void onLeaveRoomEvent();
}
