package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import io.trtc.tuikit.atomicxcore.api.contact.ReceiveMessageOpt

/**
 * Keeps the C2C store's pinned, receive option and do-not-disturb values in step with changes to
 * the conversation with its user ("c2c_" plus userID).
 */
class C2CConversationListener(private val store: C2CSettingStoreImpl) : V2TIMConversationListener() {
    override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
        val conversation = conversationList.firstOrNull { it.conversationID == "c2c_${store.userID}" } ?: return
        store.pinned.value = conversation.isPinned
        store.receiveOpt.value = ReceiveMessageOpt.parse(conversation.recvOpt)
        store.muted.value = store.receiveOpt.value == ReceiveMessageOpt.NOT_NOTIFY
    }
}
