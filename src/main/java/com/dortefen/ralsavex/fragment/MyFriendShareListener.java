/*
 * Share callback for the friend page that only reacts to a completed share, sending a tracking
 * event; start, cancel and error do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.utils.LegoUtils;

/**
 * 分享事件
 */

class MyFriendShareListener extends ShareListener {


    final MyFriendFragment fragment;

    MyFriendShareListener(MyFriendFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onShare(ShareInfo shareInfo) {
    }

    @Override
    public void onCancel(ShareInfo shareInfo) {
    }

    @Override
    public void onComplete(ShareInfo shareInfo) {
        // The channel is sent as its ordinal in text, so a channel with ordinal 2 is tracked as
        // "2".
        LegoUtils.trackEventWithParam("MYFRIEND", "MYFRIENDSHARESUCCESS", "channel", String.valueOf(shareInfo.getChannel().ordinal()));
    }

    @Override
    public void onError(ShareInfo shareInfo, String error) {
    }
}
