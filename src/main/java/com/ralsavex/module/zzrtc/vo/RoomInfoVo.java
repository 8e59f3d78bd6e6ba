package com.ralsavex.module.zzrtc.vo;

/**
 * The room a call was placed in, handed to ICallCallback.onSuccess once the room is entered.
 */
public class RoomInfoVo {
    private final String roomId;

    public RoomInfoVo(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
