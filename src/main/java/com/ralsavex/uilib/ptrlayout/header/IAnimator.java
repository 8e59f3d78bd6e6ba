package com.ralsavex.uilib.ptrlayout.header;

/**
 * Start, stop and running-state query for a header animation.
 */
public interface IAnimator {
    /**
     * 动画开始
     */
    public void start();

    /**
     * 动画停止
     */
    public void stop();

    /**
     * 判断动画是否正在进行 true:是 false:否
     */
    public boolean isRunning();
}
