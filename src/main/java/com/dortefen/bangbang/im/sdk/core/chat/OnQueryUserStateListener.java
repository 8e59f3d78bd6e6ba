/*
 * Receives the online state of the queried users as a map keyed by uid, or an error code.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.dortefen.bangbang.im.sdk.core.common.info.FriendInfo;

import java.util.Map;

/**
 * 拉取用户在线信息任务回调
 */
public interface OnQueryUserStateListener {
    void onQueryUserStateSucceed(Map<Long, FriendInfo> map);
    void onQueryUserStateError(int errorCode);
}
