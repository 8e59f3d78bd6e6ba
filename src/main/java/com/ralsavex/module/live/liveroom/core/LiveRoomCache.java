package com.ralsavex.module.live.liveroom.core;

import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;

/** The room AuctionLiveFragment last entered, and whether as the anchor. */
public class LiveRoomCache {

    private static final LiveRoomCache INSTANCE = new LiveRoomCache();

    public LiveRoomInfo currentRoom;
    public boolean isAnchor;

    public static LiveRoomCache getInstance() {
        return INSTANCE;
    }

    public void setCurrentRoom(LiveRoomInfo roomInfo, boolean isAnchor) {
        this.currentRoom = roomInfo;
        this.isAnchor = isAnchor;
    }
}
