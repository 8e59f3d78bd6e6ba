package app.module.live.room.sdk.stream.room;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Result of quitting a room's IM group; only logged, since the room's listeners are already gone.
 */
public class QuitRoomCallback implements V2TIMCallback {

    private final String tencentRoomId;

    public QuitRoomCallback(LiveRoomHelper room) {
        this.tencentRoomId = room == null ? null : room.tencentRoomId;
    }

    @Override
    public void onSuccess() {
        Log.i("LiveRoomHelper", "quitRoom success! tencentRoomId = " + tencentRoomId);
    }

    @Override
    public void onError(int code, String desc) {
        Log.w("LiveRoomHelper", "quitRoom error! tencentRoomId = " + tencentRoomId + " code = " + code + " desc = " + desc);
    }
}
