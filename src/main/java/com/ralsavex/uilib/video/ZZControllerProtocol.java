/*
 * Defines the abstract overlay panel that a video player hosts. It is a FrameLayout that keeps its
 * Context, runs the subclass's init() during construction, and must take a player reference, reset
 * its UI and redraw for each pair of screen state and player state that the player pushes. It also
 * offers a shared minute:second formatter for playback times.
 */
package com.ralsavex.uilib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Locale;

/**
 * Description : 播放器控制面板协议类
 */
public abstract class ZZControllerProtocol extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    public Context mContext;

    public ZZControllerProtocol(@NonNull Context context) {
        this(context, null);
    }

    public ZZControllerProtocol(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZControllerProtocol(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // init() runs inside this superclass constructor, so subclass field initializers have not
        // run yet when it executes; only mContext is set at that point.
        init();
    }

    public abstract void init();

    /**
     * 设置视频播放器
     *
     * @param videoPlayer 视频播放器
     */
    public abstract void setVideoPlayer(IVideoPlayer videoPlayer);

    /**
     * 恢复控制面板基础UI元素至默认状态
     */
    public abstract void resetUI();

    /**
     * 根据播放器屏幕状态和播放状态调整UI元素
     *
     * @param playerScreenState 播放器屏幕状态
     * @param playerState       播放器状态
     */
    public abstract void setControllerState(int playerScreenState, int playerState);

    /**
     * format time 格式化时间
     *
     * @param time 毫秒
     * @return 格式化后的时间
     */
    public String formatTime(long time) {
        // When PatchProxy reports the call as supported, its result is returned and the body below
        // is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 92852, new Class[]{long.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Rounds to the nearest whole second, half up: 61500 ms leaves remains 500, time becomes
        // 61 and then 62, giving "1:02".
        long remains = time % 1000;
        time /= 1000;
        if (remains >= 500) {
            time ++;
        }
        // Minutes are not folded into hours, so 3600000 ms formats as "60:00".
        long minutes = time / 60;
        long seconds = time - minutes * 60;
        return String.format(Locale.CHINESE, "%d:%02d", minutes, seconds);
    }

}
