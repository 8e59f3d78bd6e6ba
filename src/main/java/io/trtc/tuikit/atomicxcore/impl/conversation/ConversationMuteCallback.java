/*
 * Reports the result of muting or unmuting a conversation. On success it broadcasts
 * onConversationMutedChanged with the conversation ID and the requested mute flag, then calls the
 * optional handler. On failure it gives the handler the SDK code and a description that is never
 * null.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ConversationMuteCallback implements V2TIMCallback {
    public final CompletionHandler callback;
    public final String conversationId;
    public final boolean mute;

    public ConversationMuteCallback(CompletionHandler callback, String conversationId, boolean mute) {
        this.callback = callback;
        this.conversationId = conversationId;
        this.mute = mute;
    }

    @Override
    public void onSuccess() {
        // The broadcast mute value is the one requested when this callback was created, not a
        // value read back from the SDK.
        WeakListenerRegistry.notifyObservers("onConversationMutedChanged",
            MapsKt.mapOf(TuplesKt.to("conversationID", conversationId), TuplesKt.to("mute", mute)));
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void onError(int code, String desc) {
        // A null description becomes "Unknown error", while the SDK code is kept.
        if (callback != null) callback.onFailure(code, desc != null ? desc : "Unknown error");
    }
}
