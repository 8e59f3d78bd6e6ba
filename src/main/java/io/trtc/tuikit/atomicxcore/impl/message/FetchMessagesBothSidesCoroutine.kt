/*
 * Loads a page of messages on each side of an anchor, which is either a message or a sequence
 * number, and publishes the merged list. Two fetches run concurrently in the given scope, and each
 * writes its list into a field that is read only after both are awaited. The merge is older
 * messages, then the anchor, then newer messages, converted to MessageInfo and handed to
 * publishBothSidesResult on the main dispatcher. The callback gets an error only when both fetches
 * fail.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption

import io.trtc.tuikit.atomicxcore.api.message.MessageFetchOption
import io.trtc.tuikit.atomicxcore.api.message.MessageFilterType
import io.trtc.tuikit.atomicxcore.impl.common.MessageInfoConverter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class FetchMessagesBothSidesCoroutine(
    private val source: MessageListStoreImpl,
    private val option: MessageFetchOption,
    private val callback: MessageFetchCallback,
) {
    /**
     * A failed fetch leaves its field unchanged, which is the empty list on a new instance, so
     * that side contributes nothing to the merge or the publish call.
     */
    private var olderMessages: List<V2TIMMessage> = emptyList()
    private var newerMessages: List<V2TIMMessage> = emptyList()

    suspend operator fun invoke(scope: CoroutineScope) {
        val messageTypes = mutableListOf<Int>()
        if (option.filterType.contains(MessageFilterType.Image)) {
            messageTypes.add(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE)
        }
        if (option.filterType.contains(MessageFilterType.Video)) {
            messageTypes.add(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO)
        }

        // Selecting an image or video filter switches the get type from the plain cloud constants
        // to 3 and 4, and the same type list goes to both sides.
        val olderOption = buildListOption(
            messageTypes,
            if (messageTypes.isNotEmpty()) 3 else V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
        )
        // runCatching keeps any exception inside the Result, so one side failing neither cancels
        // the scope nor stops the other side.
        val olderDeferred = scope.async {
            runCatching { olderMessages = fetchOlderMessages(source, olderOption) }
        }

        val newerOption = buildListOption(
            messageTypes,
            if (messageTypes.isNotEmpty()) 4 else V2TIMMessageListGetOption.V2TIM_GET_CLOUD_NEWER_MSG
        )
        val newerDeferred = scope.async {
            runCatching { newerMessages = fetchNewerMessages(source, newerOption) }
        }

        val olderResult = olderDeferred.await()
        val newerResult = newerDeferred.await()

        // A single failing side is tolerated, and its messages are simply absent from the merge.
        if (olderResult.isFailure && newerResult.isFailure) {
            val olderError = olderResult.exceptionOrNull()
            val newerError = newerResult.exceptionOrNull()
            callback.onFailure(
                6005,
                "Failed to fetch messages from both sides. Older error: ${olderError?.message ?: "Unknown"}, Newer error: ${newerError?.message ?: "Unknown"}"
            )
            return
        }

        val allV2TIMMessages = mutableListOf<V2TIMMessage>()
        if (olderResult.isSuccess) {
            allV2TIMMessages.addAll(olderMessages)
        }
        val locateV2TIMMessage = option.message?.rawMessage
        // Without an anchor message the last older entry is dropped: older [a,b,c] and newer [d]
        // give [a,b,d]. If the older side failed, nothing is removed.
        if (locateV2TIMMessage != null) {
            allV2TIMMessages.add(locateV2TIMMessage)
        } else if (allV2TIMMessages.isNotEmpty()) {
            allV2TIMMessages.removeAt(allV2TIMMessages.size - 1)
        }
        if (newerResult.isSuccess) {
            allV2TIMMessages.addAll(newerMessages)
        }

        val messages = allV2TIMMessages.map { MessageInfoConverter.toMessageInfo(it) }

        withContext(Dispatchers.Main) {
            publishBothSidesResult(
                source,
                olderMessages,
                option,
                newerMessages,
                messages,
                callback
            )
        }
    }

    private fun buildListOption(messageTypes: List<Int>, getType: Int): V2TIMMessageListGetOption {
        val v2Option = V2TIMMessageListGetOption()
        val conversationID = source.conversationID
        // The conversation ID prefix picks the target: "group_123" gives groupID "123", "c2c_42"
        // gives userID "42", and any other form leaves both null.
        v2Option.groupID = if (conversationID.startsWith("group_")) {
            conversationID.replaceFirst("group_", "")
        } else {
            null
        }
        v2Option.userID = if (conversationID.startsWith("c2c_")) {
            conversationID.replaceFirst("c2c_", "")
        } else {
            null
        }
        v2Option.count = option.pageCount
        val lastMessage = option.message?.rawMessage
        // An anchor message takes precedence, and the sequence number is used only when no raw
        // message is present.
        if (lastMessage != null) {
            v2Option.lastMsg = lastMessage
        } else {
            v2Option.lastMsgSeq = option.messageSeq
        }
        v2Option.messageTypeList = messageTypes
        v2Option.getType = getType
        return v2Option
    }
}
