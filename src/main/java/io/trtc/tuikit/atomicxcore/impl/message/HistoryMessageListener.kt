/*
 * Keeps a history-type message list in step with IM SDK push callbacks. Every handler does nothing
 * unless the store's listType is HISTORY. Otherwise it rewrites store.messageList through update,
 * mapping over the list and replacing only the entries whose msgID matches. Matching entries are
 * rebuilt with copy rather than changed in place. New messages for the store's conversation are
 * appended and then announced through the store's message event.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageExtension
import com.tencent.imsdk.v2.V2TIMMessageReactionChangeInfo
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMUserFullInfo

import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.api.message.MessageBody
import io.trtc.tuikit.atomicxcore.api.message.MessageEvent
import io.trtc.tuikit.atomicxcore.api.message.MessageExtension
import io.trtc.tuikit.atomicxcore.api.message.MessageListType
import io.trtc.tuikit.atomicxcore.api.message.MessageReaction
import io.trtc.tuikit.atomicxcore.api.message.MessageReceipt
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.api.message.MessageType
import io.trtc.tuikit.atomicxcore.impl.common.toMessageInfo
import io.trtc.tuikit.atomicxcore.impl.common.toRecallMessage

import kotlinx.coroutines.flow.update

class HistoryMessageListener(val store: MessageListStoreImpl) : V2TIMAdvancedMsgListener() {
    override fun onRecvMessageExtensionsChanged(msgId: String?, extensions: List<V2TIMMessageExtension>) {
        if (store.listType != MessageListType.HISTORY) return
        store.messageList.update { list ->
            list.map { msg ->
                if (msg.msgID == msgId) {
                    // Only elements that are V2TIMMessageExtension instances produce an entry;
                    // anything else maps to null and is dropped by mapNotNull.
                    val exts = extensions.mapNotNull {
                        if (it is V2TIMMessageExtension) {
                            MessageExtension().apply {
                                extensionKey = it.extensionKey
                                extensionValue = it.extensionValue
                            }
                        } else null
                    }
                    // The received set replaces the whole extension list, so any key that is not
                    // in extensions is gone afterwards.
                    msg.copy(extensionList = exts)
                } else {
                    msg
                }
            }
        }
    }

    override fun onRecvMessageExtensionsDeleted(msgId: String?, extensionKeys: List<String>) {
        if (store.listType != MessageListType.HISTORY) return
        store.messageList.update { list ->
            list.map { msg ->
                if (msg.msgID == msgId) {
                    // Extensions with a null key are always kept; the others survive only if their
                    // key is not listed, e.g. keys [a, b] minus [b] leaves [a].
                    val filtered = msg.extensionList.filter { ext ->
                        ext.extensionKey?.let { it !in extensionKeys } ?: true
                    }
                    msg.copy(extensionList = filtered)
                } else msg
            }
        }
    }

    override fun onRecvMessageModified(message: V2TIMMessage) {
        if (store.listType != MessageListType.HISTORY) return
        store.messageList.update { list ->
            list.map { msg ->
                if (msg.msgID == message.msgID) {
                    // The message is rebuilt from the SDK data, but the extension, reaction and
                    // receipt state already held for it replaces whatever toMessageInfo produced
                    // for those fields.
                    val updatedMessage = message.toMessageInfo().copy(
                        extensionList = msg.extensionList,
                        reactionList = msg.reactionList,
                        receipt = msg.receipt
                    )
                    updatedMessage
                } else msg
            }
        }
    }

    override fun onRecvMessageReactionsChanged(changeInfoList: List<V2TIMMessageReactionChangeInfo>) {
        if (store.listType != MessageListType.HISTORY) return
        // Change entries without a message ID are skipped; if none are left, the list is not
        // rewritten at all.
        val messageIds = changeInfoList.mapNotNull { it.messageID }.toSet()
        if (messageIds.isEmpty()) return

        store.messageList.update { list ->
            list.map { msg ->
                if (msg.msgID in messageIds) {
                    // find returns the first change entry for this ID, so any later entry for the
                    // same message is ignored.
                    val changeInfo = changeInfoList.find { it.messageID == msg.msgID }
                    if (changeInfo != null) {
                        val updatedReactions = changeInfo.reactionList.map { v2Reaction ->
                            MessageReaction(reactionID = v2Reaction.reactionID.orEmpty()).apply {
                                totalUserCount = v2Reaction.totalUserCount
                                reactedByMyself = v2Reaction.reactedByMyself
                                // A null user list from the SDK becomes an empty list.
                                partialUserList = v2Reaction.partialUserList?.map { user ->
                                    UserProfile(user.userID.orEmpty(), user.nickName, user.faceUrl).apply {
                                        birthday = user.birthday
                                    }
                                }.orEmpty()
                            }
                        }

                        // Merge into the existing reactions; a reaction without users is removed.
                        val reactions = msg.reactionList.associateBy { it.reactionID }.toMutableMap()
                        // associateBy keeps insertion order, so existing reactions keep their
                        // positions and new ones go at the end. For example, existing [A(2), B(1)]
                        // updated with [B(0), C(1)] gives [A, C].
                        updatedReactions.forEach {
                            if (it.totalUserCount == 0) reactions.remove(it.reactionID)
                            else reactions[it.reactionID] = it
                        }
                        msg.copy(reactionList = reactions.values.toList())
                    } else {
                        msg
                    }
                } else {
                    msg
                }
            }
        }
    }

    override fun onRecvMessageReadReceipts(receiptList: MutableList<V2TIMMessageReceipt>) {
        if (store.listType != MessageListType.HISTORY) return
        // If several receipts share a msgID, the last one wins; an empty map means there is
        // nothing to apply.
        val receiptMap = receiptList.associateBy { it.msgID }
        if (receiptMap.isEmpty()) return

        store.messageList.update { list ->
            list.map { msg ->
                if (receiptMap.containsKey(msg.msgID)) {
                    msg.copy(receipt = MessageReceipt(
                        receiptMap[msg.msgID]!!.isPeerRead,
                        receiptMap[msg.msgID]!!.readCount.toInt(),
                        receiptMap[msg.msgID]!!.unreadCount.toInt()
                    ))
                } else msg
            }
        }
    }

    override fun onRecvMessageRevoked(msgID: String, operateUser: V2TIMUserFullInfo, reason: String?) {
        // The base implementation runs before the list-type check, so it is called for every list
        // type.
        super.onRecvMessageRevoked(msgID, operateUser, reason)
        if (store.listType != MessageListType.HISTORY) return
        store.messageList.update { list ->
            list.map { msg ->
                if (msg.msgID == msgID && msg.status != MessageStatus.RECALLED) {
                    // Messages already marked RECALLED are skipped, so a repeated revoke leaves
                    // them untouched. A matching message must have a non-null rawMessage, or the
                    // !! throws.
                    val recallMessage = msg.rawMessage!!.toRecallMessage(operateUser, reason)
                    // The recalled entry becomes a SYSTEM message whose body carries only the
                    // recall info built from the operator and reason.
                    msg.copy(
                        status = MessageStatus.RECALLED,
                        messageType = MessageType.SYSTEM,
                        messageBody = MessageBody(operateUserInfo = listOf(recallMessage))
                    )
                } else msg
            }
        }
    }

    override fun onRecvNewMessage(message: V2TIMMessage) {
        if (store.listType == MessageListType.HISTORY) {
            // Conversation IDs carry a "c2c_" or "group_" prefix before the peer or group ID.
            val c2cId = store.conversationID.takeIf { it.startsWith("c2c_") }?.replaceFirst("c2c_", "")
            // For "group_abc", c2cId is null and groupId is "abc", so only messages with a null
            // userID and groupID "abc" match. A "c2c_" conversation likewise needs a null groupID.
            val groupId = store.conversationID.takeIf { it.startsWith("group_") }?.replaceFirst("group_", "")
            if (message.userID == c2cId && message.groupID == groupId) {
                val newMessage = message.toMessageInfo()
                // The list is updated before the event is emitted, so anything reacting to
                // RecvMessage already sees the new message at the end of the list.
                store.messageList.update { value -> value + newMessage }
                store.emitMessageEvent(MessageEvent.RecvMessage(newMessage))
            }
        }
    }
}
