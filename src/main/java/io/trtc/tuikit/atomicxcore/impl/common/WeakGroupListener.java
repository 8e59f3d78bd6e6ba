/*
 * Wraps another V2TIMGroupListener behind a WeakReference, so registering this wrapper with the IM
 * SDK does not keep the real listener reachable. Every override follows one pattern: it reads the
 * referent and, if that is still alive, forwards the same arguments to the same callback.
 * Otherwise it calls removeGroupListener with this wrapper on the shared V2TIMManager instance.
 * Clean-up is lazy: nothing happens until a group event arrives after the listener has been
 * collected, and that event is dropped.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMTopicInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Forwards group events to a weakly held listener and unregisters itself once that listener is gone.
 */
public final class WeakGroupListener extends V2TIMGroupListener {
    /**
     * Holds the real listener without preventing its collection. Once the reference is cleared it
     * stays null, so every later event takes the removal branch.
     */
    public final WeakReference<V2TIMGroupListener> listenerRef;

    /**
     * The caller must keep its own strong reference to the listener, because the wrapper alone
     * lets it be collected at any time.
     */
    public WeakGroupListener(V2TIMGroupListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * The referent is copied into a local once, so the null check and the forwarded call act on
     * the same object. Calling get twice could see it cleared in between.
     */
    @Override
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onMemberEnter(groupID, memberList);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * When the listener is gone, the leave event is delivered nowhere and the wrapper removes
     * itself instead.
     */
    @Override
    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onMemberLeave(groupID, member);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * Arguments, including a null opUser or memberList, are passed through unchanged. The wrapper
     * does no checks of its own.
     */
    @Override
    public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onMemberInvited(groupID, opUser, memberList);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * Kick events follow the same forward-or-unregister rule as invitations.
     */
    @Override
    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onMemberKicked(groupID, opUser, memberList);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * The change list is forwarded as the same object, so the listener sees exactly what the SDK
     * passed.
     */
    @Override
    public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * Administrator grants are forwarded with both the operator and the affected members.
     */
    @Override
    public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGrantAdministrator(groupID, opUser, memberList);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * Revocations mirror grants: same arguments, same removal branch.
     */
    @Override
    public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onRevokeAdministrator(groupID, opUser, memberList);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * Removal passes this wrapper rather than the inner listener, which can no longer be reached
     * at this point.
     */
    @Override
    public void onQuitFromGroup(String groupID) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onQuitFromGroup(groupID);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * The join reason string is forwarded without a null default, unlike the messages in the
     * contact callbacks.
     */
    @Override
    public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onReceiveJoinApplication(groupID, member, opReason);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * The boolean decision and the reason are relayed together in one call.
     */
    @Override
    public void onApplicationProcessed(String groupID, V2TIMGroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onApplicationProcessed(groupID, opUser, isAgreeJoin, opReason);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * Any event, even an unrelated one such as group creation, can be the one that triggers
     * removal after collection.
     */
    @Override
    public void onGroupCreated(String groupID) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGroupCreated(groupID);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * A dismissal that finds the listener collected is lost; nothing buffers events for later
     * delivery.
     */
    @Override
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGroupDismissed(groupID, opUser);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * Recycled groups are handled exactly like dismissed ones.
     */
    @Override
    public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGroupRecycled(groupID, opUser);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * Group info changes are forwarded as the SDK's list of change entries.
     */
    @Override
    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfoList) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGroupInfoChanged(groupID, changeInfoList);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * The byte array is handed over as received; the wrapper neither reads nor copies it.
     */
    @Override
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onReceiveRESTCustomData(groupID, customData);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * The mute flag is a primitive, so this callback has no null case for it.
     */
    @Override
    public void onAllGroupMembersMuted(String groupID, boolean isMute) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onAllGroupMembersMuted(groupID, isMute);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * markType and isSet are passed through without interpretation.
     */
    @Override
    public void onMemberMarkChanged(String groupID, List<String> memberList, int markType, boolean isSet) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onMemberMarkChanged(groupID, memberList, markType, isSet);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * The attribute map reference is forwarded as is.
     */
    @Override
    public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGroupAttributeChanged(groupID, groupAttributeMap);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * newValue is forwarded as the SDK's long, with no range check here.
     */
    @Override
    public void onGroupCounterChanged(String groupID, String key, long newValue) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGroupCounterChanged(groupID, key, newValue);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * Topic callbacks use the same forward-or-unregister pattern as the group-level ones.
     */
    @Override
    public void onTopicCreated(String groupID, String topicID) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onTopicCreated(groupID, topicID);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * The list of deleted topic IDs is passed on unchanged.
     */
    @Override
    public void onTopicDeleted(String groupID, List<String> topicIDList) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onTopicDeleted(groupID, topicIDList);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }

    /**
     * The topic info object is forwarded as received, even if it is null.
     */
    @Override
    public void onTopicInfoChanged(String groupID, V2TIMTopicInfo topicInfo) {
        V2TIMGroupListener listener = listenerRef.get();
        if (listener != null) {
            listener.onTopicInfoChanged(groupID, topicInfo);
        } else {
            V2TIMManager.getInstance().removeGroupListener(this);
        }
    }
}
