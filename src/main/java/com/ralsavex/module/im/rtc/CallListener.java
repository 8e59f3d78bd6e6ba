/*
 * Call lifecycle callbacks: connected, error with code and message, hang-up, and elapsed-time
 * tick.
 */
package com.ralsavex.module.im.rtc;

public interface CallListener {
    void onConnected();
    void onError(int code, String error);
    void onHangUp();
    void onTick(long time);
}
