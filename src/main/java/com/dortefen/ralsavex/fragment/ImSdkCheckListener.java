/*
 * Continues chat setup after the IM SDK check finishes.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LoginInfo.CheckAndFixIMSDKListener;
import com.dortefen.ralsavex.utils.LoginInfo.CheckAndFixIMSDKListener.ErrorCode;

class ImSdkCheckListener implements CheckAndFixIMSDKListener {
    final ChatFragment chatFragment;
    
    ImSdkCheckListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess() {
        // If the callback was cancelled, nothing here runs, including clearing the busy flag.
        if (!this.chatFragment.hasCancelCallback()) {
            this.chatFragment.initManagers();
            this.chatFragment.queryHistory(true);
            this.chatFragment.setBarVisible(false);
            this.chatFragment.setOnBusy(false);
        }
    }

    @Override
    public void onFailed(ErrorCode errorCode) {
        // On failure the bar is shown and the busy flag cleared, without creating managers or
        // querying history.
        this.chatFragment.setBarVisible(true);
        this.chatFragment.setOnBusy(false);
    }
}
