/*
 * Handles a tap on the friend page's banner by building a share-info event that carries the
 * fragment's request queue and uses the fragment itself as callback, dispatching it through
 * EventManager and then putting the fragment into its busy state.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.event.user.MyFriendShareInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.view.MyFriendHeaderView.BannerClickCallback;

/**
 * 广告条
 */

class MyFriendBannerClickListener implements BannerClickCallback {

    final MyFriendFragment fragment;


    MyFriendBannerClickListener(MyFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick() {
        //广告条
        MyFriendShareInfoEvent museEvent = new MyFriendShareInfoEvent();
        museEvent.setRequestQueue(fragment.getRequestQueue());
        museEvent.setCallBack(fragment);
        EventManager.dispatchEvent(museEvent);
        fragment.setOnBusy(true);
    }
}
