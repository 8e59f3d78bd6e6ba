/*
 * Receives chat SDK callbacks and routes them into ChatFragment: first and latest-message loads go
 * to fragment.onMessagesLoaded with the flag false or true, while history pages are merged in by
 * appendMessages. syncResults records, per anchor message id, whether a flagged onHistoryLoaded
 * page came back empty, and appendMessages reads that record on the later
 * onMessagesLoaded(Message, List) pass to decide whether to restore the scroll position. The
 * history and failure callbacks also end the refresh state.
 */
package com.dortefen.ralsavex.fragment;

import android.support.v4.util.LongSparseArray;

import com.dortefen.bangbang.im.sdk.core.chat.ChatMessageListener;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

class ChatMessageCallback implements ChatMessageListener {
    final ChatFragment fragment;
    LongSparseArray<Boolean> syncResults;

    private ChatMessageCallback(ChatFragment fragment) {
        this.fragment = fragment;
        this.syncResults = new LongSparseArray<>();
    }

    /**
     * Delegates to the private constructor; the listener argument is not kept.
     */
    ChatMessageCallback(ChatFragment fragment, GoodsDetailClickListener2 goodsDetailClickListener2) {
        this(fragment);
    }

    @Override
    public void onMessagesLoadedWithFlag(List list, boolean z) {
        final ChatFragment chatFragment = this.fragment;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onQueryMsgSucceed ").append(ListUtils.isEmpty(list)).append(" ").append(z);
        Logger.d(chatFragment.TAG, stringBuilder.toString());
        this.fragment.clearLocalUnread();
        this.fragment.sendSayHello();
        this.fragment.onMessagesLoaded(list, false);
        if (ListUtils.isEmpty(list)) {
        }
    }

    @Override
    public void onLatestMessagesLoaded(List list) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onQueryMsgSyncSucceed ").append(ListUtils.isEmpty(list));
        Logger.d(this.fragment.TAG, stringBuilder.toString());
        this.fragment.onMessagesLoaded(list, true);
    }

    @Override
    public void onHistoryLoaded(Message message, List list, boolean z) {
        boolean z2 = true;
        final ChatFragment chatFragment = this.fragment;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onPullMoreMessage ").append(ListUtils.isEmpty(list)).append(" ").append(z);
        Logger.d(chatFragment.TAG, stringBuilder.toString());
        // Refresh ends unless a flagged page came back empty; the argument is true only when
        // messages arrived, so an empty unflagged page gives false.
        if (!z || !ListUtils.isEmpty(list)) {
            ChatFragment chatFragment2 = this.fragment;
            if (ListUtils.isEmpty(list)) {
                z2 = false;
            }
            chatFragment2.onRefreshComplete(z2);
        }
        // Only a message with an id serves as anchor; with z set, whether this page was empty is
        // stored under that id for the sync callback.
        if (message != null) {
            if (message.getMsgid() != null) {
                if (z) {
                    this.syncResults.put(message.getMsgid().longValue(), Boolean.valueOf(ListUtils.isEmpty(list)));
                }
                appendMessages(message, list, false);
                return;
            }
        }
    }

    @Override
    public void onMessagesLoaded(Message message, List list) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onPullMoreSyncMessage ").append(ListUtils.isEmpty(list));
        Logger.d(this.fragment.TAG, stringBuilder.toString());
        // The sync pass always ends refreshing with false and appends with z true, which makes
        // appendMessages consult syncResults.
        this.fragment.onRefreshComplete(false);
        if (message != null) {
            if (message.getMsgid() != null) {
                appendMessages(message, list, true);
            }
        }
    }

    @Override
    public void onSendFailed(Message message, int i) {
        this.fragment.onRefreshComplete(false);
    }

    /**
     * Merges a page of older messages into mDataList, rebinds the adapter and keeps the reader's
     * place; for an empty list only resolveGoodsFromList runs.
     */
    private void appendMessages(Message message, List list, boolean z) {
        if (!ListUtils.isEmpty(list)) {
            int i2;
            int i3;
            boolean z2;
            // With no rows yet, z2 marks a fresh list and no position is kept; otherwise the
            // position of child 1 (first visible plus one) and its top are captured before the
            // data changes.
            if (this.fragment.mDataList.size() <= 0) {
                i3 = 0;
                i2 = 0;
                z2 = true;
            } else {
                i2 = 0;
                try {
                    i2 = this.fragment.mListView.getFirstVisiblePosition() + 1;
                    i3 = this.fragment.mListView.getChildAt(1).getTop();
                    z2 = false;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    i3 = 0;
                    z2 = false;
                }
            }
            this.fragment.mDataList = this.fragment.mergeLocalAndRemote(this.fragment.mDataList, list);
            boolean wasEmpty;
            if (z) {
                try {
                    // A missing entry makes get return null and the unboxing throw, so it counts
                    // as not empty.
                    wasEmpty = this.syncResults.get(message.getMsgid().longValue()).booleanValue();
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                    wasEmpty = false;
                }
            } else {
                wasEmpty = false;
            }
            // A sync pass whose recorded page was not empty, or has no record, rebinds without
            // restoring the position; every other case passes z2 and, for a non-fresh list,
            // restores it.
            if (z && !wasEmpty) {
                this.fragment.setDataToAdapter(this.fragment.mDataList, false);
            } else {
                this.fragment.setDataToAdapter(this.fragment.mDataList, z2);
                // keep the previously visible message in place after prepending older ones
                if (!z2 && this.fragment.mListView != null) {
                    // Rows added above shift the old item down by list.size(): first visible 4
                    // gives i2 5, and 10 new messages select row 15 at the same top offset i3.
                    int i = list.size() + i2;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("onPullMoreMessage fip:").append(i).append(" marginTop:").append(i3);
                    Logger.d(this.fragment.TAG, stringBuilder.toString());
                    this.fragment.mListView.setSelectionFromTop(i, i3);
                }
            }
        }
        // Runs for empty lists too, after the adapter has the merged data.
        this.fragment.resolveGoodsFromList(list);
    }
}
