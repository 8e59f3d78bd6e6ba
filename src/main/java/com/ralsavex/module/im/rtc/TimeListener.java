/*
 * Receives the elapsed call time in milliseconds, pushed about once a second by CallTimer.
 */
package com.ralsavex.module.im.rtc;

/**
 * @Description:    计时器监听
 */
public interface TimeListener {

    void onTick(long time);
}
