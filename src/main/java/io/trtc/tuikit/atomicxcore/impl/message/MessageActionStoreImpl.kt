/*
 * Wraps a single MessageInfo and carries out actions on it (pin, delete, recall, extensions,
 * reactions, voice-to-text, translation) by forwarding each request to the IM SDK and relaying the
 * SDK callback to the caller's CompletionHandler. Successful pin, delete, recall, voice conversion
 * and translation also broadcast a named event with a map payload through WeakListenerRegistry.
 * Three paged lists (read members, unread members, reaction users) live in MutableStateFlows that
 * MessageActionState exposes read-only. Each list has a first-page fetch that stores the page size
 * and cursor and replaces the list, and a fetch-more call that reuses them and appends. Most entry
 * points report feature usage once per instance and reject bad input locally with code 6017 before
 * any SDK call.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageExtension
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult
import com.tencent.imsdk.v2.V2TIMMessageReactionUserResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.GroupMember
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.api.message.MessageActionState
import io.trtc.tuikit.atomicxcore.api.message.MessageActionStore
import io.trtc.tuikit.atomicxcore.api.message.MessageExtension
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.impl.common.FeatureUsageCallback
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/**
 * One store per message: the message is fixed at construction, and all paging cursors and cached
 * lists below belong to that message only.
 */
internal class MessageActionStoreImpl(override val message: MessageInfo) : MessageActionStore(message) {
    /**
     * Set on the first call to reportFeatureUsage so that later calls on this instance skip the
     * report.
     */
    private var featureReported = false

    /**
     * Read-member pages accumulate here. The first-page fetch replaces the list and
     * fetchMoreMessageMembers(true) appends to it.
     */
    val readMembers = MutableStateFlow<List<GroupMember>>(emptyList())
    /**
     * Starts true so the first fetch-more is not skipped. It is overwritten with the negation of
     * the SDK's isFinished after every non-null page.
     */
    val hasMoreReadMembers = MutableStateFlow(true)
    val unreadMembers = MutableStateFlow<List<GroupMember>>(emptyList())
    val hasMoreUnreadMembers = MutableStateFlow(true)
    /**
     * Cursor returned by the last read-member page. fetchMessageReadMembers always restarts from
     * 0L, and fetch-more sends the stored value.
     */
    var readNextSeq: Long = 0
    var unreadNextSeq: Long = 0
    /**
     * Page size saved by fetchMessageReadMembers and reused by fetchMoreMessageMembers(true). It
     * stays 0 until that first fetch runs.
     */
    private var readMemberCount = 0
    private var unreadMemberCount = 0

    /**
     * Reaction users for the reactionID saved below. fetchMessageReactionUsers replaces this list
     * and fetchMoreMessageReactionUsers appends to it.
     */
    val reactionUsers = MutableStateFlow<List<UserProfile>>(emptyList())
    val hasMoreReactionUsers = MutableStateFlow(true)
    /**
     * Next start index for reaction-user paging, taken from the SDK result's nextSeq.
     */
    var reactionNextIndex = 0
    /**
     * Empty until fetchMessageReactionUsers stores one. fetchMoreMessageReactionUsers refuses to
     * page while it is still empty.
     */
    private var reactionID = ""
    private var reactionCount = 0

    /**
     * Built once from read-only views of the flows above, so observers of this state see every
     * later value assignment without the state object being replaced.
     */
    private val _actionState = MessageActionState(
        readMembers.asStateFlow(),
        hasMoreReadMembers.asStateFlow(),
        unreadMembers.asStateFlow(),
        hasMoreUnreadMembers.asStateFlow(),
        reactionUsers.asStateFlow(),
        hasMoreReactionUsers.asStateFlow()
    )

    override val messageActionState: MessageActionState
        get() = _actionState

