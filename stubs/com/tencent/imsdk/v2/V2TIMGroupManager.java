// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
// No IM service is present: listeners are kept but never called, and every request answers its
// callback with V2TIMManager.ERR_SDK_NOT_AVAILABLE.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.List;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        V2TIMManager.fail(callback);
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        V2TIMManager.fail(callback);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager.fail(callback);
    }

    public void searchGroups(V2TIMGroupSearchParam searchParam, V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        V2TIMManager.fail(callback);
    }

    public void searchCloudGroups(V2TIMGroupSearchParam searchParam, V2TIMValueCallback<V2TIMGroupSearchResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void searchGroupMembers(V2TIMGroupMemberSearchParam param,
                                   V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> callback) {
        V2TIMManager.fail(callback);
    }

    public void searchCloudGroupMembers(V2TIMGroupMemberSearchParam param, V2TIMValueCallback<V2TIMGroupMemberSearchResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void setGroupApplicationRead(V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }
}
