/*
 * Applies the fragment's goods data and message list to its adapter again, and does nothing before
 * the adapter exists.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class ChatListUpdateRunnable implements Runnable {
    final ChatFragment chatFragment;
    
    ChatListUpdateRunnable(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        if (this.chatFragment.mAdapter != null) {
            this.chatFragment.mAdapter.setGoodsVo(this.chatFragment.goodsVo);
            this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, this.chatFragment.mIsAtBottom);
            if (this.chatFragment.mAdapter.hasGoodsItem()) {
                // The scroll-down control is changed only when a goods item exists; it is shown
                // when the list is not at the bottom.
                this.chatFragment.setScrollDownVisible(!this.chatFragment.mIsAtBottom);
            }
        }
    }
}