    /**
     * Needs a message ID, a raw message and a non-empty group ID. A message with no group fails
     * locally, and pinning and unpinning share one SDK call chosen by isPinned.
     */
    override fun pinMessage(isPinned: Boolean, completion: CompletionHandler?) {
        reportFeatureUsage()
        if (!checkMessageValid(completion)) return
        // Values are captured before the asynchronous call so the success callback reports what
        // was pinned at call time.
        val messageID = message.msgID
        val rawMessage = message.rawMessage
        val groupID = message.groupID
        if (groupID.isNullOrEmpty()) {
            completion?.onFailure(
                6017,
                "Only group messages can be pinned"
            )
            return
        }

        V2TIMManager.getMessageManager().pinGroupMessage(
            groupID, rawMessage, isPinned,
            object : V2TIMCallback {
                override fun onSuccess() {
                    // Completion runs first and observers are notified afterwards, so a caller's
                    // success handler runs before listeners see onMessagePinned.
                    completion?.onSuccess()
                    WeakListenerRegistry.notifyObservers(
                        "onMessagePinned", mapOf(
                            "messageID" to messageID,
                            "convID" to groupID,
                            "convType" to 2,
                            "isPinned" to isPinned
                        )
                    )
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc)
                }
            })
    }

    /**
     * Passes the single raw message to the SDK's batch delete. Observers get onMessageDeleted only
     * after the SDK reports success.
     */
    override fun deleteMessage(completion: CompletionHandler?) {
        reportFeatureUsage()
        if (!checkMessageValid(completion)) return
        val messageID = message.msgID
        V2TIMManager.getMessageManager().deleteMessages(
            listOf(message.rawMessage),
            object : V2TIMCallback {
                override fun onSuccess() {
                    completion?.onSuccess()
                    WeakListenerRegistry.notifyObservers(
                        "onMessageDeleted", mapOf(
                            "messageID" to messageID
                        )
                    )
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc)
                }
            })
    }

    /**
     * Recall goes through the SDK's revokeMessage. Only the message ID is broadcast on success.
     */
    override fun recallMessage(completion: CompletionHandler?) {
        reportFeatureUsage()
        if (!checkMessageValid(completion)) return
        val messageID = message.msgID
        val rawMessage = message.rawMessage

        V2TIMManager.getMessageManager().revokeMessage(
            rawMessage,
            object : V2TIMCallback {
                override fun onSuccess() {
                    completion?.onSuccess()
                    WeakListenerRegistry.notifyObservers(
                        "onMessageRecalled", mapOf(
                            "messageID" to messageID
                        )
                    )
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc)
                }
            })
    }

    /**
     * Unlike pin, delete and recall, this checks only the raw message and not the message ID. An
     * empty extension list is rejected before any SDK call.
     */
    override fun setMessageExtensions(
        extensions: List<MessageExtension>,
        completion: CompletionHandler?
    ) {
        reportFeatureUsage()
        if (extensions.isEmpty()) {
            completion?.onFailure(6017, "extensions cannot be empty")
            return
        }
        val rawMessage = message.rawMessage
        if (rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        // Each public extension becomes an SDK extension with the same key and value, keeping the
        // list order.
        val v2Extensions = extensions.map { ext ->
            V2TIMMessageExtension().apply {
                extensionKey = ext.extensionKey
                extensionValue = ext.extensionValue
            }
        }

        V2TIMManager.getMessageManager().setMessageExtensions(
            rawMessage,
            v2Extensions,
            object : V2TIMValueCallback<List<V2TIMMessageExtensionResult>> {
                // The per-key results are not inspected. The caller gets a plain success whenever
                // the SDK calls onSuccess.
                override fun onSuccess(results: List<V2TIMMessageExtensionResult>?) {
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc)
                }
            })
    }

    /**
     * Neither reports feature usage nor checks keys, so an empty key list is passed straight to
     * the SDK.
     */
    override fun deleteMessageExtensions(keys: List<String>, completion: CompletionHandler?) {
        val rawMessage = message.rawMessage
        if (rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        V2TIMManager.getMessageManager().deleteMessageExtensions(
            rawMessage,
            keys,
            object : V2TIMValueCallback<List<V2TIMMessageExtensionResult>> {
                override fun onSuccess(results: List<V2TIMMessageExtensionResult>?) {
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc)
                }
            })
    }

    /**
     * Validation runs in order: a non-empty message ID, then a raw message, then a sound element.
     * The first failing check ends the call with 6017.
     */
    override fun convertVoiceToText(language: String, completion: CompletionHandler?) {
        reportFeatureUsage()
        val messageID = message.msgID
        if (messageID.isNullOrEmpty()) {
            completion?.onFailure(6017, "Message ID not found")
            return
        }
        val rawMessage = message.rawMessage
        if (rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        val soundElem = rawMessage.soundElem
        if (soundElem == null) {
            completion?.onFailure(6017, "This is not a voice message")
            return
        }

        // A previous conversion can be cached in the message's local custom data as a JSON object.
        // A non-empty "voice_to_text" string there is served without asking the SDK.
        val localCustomData = rawMessage.localCustomData
        if (localCustomData != null) {
            try {
                val json = JSONObject(localCustomData)
                val cachedText = json.optString("voice_to_text", "")
                // On a cache hit, observers are notified before completion. The remote path below
                // does it the other way round.
                if (cachedText.isNotEmpty()) {
                    WeakListenerRegistry.notifyObservers(
                        "onVoiceConvertedToText", mapOf(
                            "messageID" to messageID,
                            "language" to language,
                            "asrText" to cachedText
                        )
                    )
                    completion?.onSuccess()
                    return
                }
            } catch (e: Exception) {
                // Unreadable cache: fall back to converting remotely
            }
        }

        // The SDK's text may be null, and it is forwarded as asrText unchanged.
        val callback = object : V2TIMValueCallback<String> {
            override fun onSuccess(result: String?) {
                completion?.onSuccess()
                WeakListenerRegistry.notifyObservers(
                    "onVoiceConvertedToText", mapOf(
                        "messageID" to messageID,
                        "language" to language,
                        "asrText" to result
                    )
                )
            }

            override fun onError(code: Int, desc: String?) {
                completion?.onFailure(code, desc)
            }
        }

        // The conversion request goes to the sound element itself rather than to the message
        // manager.
        soundElem.convertVoiceToText(language, callback)
    }

    /**
     * An empty reaction ID or a missing raw message fails locally. Otherwise the SDK result is
     * relayed as is, with no event broadcast.
     */
    override fun addMessageReaction(reactionID: String, completion: CompletionHandler?) {
        reportFeatureUsage()
        if (reactionID.isEmpty()) {
            completion?.onFailure(6017, "reactionID cannot be empty")
            return
        }
        val rawMessage = message.rawMessage
        if (rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        val callback = object : V2TIMCallback {
            override fun onSuccess() {
                completion?.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                completion?.onFailure(code, desc)
            }
        }

        V2TIMManager.getMessageManager().addMessageReaction(rawMessage, reactionID, callback)
    }

    /**
     * Mirrors addMessageReaction but does not report feature usage.
     */
    override fun removeMessageReaction(reactionID: String, completion: CompletionHandler?) {
        if (reactionID.isEmpty()) {
            completion?.onFailure(6017, "reactionID cannot be empty")
            return
        }
        val rawMessage = message.rawMessage
        if (rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        val callback = object : V2TIMCallback {
            override fun onSuccess() {
                completion?.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                completion?.onFailure(code, desc)
            }
        }

        V2TIMManager.getMessageManager().removeMessageReaction(rawMessage, reactionID, callback)
    }

    /**
     * Continues the read or unread list using the cursor and page size stored by the matching
     * first-page fetch. For example, after fetchMessageReadMembers(20) returns 20 members with
     * isFinished false, this call requests 20 more from readNextSeq and appends them, giving 40.
     */
    override fun fetchMoreMessageMembers(isRead: Boolean, completion: CompletionHandler?) {
        if (isRead) {
            // Once the SDK has reported the list finished, further calls succeed at once without a
            // request.
            if (!hasMoreReadMembers.value) {
                completion?.onSuccess()
                return
            }
            val rawMessage = message.rawMessage
            if (rawMessage == null) {
                completion?.onFailure(6017, "Message not found for operation")
                return
            }
            // Filter 0 is the value this file uses for read members. The unread branch below uses
            // 1.
            V2TIMManager.getMessageManager().getGroupMessageReadMemberList(
                rawMessage, 0, readNextSeq, readMemberCount,
                object : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {
                    override fun onSuccess(result: V2TIMGroupMessageReadMemberList?) {
                        // A null result leaves the cursor, the list and the hasMore flag unchanged
                        // but still reports success.
                        if (result == null) {
                            completion?.onSuccess()
                            return
                        }
                        readNextSeq = result.nextSeq
                        val moreMembers = result.memberInfoList?.map { GroupMemberInfo.from(it) } ?: emptyList()
                        val current = readMembers.value
                        // A new list is assigned so the StateFlow emits. Appending an empty page
                        // gives an equal list, which StateFlow does not re-emit.
                        readMembers.value = current + moreMembers
                        hasMoreReadMembers.value = !result.isFinished
                        completion?.onSuccess()
                    }

                    override fun onError(code: Int, desc: String?) {
                        completion?.onFailure(code, desc)
                    }
                })
        } else {
            // Same flow as the read branch, using the unread cursor, page size and flow.
            if (!hasMoreUnreadMembers.value) {
                completion?.onSuccess()
                return
            }
            val rawMessage = message.rawMessage
            if (rawMessage == null) {
                completion?.onFailure(6017, "Message not found for operation")
                return
            }
            V2TIMManager.getMessageManager().getGroupMessageReadMemberList(
                rawMessage, 1, unreadNextSeq, unreadMemberCount,
                object : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {
                    override fun onSuccess(result: V2TIMGroupMessageReadMemberList?) {
                        if (result == null) {
                            completion?.onSuccess()
                            return
                        }
                        unreadNextSeq = result.nextSeq
                        val moreMembers = result.memberInfoList?.map { GroupMemberInfo.from(it) } ?: emptyList()
                        val current = unreadMembers.value
                        unreadMembers.value = current + moreMembers
                        hasMoreUnreadMembers.value = !result.isFinished
                        completion?.onSuccess()
                    }

                    override fun onError(code: Int, desc: String?) {
                        completion?.onFailure(code, desc)
                    }
                })
        }
    }

    /**
     * Starts a fresh reaction-user listing: it validates the inputs, then stores reactionID and
     * maxCount for fetchMoreMessageReactionUsers. The values are stored before the request, so
     * they remain set even if the request fails.
     */
    override fun fetchMessageReactionUsers(reactionID: String, maxCount: Int, completion: CompletionHandler?) {
        reportFeatureUsage()
        if (reactionID.isEmpty()) {
            completion?.onFailure(6017, "reactionID cannot be empty")
            return
        }
        if (maxCount <= 0) {
            completion?.onFailure(6017, "count cannot be 0")
            return
        }
        val rawMessage = message.rawMessage
        if (rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }
        this.reactionID = reactionID
        this.reactionCount = maxCount

        // Always starts from index 0, and the result replaces any users held from an earlier
        // reaction.
        V2TIMManager.getMessageManager().getAllUserListOfMessageReaction(
            rawMessage, reactionID, 0, maxCount,
            object : V2TIMValueCallback<V2TIMMessageReactionUserResult> {
                override fun onSuccess(result: V2TIMMessageReactionUserResult?) {
                    if (result == null) {
                        completion?.onSuccess()
                        return
                    }
                    val userList = result.userInfoList?.map { GroupMemberInfo.fromV2TIMUserInfo(it) } ?: emptyList()
                    // The next index comes from the result's nextSeq and is sent unchanged by the
                    // next fetch-more call.
                    reactionNextIndex = result.nextSeq
                    reactionUsers.value = userList
                    hasMoreReactionUsers.value = !result.isFinished
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc)
                }
            })
    }

    /**
     * The finished check comes before the reactionID check. On a fresh store hasMoreReactionUsers
     * is true, so calling this first reaches the reactionID check and fails with the "call
     * fetchMessageReactionUsers first" message.
     */
    override fun fetchMoreMessageReactionUsers(completion: CompletionHandler?) {
        if (!hasMoreReactionUsers.value) {
            completion?.onSuccess()
            return
        }
        if (reactionID.isEmpty()) {
            completion?.onFailure(6017, "Please call fetchMessageReactionUsers first")
            return
        }
        val rawMessage = message.rawMessage
        if (rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        // Pages with the reaction ID and page size saved by fetchMessageReactionUsers, starting at
        // the stored next index.
        V2TIMManager.getMessageManager().getAllUserListOfMessageReaction(
            rawMessage, reactionID, reactionNextIndex, reactionCount,
            object : V2TIMValueCallback<V2TIMMessageReactionUserResult> {
                override fun onSuccess(result: V2TIMMessageReactionUserResult?) {
                    if (result == null) {
                        completion?.onSuccess()
                        return
                    }
                    val moreUsers = result.userInfoList?.map { GroupMemberInfo.fromV2TIMUserInfo(it) } ?: emptyList()
                    val current = reactionUsers.value
                    // The list is appended and the index is advanced only after a non-null result,
                    // so a failed page can be retried from the same index.
                    reactionUsers.value = current + moreUsers
                    reactionNextIndex = result.nextSeq
                    hasMoreReactionUsers.value = !result.isFinished
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc)
                }
            })
    }

    /**
     * Checks, in order, a non-empty source list, a non-empty target language, a non-empty message
     * ID and a raw message. The source language is passed on without a check.
     */
    override fun translateText(sourceTextList: List<String>, sourceLanguage: String, targetLanguage: String, completion: CompletionHandler?) {
        reportFeatureUsage()
        if (sourceTextList.isEmpty()) {
            completion?.onFailure(6017, "sourceTextList cannot be empty")
            return
        }
        if (targetLanguage.isEmpty()) {
            completion?.onFailure(6017, "targetLanguage cannot be empty")
            return
        }
        val messageID = message.msgID
        if (messageID.isNullOrEmpty()) {
            completion?.onFailure(6017, "Message ID not found")
            return
        }
        val rawMessage = message.rawMessage
        if (rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        // Cached translations live under "text_translation" in the local custom data, with their
        // language under "text_translation_language". Only the target language is compared; the
        // source texts and source language are not.
        val localCustomData = rawMessage.localCustomData
        if (localCustomData != null) {
            try {
                val json = JSONObject(localCustomData)
                val cachedTranslation = json.optJSONObject("text_translation")
                val cachedLanguage = json.optString("text_translation_language", "")
                // For example, a cache tagged "en" with at least one entry is used when
                // targetLanguage is "en". A request for "fr" skips the cache and goes to the SDK.
                if (cachedTranslation != null && cachedTranslation.length() > 0 && cachedLanguage == targetLanguage) {
                    val map = mutableMapOf<String, String>()
                    // Each cached key is copied with its value read as a string, which defaults to
                    // "" when absent.
                    val keys = cachedTranslation.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        map[key] = cachedTranslation.optString(key, "")
                    }
                    if (map.isNotEmpty()) {
                        WeakListenerRegistry.notifyObservers(
                            "onMessageTranslated", mapOf(
                                "messageID" to messageID,
                                "targetLanguage" to targetLanguage,
                                "translatedTextMap" to map
                            )
                        )
                        completion?.onSuccess()
                        return
                    }
                }
            } catch (e: Exception) {
                // Unreadable cache: fall back to translating remotely
            }
        }

        V2TIMManager.getMessageManager().translateText(sourceTextList, sourceLanguage, targetLanguage,
            object : V2TIMValueCallback<HashMap<String, String>> {
                override fun onSuccess(result: HashMap<String, String>) {
                    // The SDK's HashMap is copied into a fresh map before being handed to
                    // observers.
                    val map = mutableMapOf<String, String>()
                    for ((key, value) in result) {
                        map[key] = value
                    }
                    WeakListenerRegistry.notifyObservers(
                        "onMessageTranslated", mapOf(
                            "messageID" to messageID,
                            "targetLanguage" to targetLanguage,
                            "translatedTextMap" to map
                        )
                    )
                    // On both the cache and the remote path, observers hear onMessageTranslated
                    // before the caller's completion runs.
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc)
                }
            })
    }

    /**
     * A first-page fetch of read members. The count is kept in readMemberCount so
     * fetchMoreMessageMembers(true) requests pages of the same size, and a count of 0 or less
     * fails locally.
     */
    override fun fetchMessageReadMembers(count: Int, completion: CompletionHandler?) {
        reportFeatureUsage()
        if (count <= 0) {
            completion?.onFailure(6017, "count cannot be 0")
            return
        }
        val rawMessage = message.rawMessage
        if (rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }
        readMemberCount = count

        // The cursor restarts at 0L, and the result replaces the members already held.
        V2TIMManager.getMessageManager().getGroupMessageReadMemberList(
            rawMessage, 0, 0L, count,
            object : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {
                override fun onSuccess(result: V2TIMGroupMessageReadMemberList?) {
                    if (result == null) {
                        completion?.onSuccess()
                        return
                    }
                    // The cursor is stored even when the page is empty, so the next fetch-more
                    // continues from where the SDK left off.
                    readNextSeq = result.nextSeq
                    val memberInfoList = result.memberInfoList
                    // Empty or null pages clear the list; hasMore is still updated from
                    // isFinished.
                    readMembers.value = memberInfoList.orEmpty().map { GroupMemberInfo.from(it) }
                    hasMoreReadMembers.value = !result.isFinished
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc)
                }
            })
    }

    /**
     * Unread counterpart of fetchMessageReadMembers, using filter 1. It resets the unread cursor
     * and list and stores the page size for fetchMoreMessageMembers(false).
     */
    override fun fetchMessageUnreadMembers(count: Int, completion: CompletionHandler?) {
        reportFeatureUsage()
        if (count <= 0) {
            completion?.onFailure(6017, "count cannot be 0")
            return
        }
        val rawMessage = message.rawMessage
        if (rawMessage == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }
        unreadMemberCount = count

        V2TIMManager.getMessageManager().getGroupMessageReadMemberList(
            rawMessage, 1, 0L, count,
            object : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {
                override fun onSuccess(result: V2TIMGroupMessageReadMemberList?) {
                    if (result == null) {
                        completion?.onSuccess()
                        return
                    }
                    // The next unread cursor is saved before the list is replaced, matching the
                    // read path.
                    unreadNextSeq = result.nextSeq
                    val memberInfoList = result.memberInfoList
                    // A null member list yields an empty list here, clearing any unread members
                    // held before.
                    unreadMembers.value = memberInfoList.orEmpty().map { GroupMemberInfo.from(it) }
                    hasMoreUnreadMembers.value = !result.isFinished
                    completion?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    completion?.onFailure(code, desc)
                }
            })
    }

    // Reports usage of this component once per store instance
    private fun reportFeatureUsage() {
        // The flag is set before the SDK call, so a report whose callback fails is not retried on
        // later actions.
        if (featureReported) return
        featureReported = true
        val json = JSONObject()
        json.put("UIComponentType", 1003L)
        // The payload is a one-field JSON object sent through the SDK's experimental API, and its
        // result goes to FeatureUsageCallback.
        V2TIMManager.getInstance().callExperimentalAPI(
            "reportTUIFeatureUsage",
            json.toString(),
            FeatureUsageCallback()
        )
    }

    /**
     * Checks only that the message ID and raw message are non-null. An empty message ID passes
     * here, whereas convertVoiceToText and translateText reject it. On failure the completion is
     * called and false tells the caller to stop.
     */
    private fun checkMessageValid(completion: CompletionHandler?): Boolean {
        val valid = message.msgID != null && message.rawMessage != null
        if (!valid) {
            completion?.onFailure(6017, "Message not found for operation")
        }
        return valid
    }

}
