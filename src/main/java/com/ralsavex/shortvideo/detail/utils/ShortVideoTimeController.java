/*
 * Holds the timing state for short video playback: a start and end time, an extra appended time,
 * flags for paused, finished, appended time in use and appended time switched, and a listener for
 * that switch. The class has no logic of its own. Callers read and write the public fields
 * directly.
 */
package com.ralsavex.shortvideo.detail.utils;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 短视频播放的时间管理器
 */
public class ShortVideoTimeController {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 是否停止
     */
    public boolean isPaused = false;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    /**
     * 追加的时间
     */
    public long appendageTime;

    /**
     * 是否已经追加时间
     */
    public boolean isAppendageEnabled;

    /**
     * 是否已经切换了追加时间的标记
     */
    public boolean isAppendageSwitched;

    /**
     * 是否已经结束了
     */
    public boolean isFinished = false;


    /**
     * 构造事件的时间管理类
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public ShortVideoTimeController(long startTime, long endTime) {
        // Only the two times are set here, so the flags start false and appendageTime starts at
        // zero.
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * 切换追加时间事件的监听
     */
    public ISwitchAppendageTimeListener switchAppendageTimeListener;

    /**
     * Callers assign an implementation to switchAppendageTimeListener to be told when the appended
     * time is switched.
     */
    public interface ISwitchAppendageTimeListener {
        /**
         * 追加时间切换后的通知
         */
        void onSwitchAppendageTimeNotify();
    }

}
