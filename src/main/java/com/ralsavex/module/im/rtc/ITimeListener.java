/*
 * Single callback that receives each updated elapsed-time value.
 */
package com.ralsavex.module.im.rtc;

/**
 * 专门用于监听接通以后的计时
 */
public interface ITimeListener {
    void onTimeChanged(long millis);
}
