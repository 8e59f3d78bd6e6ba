package app.module.live.room.sdk.model.config;

/**
 * 直播配置：the room, stream and bitrate of the current live, as ZZLiveManager sets and resets them.
 */
public class LiveStreamConfig {

    public String roomId;
    public String streamId;
    public int bitrate = 1;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
