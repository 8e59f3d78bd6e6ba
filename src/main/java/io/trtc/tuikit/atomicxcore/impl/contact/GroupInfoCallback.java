/*
 * Handles the first step of a group lookup. When the first result has code 0 and carries group
 * data, it requests the joined-group list with a GroupJoinedCheckCallback that finishes the work.
 * Every failure path clears store.groupInfo before notifying the handler, so observers do not keep
 * an old group after a failed lookup.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupInfoCallback implements V2TIMValueCallback {

    public final ContactListStoreImpl store;

    public final CompletionHandler handler;

    public final String groupId;

    public GroupInfoCallback(ContactListStoreImpl store, CompletionHandler handler, String groupId) {
        this.store = store;
        this.handler = handler;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMGroupInfoResult> dataList = (List<V2TIMGroupInfoResult>) data;
        // Only the first result is considered; a null or empty list takes the failure branch.
        V2TIMGroupInfoResult result = dataList != null ? CollectionsKt.firstOrNull(dataList) : null;
        if (result != null && result.getResultCode() == 0) {
            V2TIMGroupInfo groupInfo = result.getGroupInfo();
            // A success code with no group data is reported as code 6017 with a fixed message.
            if (groupInfo == null) {
                store.groupInfo.setValue(null);
                if (handler != null) {
                    handler.onFailure(6017, "group not exist");
                }
                return;
            }
            // On this path neither store.groupInfo nor the handler is touched here.
            // GroupJoinedCheckCallback receives the store, group data, handler and ID and
            // completes the request.
            V2TIMManager.getGroupManager().getJoinedGroupList(new GroupJoinedCheckCallback(store, groupInfo, handler, groupId));
        } else {
            store.groupInfo.setValue(null);
            if (handler != null) {
                // When no result came back, code 10015 is reported. Otherwise the result's own
                // code and message are used, with a default text if the message is null.
                int code = result != null ? result.getResultCode() : 10015;
                String message = result != null ? result.getResultMessage() : null;
                handler.onFailure(code, message != null ? message : "Get group info failed");
            }
        }
    }

    /**
     * Transport-level errors from the SDK clear the stored group just as a bad result code does.
     */
    @Override
    public void onError(int code, String desc) {
        store.groupInfo.setValue(null);
        if (handler != null) {
            handler.onFailure(code, desc != null ? desc : "Get group info failed");
        }
    }
}
