/*
 * Finishes a join once the engine returns the room's info. On success it moves device focus to
 * live and publishes the room as running in the store's current room flow. It then updates each
 * participant session registered under that room ID before reporting success. Each session gets
 * the room info, the owner's ID, name and avatar copied into its cached room user, an owner name
 * card refresh, and a request for the logged-in user's own info, which InitLocalUserInfoCallback
 * stores. Errors are logged and passed on without touching any state.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.device.DeviceFocusOwner;
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore;
import io.trtc.tuikit.atomicxcore.api.login.LoginStore;
import io.trtc.tuikit.atomicxcore.api.login.UserProfile;
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo;
import io.trtc.tuikit.atomicxcore.api.room.RoomStatus;
import io.trtc.tuikit.atomicxcore.api.room.RoomUser;

import java.util.Map;

/** Completes joinRoom: publishes the joined room and refreshes the participant stores registered for it. */
public final class JoinRoomCallback implements TUIRoomDefine.GetRoomInfoCallback {
    public final RoomStoreImpl roomStore;
    public final CompletionHandler completionHandler;

    public JoinRoomCallback(RoomStoreImpl roomStore, CompletionHandler completionHandler) {
        this.roomStore = roomStore;
        this.completionHandler = completionHandler;
    }

    @Override
    public final void onSuccess(TUIRoomDefine.RoomInfo engineRoomInfo) {
        roomStore.logger.log(0, "joinRoom onSuccess");
        DeviceStore.shared().setFocus(DeviceFocusOwner.LIVE);

        RoomInfo roomInfo = RoomMappers.toRoomInfoWithStatus(engineRoomInfo, RoomStatus.RUNNING);
        // The room is published before the sessions are updated, so observers of the current room
        // can see it while sessions still hold the old info.
        roomStore.currentRoom.setValue(roomInfo);

        RoomSessionRegistry registry = RoomSessionRegistry.getInstance();
        // Sessions are looked up by the joined room's ID. If none are registered, the loop is
        // skipped and the join still succeeds.
        Map<?, ?> sessions = (Map<?, ?>) registry.sessionsByRoom.get(roomInfo.getRoomID());
        if (sessions != null) {
            for (Map.Entry<?, ?> entry : sessions.entrySet()) {
                RoomParticipantStoreImpl session = (RoomParticipantStoreImpl) entry.getValue();
                session.roomInfo = roomInfo;
                RoomUser roomOwner = roomInfo.getRoomOwner();
                // The cached owner object is changed in place rather than replaced, so anything
                // holding that same RoomUser sees the new owner fields.
                RoomUser ownerUser = session.participantCache.getRoomUser();
                ownerUser.setUserID(roomOwner.getUserID());
                ownerUser.setUserName(roomOwner.getUserName());
                ownerUser.setAvatarURL(roomOwner.getAvatarURL());
                // Refresh the room owner's info in the session's coroutine scope.
                session.refreshOwnerNameCard(roomOwner);
                String localUserId = null;
                UserProfile loginUser = LoginStore.shared.getLoginState().getLoginUserInfo().getValue();
                if (loginUser != null) {
                    localUserId = loginUser.getUserID();
                }
                // This is skipped when nobody is logged in or the ID is empty, which leaves the
                // session's self participant as it was.
                if (localUserId != null && localUserId.length() != 0) {
                    session.roomEngine.getUserInfo(localUserId, new InitLocalUserInfoCallback(session));
                }
            }
        }

        // Success is reported without waiting for the getUserInfo callbacks started above.
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public final void onError(TUICommonDefine.Error error, String message) {
        roomStore.logger.log(2, "joinRoom onError: " + error + ", " + message);
        if (completionHandler != null) completionHandler.onFailure(error.getValue(), message);
    }
}
