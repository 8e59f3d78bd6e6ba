package app.core.live.room.presenter;

import com.ralsavex.module.live.liveroom.vo.LiveInfo;

/**
 * Process-wide state of the live room that the room page, its presenter and the floating window
 * share. Setting {@link #instance} to null drops it, so the next getInstance starts from defaults.
 */
public class LiveRoomState {

    public static volatile LiveRoomState instance;

    /** The room being shown; set once entering it has finished. */
    public LiveInfo liveInfo;
    /** True once a stream of the room has started playing or pushing. */
    public boolean playing;
    /** True while the user is inside a live room page. */
    public boolean inLiveRoom;
    /** True after the room has been left through the exit path. */
    public boolean exited;
    /** Whether leaving the room may keep it playing in a floating window; rooms with floatWin "0" turn it off. */
    public boolean miniWindowEnabled = true;
    /** True while an H5 page opened from the room is showing. */
    public boolean h5PageShowed;

    public static LiveRoomState getInstance() {
        LiveRoomState state = instance;
        if (state == null) {
            synchronized (LiveRoomState.class) {
                state = instance;
                if (state == null) {
                    state = new LiveRoomState();
                    instance = state;
                }
            }
        }
        return state;
    }

    /** The current room's id, or null when no room (or no room info) is set. */
    public String getRoomId() {
        LiveInfo info = liveInfo;
        return (info != null && info.roomInfo != null) ? info.roomInfo.roomId : null;
    }
}
