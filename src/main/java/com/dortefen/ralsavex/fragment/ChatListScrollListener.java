/*
 * Decides from the scroll position whether the chat list is at its end, and switches the
 * fragment's auto-scroll flag and new-message button to match.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.dortefen.ralsavex.hackdex.Hack;

class ChatListScrollListener implements AbsListView.OnScrollListener {
    final ChatFragment chatFragment;

    ChatListScrollListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // i3 is the total item count and i2 the number of visible items. When the second-to-last
        // item is the last visible one, the last child view is measured. For example, with 20
        // items and position 18 last visible, the list counts as at the bottom only if that
        // child's bottom lies within the list view.
        if (absListView.getLastVisiblePosition() == i3 - 2) {
            View childAt = absListView.getChildAt(i2 - 1);
            // A missing child is treated as not at the bottom.
            if (childAt == null || childAt.getBottom() > this.chatFragment.mListView.getBottom()) {
                this.chatFragment.setAutoScrollToBottom(false);
            } else {
                this.chatFragment.setAutoScrollToBottom(true);
                if (this.chatFragment.mBtnViewNewMessage.isShown()) {
                    this.chatFragment.enabledViewMessageButton(false);
                }
            }
        } else if (absListView.getLastVisiblePosition() == i3 - 1) {
            // When the final item is visible, the list counts as at the bottom without measuring,
            // and the new-message button is always turned off.
            this.chatFragment.setAutoScrollToBottom(true);
            this.chatFragment.enabledViewMessageButton(false);
        } else {
            this.chatFragment.setAutoScrollToBottom(false);
        }
    }
}
