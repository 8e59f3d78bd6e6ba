/*
 * Callback invoked when a CountDownButtonTimer reaches its finish.
 */
package com.dortefen.ralsavex.utils;

public interface CountDownFinishListener {
    public void onCountdownFinished();
}
