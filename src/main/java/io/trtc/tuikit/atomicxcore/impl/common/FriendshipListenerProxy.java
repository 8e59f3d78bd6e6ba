/*
 * Passes friendship, follow and official-account events from the IM SDK to a listener that is held
 * weakly, so the listener can be collected while the proxy is still registered. Every override
 * reads the reference into a local exactly once. A null result makes the proxy unregister itself
 * from the friendship manager, and the event is discarded. A live listener gets the event with its
 * arguments unchanged. A proxy created with a null listener removes itself on the first callback
 * it receives.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfficialAccountInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public final class FriendshipListenerProxy extends V2TIMFriendshipListener {
    /**
     * This is the sole field. Because it is final, a proxy cannot be pointed at a new listener; a
     * new proxy must be registered instead.
     */
    public final WeakReference listenerRef;

    public FriendshipListenerProxy(V2TIMFriendshipListener listener) {
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public final void onBlackListAdd(List list) {
        // One get() per event: reading twice could give a live listener for the check and null for
        // the forward.
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            // The proxy removes only itself. Other listeners registered on the friendship manager
            // are untouched, and this event does not reach the collected listener.
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            // The blacklist entries are forwarded as the SDK delivers them, without copying or
            // filtering.
            listener.onBlackListAdd(list);
        }
    }

    @Override
    public final void onBlackListDeleted(List list) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onBlackListDeleted(list);
        }
    }

    @Override
    public final void onFriendApplicationListAdded(List list) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onFriendApplicationListAdded(list);
        }
    }

    @Override
    public final void onFriendApplicationListDeleted(List list) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onFriendApplicationListDeleted(list);
        }
    }

    @Override
    public final void onFriendApplicationListRead() {
        // No-argument events such as this one still run the full check. A notice that arrives
        // after collection is lost rather than queued.
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onFriendApplicationListRead();
        }
    }

    @Override
    public final void onFriendGroupCreated(String str, List list) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            // The group name and member list travel together and unchanged. The proxy does not
            // check that the list is non-empty.
            listener.onFriendGroupCreated(str, list);
        }
    }

    @Override
    public final void onFriendGroupDeleted(List list) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onFriendGroupDeleted(list);
        }
    }

    @Override
    public final void onFriendGroupNameChanged(String str, String str2) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            // The two names keep their SDK order on the way through.
            listener.onFriendGroupNameChanged(str, str2);
        }
    }

    @Override
    public final void onFriendInfoChanged(List list) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onFriendInfoChanged(list);
        }
    }

    @Override
    public final void onFriendListAdded(List list) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onFriendListAdded(list);
        }
    }

    @Override
    public final void onFriendListDeleted(List list) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            // As in every other override, the unregistering happens inside the callback that found
            // the listener gone, not at collection time.
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onFriendListDeleted(list);
        }
    }

    @Override
    public final void onFriendsAddedToGroup(String str, List list) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onFriendsAddedToGroup(str, list);
        }
    }

    @Override
    public final void onFriendsDeletedFromGroup(String str, List list) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onFriendsDeletedFromGroup(str, list);
        }
    }

    @Override
    public final void onMutualFollowersListChanged(List list, boolean z) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            // The boolean from the SDK is forwarded unchanged alongside the list. The proxy does
            // not branch on it.
            listener.onMutualFollowersListChanged(list, z);
        }
    }

    @Override
    public final void onMyFollowersListChanged(List list, boolean z) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            // Both follower-list callbacks pass the flag through in the same way as the mutual
            // list.
            listener.onMyFollowersListChanged(list, z);
        }
    }

    @Override
    public final void onMyFollowingListChanged(List list, boolean z) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onMyFollowingListChanged(list, z);
        }
    }

    @Override
    public final void onOfficialAccountDeleted(String str) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onOfficialAccountDeleted(str);
        }
    }

    @Override
    public final void onOfficialAccountInfoChanged(V2TIMOfficialAccountInfo v2TIMOfficialAccountInfo) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            // Official-account info objects reach the listener as the same instances the SDK
            // passed in.
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            listener.onOfficialAccountInfoChanged(v2TIMOfficialAccountInfo);
        }
    }

    @Override
    public final void onOfficialAccountSubscribed(V2TIMOfficialAccountInfo v2TIMOfficialAccountInfo) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            // A subscription reported after the listener is gone triggers removal, not delivery.
            listener.onOfficialAccountSubscribed(v2TIMOfficialAccountInfo);
        }
    }

    @Override
    public final void onOfficialAccountUnsubscribed(String str) {
        V2TIMFriendshipListener listener = (V2TIMFriendshipListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getFriendshipManager().removeFriendListener(this);
        } else {
            // The last override follows the same get, check, remove pattern, so every event type
            // cleans up a dead proxy the same way.
            listener.onOfficialAccountUnsubscribed(str);
        }
    }
}
