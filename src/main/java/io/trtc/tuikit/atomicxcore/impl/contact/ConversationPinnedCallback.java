/*
 * Reads the pinned flag from the conversation the SDK returns and writes it into the
 * C2CSettingStoreImpl's pinned flow. A null conversation counts as not pinned.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class ConversationPinnedCallback implements V2TIMValueCallback {
    public final C2CSettingStoreImpl store;

    public ConversationPinnedCallback(C2CSettingStoreImpl store) {
        this.store = store;
    }

    @Override
    public void onSuccess(Object o) {
        V2TIMConversation conversation = (V2TIMConversation) o;
        boolean pinned = conversation != null && conversation.isPinned();
        store.getPinned().setValue(pinned);
    }

    /**
     * Errors are ignored, so the pinned flow keeps whatever value it held before the request.
     */
    @Override
    public void onError(int code, String desc) {
    }
}
