/*
 * Keeps the manager's pinned, muted and receive-option state in step with IM SDK conversation
 * change events for the manager's group.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import io.trtc.tuikit.atomicxcore.api.contact.ReceiveMessageOpt

class GroupConversationListener(
    val manager: CurrentLiveContinuation,
) : V2TIMConversationListener() {
    override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
        // The conversation is matched by the ID "group_" plus groupId, so groupId "g1" matches
        // "group_g1". Batches without it change nothing.
        val groupConv =
            conversationList.firstOrNull { it.conversationID == "group_${manager.groupId}" }
        if (groupConv != null) {
            manager._isPinned.value = groupConv.isPinned
            val recvOpt = groupConv.recvOpt
            // Muted is true only when recvOpt equals 2.
            manager._isMuted.value = recvOpt == 2
            manager._receiveMessageOpt.value = ReceiveMessageOpt.parse(recvOpt)
        }
    }
}
