/*
 * Turns the conference-list engine's fetched conference info into the library's RoomInfo through
 * RoomMappers.toRoomInfo and passes it to the optional handler. On error the handler gets the
 * engine error's integer value and message.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager;

import io.trtc.tuikit.atomicxcore.api.room.GetRoomInfoCompletionHandler;
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo;

public final class FetchRoomInfoCallback implements TUIConferenceListManager.FetchConferenceInfoCallback {
    public final GetRoomInfoCompletionHandler completionHandler;

    public FetchRoomInfoCallback(GetRoomInfoCompletionHandler getRoomInfoCompletionHandler) {
        this.completionHandler = getRoomInfoCompletionHandler;
    }

    @Override // com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager.FetchConferenceInfoCallback
    public void onSuccess(TUIConferenceListManager.ConferenceInfo conferenceInfo) {
        // The mapping runs even when no handler was given.
        RoomInfo roomInfo = RoomMappers.toRoomInfo(conferenceInfo);
        GetRoomInfoCompletionHandler getRoomInfoCompletionHandler = this.completionHandler;
        if (getRoomInfoCompletionHandler != null) {
            getRoomInfoCompletionHandler.onSuccess(roomInfo);
        }
    }

    @Override // com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager.FetchConferenceInfoCallback
    public void onError(TUICommonDefine.Error error, String str) {
        GetRoomInfoCompletionHandler getRoomInfoCompletionHandler = this.completionHandler;
        if (getRoomInfoCompletionHandler != null) {
            // The message string is passed on as the engine supplied it.
            getRoomInfoCompletionHandler.onFailure(error.getValue(), str);
        }
    }
}
