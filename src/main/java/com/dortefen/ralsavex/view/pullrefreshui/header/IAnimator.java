package com.dortefen.ralsavex.view.pullrefreshui.header;

/**
 * 动画
 */
public interface IAnimator {
    /**
     * 开始动画
     */
    void start();

    /**
     * 停止动画
     */
    void stop();

    /**
     * 动画是否正在运行
     */
    boolean isRunning();
}
