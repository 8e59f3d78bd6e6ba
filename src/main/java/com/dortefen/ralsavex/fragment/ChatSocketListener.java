/*
 * Reacts to IM connection lifecycle events by toggling the fragment's bar. init logs a successful
 * connection, start logs a failure and stop logs a drop.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.bangbang.im.sdk.core.common.callback.Lifecycle;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.SystemUtil;

class ChatSocketListener implements Lifecycle {
    final ChatFragment chatFragment;
    
    ChatSocketListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void init() {
        Logger.d("ChatFragment", "socket connect success");
        this.chatFragment.setBarVisible(false);
        // Goods info is requested on connect only while goodsRequested is false.
        if (!this.chatFragment.goodsRequested) {
            this.chatFragment.queryGoodsInfo(this.chatFragment.goodsVo.getGoodsId());
        }
    }

    @Override
    public void start() {
        Logger.d("ChatFragment", "socket connect fail");
        this.chatFragment.setBarVisible(true);
    }

    @Override
    public void stop() {
        Logger.d("ChatFragment", "socket connect drop");
        // Without network the bar appears at once. With network, a ChatReconnectRunnable is
        // scheduled 3000 ms later on the list view, and it shows the bar only if login is still
        // missing. If mListView is null, nothing is scheduled.
        if (!SystemUtil.isNetworkAvailable()) {
            this.chatFragment.setBarVisible(true);
        } else if (this.chatFragment.mListView != null) {
            this.chatFragment.mListView.postDelayed(new ChatReconnectRunnable(this), 3000);
        }
    }
}
