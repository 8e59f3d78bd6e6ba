// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
// No IM service is present: listeners are kept but never called, and every request answers its
// callback with V2TIMManager.ERR_SDK_NOT_AVAILABLE.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMFriendshipManager {

    public static final int V2TIM_FRIEND_ACCEPT_AGREE = 0;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;

    private final List<V2TIMFriendshipListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMFriendshipManager() {
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        listeners.remove(listener);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.fail(callback);
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager.fail(callback);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void searchFriends(V2TIMFriendSearchParam searchParam, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager.fail(callback);
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        V2TIMManager.fail(callback);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType,
                                        V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void setFriendApplicationRead(V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.fail(callback);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.fail(callback);
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.fail(callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.fail(callback);
    }
}
