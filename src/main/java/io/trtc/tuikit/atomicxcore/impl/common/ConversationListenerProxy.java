/*
 * Relays conversation events from the IM SDK to a listener that is reachable only through a weak
 * reference, so the proxy never keeps it from being collected. Each callback takes one snapshot of
 * the reference. When the listener is gone, the proxy removes itself from the conversation manager
 * and swallows that event. When it is present, the event is forwarded with the same arguments. The
 * proxy keeps no other state, so all callbacks behave the same apart from the method they forward
 * to.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ConversationListenerProxy extends V2TIMConversationListener {
    /**
     * Never reassigned. Once the referent is collected, every later event on this proxy takes the
     * removal branch.
     */
    public final WeakReference listenerRef;

    public ConversationListenerProxy(V2TIMConversationListener listener) {
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public final void onConversationChanged(List list) {
        // Holding the result in a local pins the listener for the rest of the call, so it cannot
        // vanish between the null check and the forward.
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            // Removal happens only when an event arrives, not at collection time, so a dead proxy
            // can stay registered through a quiet period.
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            listener.onConversationChanged(list);
        }
    }

    @Override
    public final void onConversationDeleted(List list) {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            listener.onConversationDeleted(list);
        }
    }

    @Override
    public final void onConversationGroupCreated(String str, List list) {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            // The group name and the conversation list go to the listener as received, with no
            // copy or filtering here.
            listener.onConversationGroupCreated(str, list);
        }
    }

    @Override
    public final void onConversationGroupDeleted(String str) {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            listener.onConversationGroupDeleted(str);
        }
    }

    @Override
    public final void onConversationGroupNameChanged(String str, String str2) {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            // The old and new names are forwarded in the order the SDK gives them.
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            listener.onConversationGroupNameChanged(str, str2);
        }
    }

    @Override
    public final void onConversationsAddedToGroup(String str, List list) {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            listener.onConversationsAddedToGroup(str, list);
        }
    }

    @Override
    public final void onConversationsDeletedFromGroup(String str, List list, int i) {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            // The trailing int from the SDK is forwarded as is; the proxy attaches no meaning to
            // it.
            listener.onConversationsDeletedFromGroup(str, list, i);
        }
    }

    @Override
    public final void onNewConversation(List list) {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            listener.onNewConversation(list);
        }
    }

    @Override
    public final void onSyncServerFailed() {
        // Callbacks without arguments follow the same rule. A listener collected mid-sync can miss
        // the failure, start or finish signal, and nothing replays it.
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            listener.onSyncServerFailed();
        }
    }

    @Override
    public final void onSyncServerFinish() {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            listener.onSyncServerFinish();
        }
    }

    @Override
    public final void onSyncServerStart() {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            listener.onSyncServerStart();
        }
    }

    @Override
    public final void onTotalUnreadMessageCountChanged(long j) {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            // The total unread count is passed straight through, with no clamping or
            // recomputation.
            listener.onTotalUnreadMessageCountChanged(j);
        }
    }

    @Override
    public final void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter v2TIMConversationListFilter, long j) {
        V2TIMConversationListener listener = (V2TIMConversationListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getConversationManager().removeConversationListener(this);
        } else {
            // The filter object and its count are forwarded together. The proxy does not evaluate
            // the filter itself.
            listener.onUnreadMessageCountChangedByFilter(v2TIMConversationListFilter, j);
        }
    }
}
