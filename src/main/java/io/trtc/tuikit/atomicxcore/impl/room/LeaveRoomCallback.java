/*
 * Finishes leaving a room once the engine reports success. It frees the room's session in
 * RoomSessionRegistry, resets the store's current room to an empty RoomInfo and completes the
 * optional handler. On error it only logs and reports the engine error value and message, leaving
 * the current room and session as they were.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo;

import kotlin.Lazy;

public final class LeaveRoomCallback implements TUIRoomDefine.ActionCallback {
    public final RoomStoreImpl store;
    public final CompletionHandler completionHandler;

    public LeaveRoomCallback(RoomStoreImpl roomStoreImpl, CompletionHandler completionHandler) {
        this.store = roomStoreImpl;
        this.completionHandler = completionHandler;
    }

    @Override // com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback
    public void onSuccess() {
        this.store.logger.log(0, "leaveRoom onSuccess");
        Lazy lazy = RoomSessionRegistry.instanceLazy;
        // The room ID must be read from currentRoom before the next line replaces it; otherwise
        // the registry would be asked to release the empty RoomInfo's ID.
        RoomSessionRegistry.getInstance().release(this.store.currentRoom.getValue().getRoomID());
        this.store.currentRoom.setValue(new RoomInfo());
        CompletionHandler completionHandler = this.completionHandler;
        if (completionHandler != null) {
            // The handler runs after the state is cleared, so it sees no current room.
            completionHandler.onSuccess();
        }
    }

    @Override // com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback
    public void onError(TUICommonDefine.Error error, String str) {
        this.store.logger.log(2, "leaveRoom onError: " + error + ", " + str);
        CompletionHandler completionHandler = this.completionHandler;
        if (completionHandler != null) {
            completionHandler.onFailure(error.getValue(), str);
        }
    }
}
