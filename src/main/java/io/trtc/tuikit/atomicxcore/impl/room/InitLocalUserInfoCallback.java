/*
 * Fills the session's self participant flow from the engine's user info and marks the participant
 * as in the room. An engine error is only logged, and the flow keeps its previous value.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant;
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStatus;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Callback for getUserInfo used to init the local participant info. */
public final class InitLocalUserInfoCallback implements TUIRoomDefine.GetUserInfoCallback {
    public final RoomParticipantStoreImpl roomSession;

    public InitLocalUserInfoCallback(RoomParticipantStoreImpl roomSession) {
        this.roomSession = roomSession;
    }

    @Override
    public final void onSuccess(TUIRoomDefine.UserInfo engineUserInfo) {
        RoomParticipant participant = RoomMappers.toRoomParticipant(engineUserInfo, RoomParticipantStatus.IN_ROOM);
        MutableStateFlow selfParticipantFlow = roomSession.selfParticipantFlow;
        Object previous;
        // The compare-and-set loop retries until the swap wins against concurrent writers. The new
        // value does not depend on the previous one, so the loop simply ends with the flow set to
        // this participant.
        do {
            previous = selfParticipantFlow.getValue();
        } while (!selfParticipantFlow.compareAndSet(previous, participant));
    }

    @Override
    public final void onError(TUICommonDefine.Error error, String message) {
        roomSession.logger.log(2, "initLocalUserInfo onError: " + error + ", " + message);
    }
}
