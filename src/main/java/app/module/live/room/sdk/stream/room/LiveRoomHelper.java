package app.module.live.room.sdk.stream.room;

import android.os.Handler;
import android.os.Looper;

import com.ralsavex.module.live.liveroom.ZZLiveCommon;
import com.ralsavex.module.live.liveroom.core.control.ILiveRoomMsgListener;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import app.module.live.room.sdk.stream.tim.TimLoginTask;
import app.module.live.room.sdk.stream.tim.TimManager;

/**
 * The live room entered through TIM: its IM group id, the login in progress and the room
 * listeners, which get the result of entering the room on the main thread.
 */
public class LiveRoomHelper {

    public String tencentRoomId;
    public TimLoginTask loginTask;
    public List<ILiveRoomMsgListener> listeners = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** A listener already added is not added twice; null is ignored. */
    public void addMsgListener(ILiveRoomMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Joins the room's IM group (the app's TIM login is done before). Listeners get onEnterRoom and
     * a result with error code 0 on success, or the IM error code and message on failure.
     */
    public void enterRoom(final LiveRoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        tencentRoomId = roomInfo.tencentRoomId;
        TimManager.getInstance().groupId = tencentRoomId;
        V2TIMManager.getInstance().joinGroup(tencentRoomId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (ILiveRoomMsgListener listener : new ArrayList<>(listeners)) {
                            listener.onEnterRoom(roomInfo.roomId);
                            listener.onEnterRoomResult(new ZZLiveCommon.LiveErrorInfo(0, null, null));
                        }
                    }
                });
            }

            @Override
            public void onError(final int code, final String desc) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (ILiveRoomMsgListener listener : new ArrayList<>(listeners)) {
                            listener.onEnterRoomResult(new ZZLiveCommon.LiveErrorInfo(code, desc, desc));
                        }
                    }
                });
            }
        });
    }
}
