package com.dortefen.ralsavex.utils;

import android.os.CountDownTimer;

/**
 * 倒计时基类: counts down millisInFuture, calling onTick every countDownInterval ms on the thread
 * that calls start, then onFinish. cancel stops it without calling onFinish.
 */
public abstract class BaseCountDownTimer extends CountDownTimer {

    public BaseCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
