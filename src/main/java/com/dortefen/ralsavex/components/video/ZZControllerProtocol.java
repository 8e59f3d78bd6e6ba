/*
 * Abstract FrameLayout base for video controller overlays: subclasses supply init, resetUI,
 * setControllerState and setVideoPlayer, and share formatTime for their time labels. Every
 * constructor chains to the three-argument one, which stores the context and calls init, so init
 * runs before any subclass constructor body or field initializer, and a subclass field given an
 * initial value would overwrite what init set.
 */
package com.dortefen.ralsavex.components.video;

import com.ralsavex.uilib.video.IVideoPlayer;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagVideo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 控制器UI协议
 */
public abstract class ZZControllerProtocol extends FrameLayout {

    protected Context mContext;

    public ZZControllerProtocol(Context context) {
        this(context, null);
    }

    public ZZControllerProtocol(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZControllerProtocol(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before init because subclasses inflate their layouts from mContext there.
        mContext = context;
        init();
    }

    /**
     * 初始化UI
     */
    abstract void init();

    /**
     * 重置UI到初始状态
     */
    abstract void resetUI();

    /**
     * 设置视频播放状态
     */
    abstract void setControllerState(int previousState, int currentState);

    /**
     * 设置视频播放器
     */
    abstract void setVideoPlayer(IVideoPlayer videoPlayer);

    /**
     * 格式化时间
     *
     * @return 时间
     */
    protected String formatTime(long length) {
        if (Wormhole.check(1962617391)){Wormhole.hook("bc83150b65c85bb50e0830d479a6417b");};
        return TagVideo.formatLength(length);
    }
}
