/*
 * Continues room creation once the engine reports the room created. It logs, then joins that room
 * with the password from the creation options, handing the caller's handler on to joinRoom. The
 * caller is therefore completed by the join rather than by the creation. A creation error is
 * logged and reported to the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.room.CreateRoomOptions;

public final class CreateRoomCallback implements TUIRoomDefine.ActionCallback {
    public final RoomStoreImpl store;
    public final String roomId;
    public final CreateRoomOptions options;
    public final CompletionHandler completionHandler;

    public CreateRoomCallback(RoomStoreImpl roomStoreImpl, String str, CreateRoomOptions createRoomOptions, CompletionHandler completionHandler) {
        this.store = roomStoreImpl;
        this.roomId = str;
        this.options = createRoomOptions;
        this.completionHandler = completionHandler;
    }

    @Override // com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback
    public void onSuccess() {
        this.store.logger.log(0, "createRoom onSuccess");
        // The handler is not called here; what it receives depends on joinRoom.
        this.store.joinRoom(this.roomId, this.options.getPassword(), this.completionHandler);
    }

    @Override // com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ActionCallback
    public void onError(TUICommonDefine.Error error, String str) {
        this.store.logger.log(2, "createRoom onError: " + error + ", " + str);
        CompletionHandler completionHandler = this.completionHandler;
        if (completionHandler != null) {
            // The engine error is reduced to its integer value for the handler.
            completionHandler.onFailure(error.getValue(), str);
        }
    }
}
