package app.core.video.setting;

/**
 * 短视频播放设置的入口（进程内单例）。流量下是否自动播放存在偏好 "ShortVideoAutoPlay" 中。
 */
public final class VideoSetting {

    private static final VideoSetting INSTANCE = new VideoSetting();

    private VideoSetting() {
    }

    public static VideoSetting getInstance() {
        return INSTANCE;
    }
}
