package app.base.device.info;

import android.os.Build;

/**
 * 设备相关的判断。
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * 系统播放器在 Android 6.0 以下可能出现音频异常（有画面无声音），此时需要从头重新播放
     */
    public static boolean hasAudioPlaybackIssue() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
