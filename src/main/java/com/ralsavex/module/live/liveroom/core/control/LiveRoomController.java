package com.ralsavex.module.live.liveroom.core.control;

import com.ralsavex.module.live.liveroom.LiveRoomResultDefs;
import com.ralsavex.module.live.liveroom.ZZLiveCommon;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;

import app.module.live.room.sdk.stream.room.LiveRoomHelper;

/** Joins a room's IM group through ZZLiveManager's LiveRoomHelper for AuctionLiveFragment's listeners. */
public class LiveRoomController {

    public final LiveRoomHelper roomHelper;

    public LiveRoomController(LiveRoomHelper roomHelper) {
        this.roomHelper = roomHelper;
    }

    public void addListener(final LiveRoomListener listener) {
        if (listener == null) {
            return;
        }
        roomHelper.addMsgListener(new ILiveRoomMsgListener() {
            @Override
            public void onEnterRoomResult(ZZLiveCommon.LiveErrorInfo error) {
                listener.onEnterRoomResult(error == null ? null
                        : new LiveRoomResultDefs.ResultInfo(error.errorCode, error.sdkMsg));
            }

            @Override
            public void onEnterRoom(String roomId) {
                listener.onRoomStatus("enter");
            }

            @Override
            public void onLeaveRoomEvent() {
                listener.onLeaveRoomEvent();
            }

            @Override
            public void onRoomDeleteEvent() {
                listener.onRoomDeleteEvent();
            }

            @Override
            public void onLiveRecvInfo(String type, Object data, String fromUserId) {
                listener.onCustomMessage(type, data, fromUserId);
            }
        });
    }

    public void joinRoom(LiveRoomInfo roomInfo) {
        roomHelper.enterRoom(roomInfo);
    }
}
