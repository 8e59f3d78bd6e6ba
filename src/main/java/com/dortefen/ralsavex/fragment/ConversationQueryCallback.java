/*
 * Handles the result of the conversation query that refreshList(true) starts. It rebuilds the
 * fragment's dataList, merges drafts, fills in user details and redraws the list. On error it
 * keeps the current list, shows the error state and resets the request throttle. Query time is
 * measured from queryStartTime, which refreshList sets just before querying.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.RequestThrottle;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;

import java.util.ArrayList;
import java.util.List;

class ConversationQueryCallback extends ConversationQueryCallback2 {
    final PrivateMessageListFragment fragment;

    ConversationQueryCallback(PrivateMessageListFragment fragment) {
        super(fragment, null);
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onConversationsLoaded(List conversation) {
        // Replacing the list means rows from an earlier load do not survive; shouldRefresh is
        // cleared because this load covers any pending refresh.
        fragment.dataList = new ArrayList<PrivateMessageListItemVo>();
        fragment.shouldRefresh = false;
        if (ListUtils.isEmpty(conversation)) {
            fragment.finishRefresh();
            fragment.setShowError(false);
            fragment.onPreLoad();
        } else {
            for (Conversation item : (List<Conversation>) conversation) {
                if (!shouldSkip(item)) {
                    fragment.dataList.add(toListItem(item));
                }
            }
        }
        fragment.loadDrafts(); // 补全草稿数据
        fragment.updateUserInfoOnline(fragment.dataList); // 补全用户信息
        // With cached user details the rows are already filled and can be drawn now; otherwise
        // drawing waits for the batch user-info reply handled in eventCallBackMainThread.
        if (fragment.userInfoCache.size() > 0) {
            fragment.finishRefresh();
            fragment.setShowError(false);
            fragment.onPreLoad();
        }
        Logger.log(fragment.TAG, "onQueryConversationSucceed cloud " + fragment.dataList.size());
        LegoUtils.trackEventWithParam("IMCONNECTION", "GETRECENTCONTACTTIME", "v0",
                String.valueOf(System.currentTimeMillis() - queryStartTime));
    }

    @Override
    public void onConversationError(int errorCode) {
        Logger.log(fragment.TAG, "onQueryConversationError cloud " + fragment.dataList.size());
        RequestThrottle.resetTimestamp(true);
        fragment.finishRefresh();
        fragment.setShowError(true);
        fragment.onDataLoaded(fragment.dataList);
    }
}
