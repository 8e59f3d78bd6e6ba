package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.utils.LoginInfo.CheckAndFixIMSDKListener;
import com.dortefen.ralsavex.utils.LoginInfo.CheckAndFixIMSDKListener.ErrorCode;

/**
 * Retry of the system message list after the IM SDK check: once IM is online the messages load
 * again. Busy is cleared on either outcome.
 */
class ImSdkRetryListener implements CheckAndFixIMSDKListener {
    final SystemMessageListFragment host;

    ImSdkRetryListener(SystemMessageListFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess() {
        host.setOnBusy(false);
        host.requestData();
    }

    @Override
    public void onFailed(ErrorCode errorCode) {
        host.setOnBusy(false);
    }
}
