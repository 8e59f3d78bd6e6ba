/*
 * Receives the stored user details requested by firstLoadAllUserInfo, caches them in the fragment,
 * and then queries conversations. It always runs a local query, plus a network one when IM is
 * logged in and the throttle allows it. On success it also asks the server for fresh details at
 * most every five minutes.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.dao.IOnQueryUserInfoListener;
import com.dortefen.ralsavex.dao.UserInfo;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.RequestThrottle;

import java.util.List;

class UserInfoQueryListener implements IOnQueryUserInfoListener {
    final PrivateMessageListFragment fragment;

    UserInfoQueryListener(PrivateMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onQuerySucceed(List<UserInfo> localUserInfo) {
        long uid;
        String[] details;
        for (UserInfo item : localUserInfo) {
            if (item != null) {
                details = new String[3];
                details[0] = item.getNickName();
                details[1] = ImageUtils.formatImageUrlWithSize(item.getPortrait(), 100);
                details[2] = item.getReserve1();
                // Entries with a missing or non-positive uid are not cached.
                uid = item.getUid() == null ? 0: item.getUid().longValue();
                if (uid > 0) {
                    fragment.userInfoCache.put(uid, details);
                }
            }
        }
        // An empty result keeps the busy indicator on while the conversation queries run.
        if (ListUtils.isEmpty(localUserInfo)) {
            fragment.setOnBusy(true);
        } else if (PrivateMessageListFragment.shouldRefreshUserInfo()) {
            fragment.requestUserInfoByType(localUserInfo,  UserInfo.class, true);
        }
        fragment.refreshList(false);
        // 即时通讯已经登录，重试查询会话
        if (LoginInfo.isImLoggedIn()) {
            // The network query runs only when checkExpired(true) returns true;
            // ConversationQueryCallback's error path calls resetTimestamp(true) on the same
            // throttle.
            if (RequestThrottle.checkExpired(true)) {
                fragment.refreshList(true);
            }
        }
    }

    @Override
    public void onQueryFail() {
        fragment.refreshList(false);
        if (LoginInfo.isImLoggedIn()) {
            if (RequestThrottle.checkExpired(true)) {
                fragment.refreshList(true);
            }
        }
    }
}
