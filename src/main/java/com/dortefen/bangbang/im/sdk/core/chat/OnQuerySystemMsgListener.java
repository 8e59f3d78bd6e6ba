/*
 * Receives a system message query's result list or an error code.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import java.util.List;

public interface OnQuerySystemMsgListener {
    void onQuerySucceed(List systemMsgList);
    void onQueryError(int errorCode);
}
