/*
 * Applies callback events, each named by a key and carrying a map payload, to the message list of
 * a MessageListStoreImpl that shows history. Apart from the two clear callbacks, each branch first
 * checks the list type and payload. It then pulls typed fields out of the map and returns quietly
 * if any field is missing or of the wrong type. The send callbacks also require the payload's
 * conversation ID to match the store's. Entries are replaced with copies inside
 * _messageList.update rather than changed in place. Deletions and send starts also pass a
 * MessageEvent to the store, and both clear callbacks hand their payload straight to
 * handleConversationCleared.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.MessageBody
import io.trtc.tuikit.atomicxcore.api.message.MessageEvent
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageListType
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.api.message.MessageType
import io.trtc.tuikit.atomicxcore.impl.common.MessageInfoConverter
import io.trtc.tuikit.atomicxcore.impl.common.ValueListener
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal class HistoryMessageEventHandler(
    private val store: MessageListStoreImpl
) : ValueListener {

    /**
     * Keys not listed in the when are ignored.
     */
    override fun onValue(key: String, value: Any?) {
        // Because of type erasure, this cast only checks that the value is a Map. A value that is
        // not a map becomes null, and every guarded branch then returns without doing anything.
        val params = value as? Map<String, Any>

        when (key) {
            "onMessageRecalled" -> {
                if (store.listType != MessageListType.HISTORY || params == null) return
                // Recall, pin, voice and translation events match by message ID alone, without
                // checking the conversation ID.
                val messageID = params["messageID"] as? String ?: return
                // Entries that are already RECALLED are skipped, so a repeated callback does not
                // rebuild their body again.
                store._messageList.update { list ->
                    list.map { message ->
                        if (message.msgID == messageID &&
                            message.status != MessageStatus.RECALLED
                        ) {
                            // rawList stays null when the entry has no raw message.
                            val rawList = message.rawMessage?.let { listOf(MessageInfoConverter.toRecallMessage(it, null, null)) }
                            // The whole body is replaced, so the earlier text, media, translation
                            // and speech fields of the message are dropped.
                            val recalledMessageInfo = MessageBody(
                                rawRecallMessagelist = rawList,
                                recallReason = null
                            )
                            message.copy(
                                status = MessageStatus.RECALLED,
                                messageType = MessageType.SYSTEM,
                                messageBody = recalledMessageInfo
                            )
                        } else {
                            message
                        }
                    }
                }
            }

            "onMessageDeleted" -> {
                if (store.listType != MessageListType.HISTORY || params == null) return
                // The element type is not checked at runtime, only that the value is a List.
                val messageIDList = params["messageIDList"] as? List<String> ?: return
                if (messageIDList.isEmpty()) return
                // Worked example: IDs ["a","b"] applied to a list [a, c, b] give deletedMessages
                // [a, b] and a remaining list of [c].
                val deletedIds = messageIDList.toSet()
                // The matching messages are captured before the list is filtered, so the event can
                // carry the removed objects.
                val deletedMessages = store._messageList.value.filter { message ->
                    message.msgID != null && deletedIds.contains(message.msgID)
                }
                store._messageList.update { list ->
                    list.filter { message ->
                        message.msgID == null || !deletedIds.contains(message.msgID)
                    }
                }
                // No event is sent when none of the IDs were in this list.
                if (deletedMessages.isNotEmpty()) {
                    store.emitMessageEvent(MessageEvent.DeleteMessages(deletedMessages))
                }
            }
            "onChatHistoryMessageCleared" -> {
                // No list-type or null check is made here, so params may reach
                // handleConversationCleared as null.
                store.handleConversationCleared(params)
            }

            "onMessagePinned" -> {
                if (store.listType != MessageListType.HISTORY || params == null) return
                val messageID = params["messageID"] as? String ?: return
                // A missing or non-Boolean isPinned drops the event instead of falling back to a
                // default value.
                val isPinned = params["isPinned"] as? Boolean ?: return
                store._messageList.update { list ->
                    list.map { message ->
                        if (message.msgID == messageID) {
                            message.copy(isPinned = isPinned)
                        } else {
                            message
                        }
                    }
                }
            }

            "onMessageSendProgress" -> {
                if (store.listType != MessageListType.HISTORY || params == null) return
                val conversationID = params["conversationID"] as? String ?: return
                val messageID = params["messageID"] as? String ?: return
                // The value must be an Int. A Long or Double fails the cast and the event is
                // ignored.
                val progress = params["progress"] as? Int ?: return
                // Events that belong to other conversations are dropped.
                if (conversationID != store.conversationID) return
                store._messageList.update { list ->
                    list.map { message ->
                        if (message.msgID == messageID) {
                            message.copy(progress = progress)
                        } else {
                            message
                        }
                    }
                }
            }

            "onMessageSendSuccess" -> {
                if (store.listType != MessageListType.HISTORY || params == null) return
                val conversationID = params["conversationID"] as? String ?: return
                val messageID = params["messageID"] as? String ?: return
                if (conversationID != store.conversationID) return
                store._messageList.update { list ->
                    list.map { message ->
                        if (message.msgID == messageID) {
                            // The entry is rebuilt by converting its raw message again, so fields
                            // derived from it are refreshed. Extensions, reactions and the receipt
                            // are carried over from the current entry. Without a raw message, the
                            // entry stays as it is.
                            message.rawMessage?.let { raw ->
                                val serverMessage = MessageInfoConverter.toMessageInfo(raw)
                                serverMessage.copy(
                                    extensionList = message.extensionList,
                                    reactionList = message.reactionList,
                                    receipt = message.receipt,
                                )
                            } ?: message
                        } else {
                            message
                        }
                    }
                }
            }

            "onMessageSendFailed" -> {
                if (store.listType != MessageListType.HISTORY || params == null) return
                val conversationID = params["conversationID"] as? String ?: return
                val messageID = params["messageID"] as? String ?: return
                if (conversationID != store.conversationID) return
                store._messageList.update { list ->
                    list.map { message ->
                        if (message.msgID == messageID) {
                            // Only the status changes. Progress and the other fields keep their
                            // last values.
                            message.copy(status = MessageStatus.SEND_FAIL)
                        } else {
                            message
                        }
                    }
                }
            }
            "onConversationHistoryMessageCleared" -> {
                // This is handled in the same way as onChatHistoryMessageCleared.
                store.handleConversationCleared(params)
            }
            "onMessageSendBegin" -> {
                if (store.listType != MessageListType.HISTORY || params == null) return
                val conversationID = params["conversationID"] as? String ?: return
                val message = params["message"] as? MessageInfo ?: return
                if (conversationID != store.conversationID) return
                // For any status other than INIT, earlier entries with the same msgID are removed
                // first, so the message appears once, at the end. If that msgID is null, every
                // entry with a null msgID is removed. INIT messages are appended without this
                // check.
                if (message.status != MessageStatus.INIT) {
                    store._messageList.update { list ->
                        list.filter { it.msgID != message.msgID }
                    }
                }
                // The message is appended at the end of the list, in a second update after the
                // removal.
                store._messageList.update { list -> list + message }
                // The event is sent only after the list already contains the message.
                store.emitMessageEvent(MessageEvent.SendMessage(message))
            }

            "onVoiceConvertedToText" -> {
                if (store.listType != MessageListType.HISTORY || params == null) return
                val messageID = params["messageID"] as? String ?: return
                val language = params["language"] as? String ?: return
                val result = params["asrText"] as? String ?: return
                store._messageList.update { list ->
                    list.map { message ->
                        if (message.msgID == messageID) {
                            // If the message has no body, updatedContent is null, and the
                            // speech-to-text result never reaches the model.
                            val updatedContent = message.messageBody?.copy(
                                asrText = result,
                                asrLanguage = language
                            )
                            val updatedInfo = message.copy(messageBody = updatedContent)
                            // An empty result still updates the body but leaves the local custom
                            // data untouched.
                            if (result.isNotEmpty()) {
                                val rawMessage = updatedInfo.rawMessage
                                if (rawMessage != null) {
                                    try {
                                        // Existing JSON is parsed so that its other keys are kept.
                                        // Worked example: {"a":1} becomes
                                        // {"a":1,"voice_to_text":"hi"}. Null or unparseable data
                                        // starts from an empty object, which discards the old
                                        // content.
                                        val existingCustomData = rawMessage.localCustomData
                                        val customData = if (existingCustomData != null) {
                                            try {
                                                JSONObject(existingCustomData)
                                            } catch (e: Exception) {
                                                JSONObject()
                                            }
                                        } else {
                                            JSONObject()
                                        }
                                        customData.put("voice_to_text", result)
                                        // This writes into the raw message object itself, not into
                                        // the copy made by copy().
                                        rawMessage.localCustomData = customData.toString()
                                    } catch (e: Exception) {
                                        // Silent fail
                                    }
                                }
                            }
                            updatedInfo
                        } else {
                            message
                        }
                    }
                }
            }

            "onMessageTranslated" -> {
                if (store.listType != MessageListType.HISTORY || params == null) return
                val messageID = params["messageID"] as? String ?: return
                val targetLanguage = params["targetLanguage"] as? String ?: return
                val newTranslationResults = params["translatedTextMap"] as? Map<String, String> ?: return
                store._messageList.update { list ->
                    list.map { message ->
                        if (message.msgID == messageID) {
                            // New results are merged over the existing translations, and the new
                            // text wins for any language present in both. Worked example:
                            // {en:"hi"} merged with {fr:"salut", en:"hello"} gives {en:"hello",
                            // fr:"salut"}. Without a body, the merged map is built and then
                            // dropped.
                            val mergedTranslations = message.messageBody?.translatedText?.toMutableMap() ?: LinkedHashMap()
                            for ((lang, text) in newTranslationResults) {
                                mergedTranslations[lang] = text
                            }
                            val updatedContent = message.messageBody?.copy(
                                translatedText = mergedTranslations,
                                translatedTextLanguage = targetLanguage
                            )
                            val updatedInfo = message.copy(messageBody = updatedContent)
                            val rawMessage = updatedInfo.rawMessage
                            if (rawMessage != null) {
                                try {
                                    val existingCustomData = rawMessage.localCustomData
                                    // As with speech-to-text, other keys in valid JSON are kept,
                                    // and null or unparseable data is replaced by an empty object.
                                    val customData = if (existingCustomData != null) {
                                        try {
                                            JSONObject(existingCustomData)
                                        } catch (e: Exception) {
                                            JSONObject()
                                        }
                                    } else {
                                        JSONObject()
                                    }
                                    // The stored translation holds only this event's results and
                                    // replaces any earlier text_translation object. Worked
                                    // example: a model map of {en} plus a new {fr} gives {en, fr}
                                    // in the model but only {fr} in storage.
                                    val translation = JSONObject()
                                    for ((translateLanguage, translateText) in newTranslationResults) {
                                        translation.put(translateLanguage, translateText)
                                    }
                                    customData.put("text_translation", translation)
                                    // The target language is stored next to the translations. It
                                    // is overwritten on each event, just like
                                    // translatedTextLanguage in the model.
                                    customData.put("text_translation_language", targetLanguage)
                                    rawMessage.localCustomData = customData.toString()
                                } catch (e: Exception) {
                                    // Silent fail
                                }
                            }
                            updatedInfo
                        } else {
                            message
                        }
                    }
                }
            }
        }

    }
}
