/*
 * Converts the room engine's per-user invitation outcomes into the library's RoomCallResult values
 * and hands the resulting map to the optional caller handler. Engine errors are passed through as
 * their integer value and message.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager;

import io.trtc.tuikit.atomicxcore.api.room.CallUserToRoomCompletionHandler;
import io.trtc.tuikit.atomicxcore.api.room.RoomCallResult;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;

public final class CallUserToRoomCallback implements TUIConferenceInvitationManager.InviteUsersCallback {
    public final CallUserToRoomCompletionHandler completionHandler;

    public CallUserToRoomCallback(CallUserToRoomCompletionHandler callUserToRoomCompletionHandler) {
        this.completionHandler = callUserToRoomCompletionHandler;
    }

    @Override // com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager.InviteUsersCallback
    public void onError(TUICommonDefine.Error error, String str) {
        CallUserToRoomCompletionHandler callUserToRoomCompletionHandler = this.completionHandler;
        if (callUserToRoomCompletionHandler != null) {
            callUserToRoomCompletionHandler.onFailure(error.getValue(), str);
        }
    }

    @Override // com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager.InviteUsersCallback
    public void onSuccess(Map map) {
        // The map is sized from the input count and keeps insertion order, so results follow the
        // engine map's iteration order.
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        Iterator<Map.Entry> it = ((Set<Map.Entry>) map.entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry next = it.next();
            Object key = next.getKey();
            TUIConferenceInvitationManager.InvitationCode code = (TUIConferenceInvitationManager.InvitationCode) next.getValue();
            // RoomEnumSwitchMaps turns the invitation code's ordinal into a case number: 1 is
            // SUCCESS, 2 is ALREADY_IN_CALLING and 3 is ALREADY_IN_ROOM. Example: a user whose
            // code's slot holds 2 maps to ALREADY_IN_CALLING.
            int i = RoomEnumSwitchMaps.$SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceInvitationManager$InvitationCode[code.ordinal()];
            RoomCallResult roomCallResult = i != 1 ? i != 2 ? i != 3 ? null : RoomCallResult.ALREADY_IN_ROOM : RoomCallResult.ALREADY_IN_CALLING : RoomCallResult.SUCCESS;
            // A code with no case number (slot 0) throws here and ends the loop before the handler
            // is reached.
            if (roomCallResult == null) {
                throw new NoWhenBranchMatchedException();
            }
            linkedHashMap.put(key, roomCallResult);
        }
        CallUserToRoomCompletionHandler callUserToRoomCompletionHandler = this.completionHandler;
        if (callUserToRoomCompletionHandler != null) {
            // The handler receives a mutable copy of the converted map.
            callUserToRoomCompletionHandler.onSuccess(MapsKt.toMutableMap(linkedHashMap));
        }
    }
}
