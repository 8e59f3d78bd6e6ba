/*
 * Forwards message events from the IM SDK to a listener that is held only through a weak
 * reference, so registering this proxy does not keep that listener alive. Each event reads the
 * reference once. If the listener has been collected, the proxy unregisters itself from the
 * message manager and the event goes nowhere. Otherwise the call is passed on with its arguments
 * unchanged. A proxy built around a null listener removes itself on its first event.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AdvancedMsgListenerProxy extends V2TIMAdvancedMsgListener {
    /**
     * This is the proxy's only state and is never replaced, so one proxy serves exactly one
     * listener for its whole life.
     */
    public final WeakReference listenerRef;

    public AdvancedMsgListenerProxy(V2TIMAdvancedMsgListener listener) {
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public final void onGroupMessagePinned(String str, V2TIMMessage v2TIMMessage, boolean b,
                                           V2TIMGroupMemberInfo v2TIMGroupMemberInfo) {
        // The reference is read into a local once, because a second get() could return null after
        // the check if collection happened in between.
        V2TIMAdvancedMsgListener listener = (V2TIMAdvancedMsgListener) this.listenerRef.get();
        if (listener == null) {
            // Cleanup is lazy: the proxy stays registered until some event arrives after
            // collection, and that triggering event is lost.
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        } else {
            // The pinned flag and the member info are passed through untouched; the proxy neither
            // inspects nor filters them.
            listener.onGroupMessagePinned(str, v2TIMMessage, b, v2TIMGroupMemberInfo);
        }
    }

    @Override
    public final void onRecvC2CReadReceipt(List list) {
        V2TIMAdvancedMsgListener listener = (V2TIMAdvancedMsgListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        } else {
            listener.onRecvC2CReadReceipt(list);
        }
    }

    @Override
    public final void onRecvMessageExtensionsChanged(String str, List list) {
        // The same get, check, remove sequence is repeated in every override, so a change to the
        // cleanup rule must be made in each method.
        V2TIMAdvancedMsgListener listener = (V2TIMAdvancedMsgListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        } else {
            listener.onRecvMessageExtensionsChanged(str, list);
        }
    }

    @Override
    public final void onRecvMessageExtensionsDeleted(String str, List list) {
        V2TIMAdvancedMsgListener listener = (V2TIMAdvancedMsgListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        } else {
            listener.onRecvMessageExtensionsDeleted(str, list);
        }
    }

    @Override
    public final void onRecvMessageModified(V2TIMMessage v2TIMMessage) {
        V2TIMAdvancedMsgListener listener = (V2TIMAdvancedMsgListener) this.listenerRef.get();
        // A modified message that arrives after collection is not kept for later delivery.
        if (listener == null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        } else {
            listener.onRecvMessageModified(v2TIMMessage);
        }
    }

    @Override
    public final void onRecvMessageReactionsChanged(List list) {
        V2TIMAdvancedMsgListener listener = (V2TIMAdvancedMsgListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        } else {
            listener.onRecvMessageReactionsChanged(list);
        }
    }

    @Override
    public final void onRecvMessageReadReceipts(List list) {
        V2TIMAdvancedMsgListener listener = (V2TIMAdvancedMsgListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        } else {
            listener.onRecvMessageReadReceipts(list);
        }
    }

    @Override
    public final void onRecvMessageRevoked(String str, V2TIMUserFullInfo v2TIMUserFullInfo, String str2) {
        V2TIMAdvancedMsgListener listener = (V2TIMAdvancedMsgListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        } else {
            listener.onRecvMessageRevoked(str, v2TIMUserFullInfo, str2);
        }
    }

    @Override
    public final void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
        // New messages get no special treatment. One received after the listener is gone is
        // dropped, just like any other event.
        V2TIMAdvancedMsgListener listener = (V2TIMAdvancedMsgListener) this.listenerRef.get();
        if (listener == null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        } else {
            listener.onRecvNewMessage(v2TIMMessage);
        }
    }

}
