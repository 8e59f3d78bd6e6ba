/*
 * Reports a set-read or delete on a system message, with the message on success or an error text
 * on failure.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;

public interface OnSystemMsgChangedListener {
    int STATUS_SET_READ = 1;
    int STATUS_DELETE = 2;

    void onSucceeded(int statusCode, SystemMsg systemMsg);
    void onFailed(int statusCode, String errorMsg);
}
