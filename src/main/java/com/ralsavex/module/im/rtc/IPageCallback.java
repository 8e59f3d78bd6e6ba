/*
 * Lets call logic report elapsed time, receive outcome and requests to close the page.
 */
package com.ralsavex.module.im.rtc;

public interface IPageCallback {

    void onTimeChanged(long millis);

    void onReceiveCallSuccess();

    void onReceiveCallFailed();

    void finishPage(int reason, String desc);
}
