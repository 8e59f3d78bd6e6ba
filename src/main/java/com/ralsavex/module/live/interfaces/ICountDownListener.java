/*
 * Listener for a countdown: per-second updates and a final end call.
 */
package com.ralsavex.module.live.interfaces;

public interface ICountDownListener {

    void onCurrentSecondChange(long second);

    void end();
}
