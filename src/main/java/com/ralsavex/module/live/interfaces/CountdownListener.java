/*
 * Countdown callback: onTick receives the milliseconds still remaining, and end signals that the
 * countdown has finished.
 */
package com.ralsavex.module.live.interfaces;

public interface CountdownListener {
    public void onTick(long millisUntilFinished);
    public void end();
}
