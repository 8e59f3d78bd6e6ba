package shared.app.live.room.play.status.model;

/**
 * Room status kept by ZZLiveManager.roomStatus; LiveRoomPlayActivity reads state (2/3 = live).
 */
public class LiveRoomStatus {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_LIVE = 2;
    public static final int STATE_PAUSED = 3;

    public int state;

    public LiveRoomStatus(int state) {
        this.state = state;
    }
}
