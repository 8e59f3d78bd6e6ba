/*
 * Completes a group profile update that is suspended in a coroutine. After the SDK confirms the
 * change, it copies the name, notification and face URL from the submitted V2TIMGroupInfo into the
 * GroupMemberStore's observable values and its cached group info, then resumes the continuation.
 * The three String fields act only as markers: a non-null value means that attribute was part of
 * the update, and the value written comes from groupInfo, not from the marker.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class GroupProfileUpdateCallback implements V2TIMCallback {

    public final GroupMemberStore groupStore;

    /**
     * The profile that was sent to the SDK; its getters supply every value written on success.
     */
    public final V2TIMGroupInfo groupInfo;

    public final String notification;

    public final String faceUrl;

    public final String groupName;

    public final Continuation continuation;

    public GroupProfileUpdateCallback(String groupName, GroupMemberStore groupStore, V2TIMGroupInfo groupInfo,
                                      String notification, String faceUrl, Continuation continuation) {
        this.groupName = groupName;
        this.groupStore = groupStore;
        this.groupInfo = groupInfo;
        this.notification = notification;
        this.faceUrl = faceUrl;
        this.continuation = continuation;
    }

    @Override
    public void onSuccess() {
        if (groupName != null) {
            // If the submitted name is null, the group ID is shown instead, or an empty string if
            // both are null. The cached info still receives the raw, possibly null, name.
            String newGroupName = groupInfo.getGroupName();
            if (newGroupName == null) {
                newGroupName = groupInfo.getGroupID();
            }
            groupStore.groupName.setValue(newGroupName != null ? newGroupName : "");
            // The cached info may be null, in which case only the observable value changes.
            V2TIMGroupInfo cachedGroupInfo = groupStore.groupInfo;
            if (cachedGroupInfo != null) {
                cachedGroupInfo.setGroupName(groupInfo.getGroupName());
            }
        }
        if (notification != null) {
            // A null notification is shown as an empty string but stored as null in the cached
            // info.
            groupStore.notification.setValue(groupInfo.getNotification() != null ? groupInfo.getNotification() : "");
            V2TIMGroupInfo cachedGroupInfo = groupStore.groupInfo;
            if (cachedGroupInfo != null) {
                cachedGroupInfo.setNotification(groupInfo.getNotification());
            }
        }
        if (faceUrl != null) {
            groupStore.faceUrl.setValue(groupInfo.getFaceUrl() != null ? groupInfo.getFaceUrl() : "");
            V2TIMGroupInfo cachedGroupInfo = groupStore.groupInfo;
            if (cachedGroupInfo != null) {
                cachedGroupInfo.setFaceUrl(groupInfo.getFaceUrl());
            }
        }
        // Resumes only after the store is updated, so code after the suspending call sees the new
        // values.
        continuation.resumeWith(Unit.INSTANCE);
    }

    /**
     * On failure the store is left untouched, and the coroutine resumes with an AtomicXException
     * carrying the SDK code and description.
     */
    @Override
    public void onError(int code, String desc) {
        ResumeWithErrorHelper.resumeWithError(new AtomicXException(Integer.valueOf(code), desc), continuation);
    }

}
