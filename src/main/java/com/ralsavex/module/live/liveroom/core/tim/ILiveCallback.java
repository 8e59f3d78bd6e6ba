/*
 * Reports an operation's outcome: success, or error code, module and message.
 */
package com.ralsavex.module.live.liveroom.core.tim;

public interface ILiveCallback {
    void onSuccess();

    void onError(int errorCode, String module, String errMsg);
}
