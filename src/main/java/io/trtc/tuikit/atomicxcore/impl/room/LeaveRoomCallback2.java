/*
 * On a successful leave, asks the session registry to release the current room's ID, resets the
 * current room to an empty RoomInfo and reports success. On error it logs and reports failure,
 * leaving the current room and the sessions as they were.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo;

/** Completes leaveRoom: releases the room's sessions and resets the current room. */
public final class LeaveRoomCallback2 implements TUIRoomDefine.ActionCallback {
    public final RoomStoreImpl roomStore;
    public final CompletionHandler completionHandler;

    public LeaveRoomCallback2(RoomStoreImpl roomStore, CompletionHandler completionHandler) {
        this.roomStore = roomStore;
        this.completionHandler = completionHandler;
    }

    @Override
    public final void onSuccess() {
        roomStore.logger.log(0, "leaveRoom onSuccess");
        // The room ID must be read before the reset on the next line, because that reset replaces
        // the current room and its ID is lost.
        RoomSessionRegistry.getInstance().release(roomStore.currentRoom.getValue().getRoomID());
        roomStore.currentRoom.setValue(new RoomInfo());
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public final void onError(TUICommonDefine.Error error, String message) {
        roomStore.logger.log(2, "leaveRoom onError: " + error + ", " + message);
        if (completionHandler != null) completionHandler.onFailure(error.getValue(), message);
    }
}
