/*
 * Keeps the message list of one conversation, or the contents of one merged message, as state
 * flows, and carries out list operations on it through the IM SDK's message manager.
 * fetchMessageList resets the list and the two has-more flags, stores its option and hands the SDK
 * result to callback objects that are given this store. fetchMoreMessageList then reuses that
 * stored option with the oldest or newest loaded message as the anchor. Send, delete, recall and
 * other message events reach the store through handlers registered at construction. Media
 * downloads first look for an existing local file and write the resolved path back with
 * updateMessageBody. When the app's current conversation changes to a different one, the list is
 * emptied.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListStore
import io.trtc.tuikit.atomicxcore.api.message.MergedMessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageBody
import io.trtc.tuikit.atomicxcore.api.message.MessageEvent
import io.trtc.tuikit.atomicxcore.api.message.MessageFetchDirection
import io.trtc.tuikit.atomicxcore.api.message.MessageFetchOption
import io.trtc.tuikit.atomicxcore.api.message.MessageFilterType
import io.trtc.tuikit.atomicxcore.api.message.MessageForwardOption
import io.trtc.tuikit.atomicxcore.api.message.MessageForwardType
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageInputStore
import io.trtc.tuikit.atomicxcore.api.message.MessageListState
import io.trtc.tuikit.atomicxcore.api.message.MessageListStore
import io.trtc.tuikit.atomicxcore.api.message.MessageListType
import io.trtc.tuikit.atomicxcore.api.message.MessageMediaFileType
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.api.message.MessageType

import io.trtc.tuikit.atomicxcore.impl.common.AdvancedMsgListenerProxy
import io.trtc.tuikit.atomicxcore.impl.common.FeatureUsageCallback
import io.trtc.tuikit.atomicxcore.impl.common.MessageInfoConverter
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The conversation ID is expected to start with "c2c_" or "group_". fetchHistoryMessages strips
 * that prefix to choose between a user ID and a group ID.
 */
class MessageListStoreImpl(conversationID: String, listType: MessageListType) :
    MessageListStore(conversationID, listType) {
    override val conversationID: String = conversationID
    override val messageListType: MessageListType = listType

    /**
     * Set by every fetchMessageList call. While it is still null, fetchMoreMessageList fails
     * without making a request.
     */
    private var fetchOption: MessageFetchOption? = null

    /**
     * The main scope runs the current-conversation watcher and event emission. The IO scope uses a
     * SupervisorJob, so one failed forward send does not cancel the other sends started in it.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main + Job())
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Every writer builds a new list and assigns it. StateFlow only notifies collectors when the
     * new value differs by equality, so changing the current list in place would not be seen.
     */
    internal val _messageList = MutableStateFlow<List<MessageInfo>>(emptyList())
    /** The same flow as _messageList, for the callbacks and listeners that update it by this name. */
    internal val messageList get() = _messageList
    /**
     * Both flags are reset to false at the start of each fetchMessageList. fetchMoreMessageList
     * refuses to load a direction whose flag is false.
     */
    internal val _hasMoreOlder = MutableStateFlow(false)
    internal val _hasMoreNewer = MutableStateFlow(false)

    /**
     * There is no replay and no buffer, and overflow suspends. emit therefore waits until every
     * current subscriber has taken the event, and an event emitted with no subscribers is dropped.
     * emitMessageEvent runs emit in its own coroutine so callers never block on it.
     */
    internal val _messageEventFlow = MutableSharedFlow<MessageEvent>(0, 0, BufferOverflow.SUSPEND)
    override val messageEventFlow: SharedFlow<MessageEvent> = _messageEventFlow.asSharedFlow()

    /**
     * Built once from read-only views of the three flows, so callers can observe the state but
     * cannot assign to it.
     */
    private val _messageListState = MessageListState(
        _messageList.asStateFlow(),
        _hasMoreOlder.asStateFlow(),
        _hasMoreNewer.asStateFlow()
    )
    override fun getMessageListState(): MessageListState = _messageListState

    /**
     * Wrapped by the proxy below, and the proxy is what gets registered with the SDK message
     * manager in init.
     */
    @Volatile
    private var advancedMsgListener = HistoryMessageListener(this)
    private val advancedMsgListenerProxy = AdvancedMsgListenerProxy(advancedMsgListener)

    /**
     * The store keeps a strong reference to the handler it passes to WeakListenerRegistry for
     * every event name in init.
     */
    @Volatile
    private var sendStatusListener = HistoryMessageEventHandler(this)

    init {
        // The same handler is registered under eleven event names, covering send progress,
        // deletion, recall, clearing, pinning, translation and voice-to-text conversion.
        WeakListenerRegistry.addObserver("onMessageSendBegin", sendStatusListener)
        WeakListenerRegistry.addObserver("onMessageSendProgress", sendStatusListener)
        WeakListenerRegistry.addObserver("onMessageSendSuccess", sendStatusListener)
        WeakListenerRegistry.addObserver("onMessageSendFailed", sendStatusListener)
        WeakListenerRegistry.addObserver("onMessageDeleted", sendStatusListener)
        WeakListenerRegistry.addObserver("onMessageRecalled", sendStatusListener)
        WeakListenerRegistry.addObserver("onChatHistoryMessageCleared", sendStatusListener)
        WeakListenerRegistry.addObserver("onMessagePinned", sendStatusListener)
        WeakListenerRegistry.addObserver("onMessageTranslated", sendStatusListener)
        WeakListenerRegistry.addObserver(
            "onVoiceConvertedToText",
            sendStatusListener
        )
        WeakListenerRegistry.addObserver(
            "onConversationHistoryMessageCleared",
            sendStatusListener
        )
        // From here on, the SDK's incoming-message callbacks reach this store through the proxy.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListenerProxy)

        // The list is cleared only when a current conversation exists, this store has a non-empty
        // ID, and the current conversation is a different one. For example, a store for "c2c_A" is
        // cleared when "group_B" becomes current, and left alone while "c2c_A" stays current.
        mainScope.launch {
            ConversationListStore.create("").conversationListState.currentConversation
                .collect { currentConversation ->
                    if (currentConversation == null || conversationID.isEmpty() || conversationID == currentConversation.conversationID) return@collect
                    val source = _messageList.value
                    // An already empty list emits no ClearMessages event.
                    if (source.isEmpty()) return@collect
                    // emitMessageEvent launches a new coroutine on the main dispatcher.
                    // Subscribers therefore get the event after this block has finished and the
                    // list is already empty.
                    emitMessageEvent(MessageEvent.ClearMessages())
                    // These fields are reset on the MessageInfo objects themselves, so any holder
                    // of these same instances also sees the body, raw message, status and progress
                    // cleared.
                    source.forEach { sourceMessage ->
                        sourceMessage.messageBody = null
                        sourceMessage.status = MessageStatus.NONE
                        sourceMessage.progress = DEFAULT_STATE
                        sourceMessage.rawMessage = null
                    }
                    _messageList.value = emptyList()
                }
        }
    }

    // MARK: - fetchMessageList

    override fun fetchMessageList(option: MessageFetchOption, completion: CompletionHandler?) {
        // A feature-usage report is sent on every fetch, before any request is made.
        val usageParams = JSONObject()
        usageParams.put("UIComponentType", 1001L)
        V2TIMManager.getInstance()
            .callExperimentalAPI("reportTUIFeatureUsage", usageParams.toString(), FeatureUsageCallback())
        // Kept so later fetchMoreMessageList calls can reuse the page size, filter and other
        // fields of this request.
        fetchOption = option
        // Results from a previous fetch are dropped before the new request starts, so the two are
        // never mixed.
        _messageList.value = emptyList()
        _hasMoreOlder.value = false
        _hasMoreNewer.value = false
        // The loaders get the wrapped handler. The early failures below call the caller's
        // completion directly.
        val wrapper = CompletionHandlerWrapper(completion)
        when (messageListType) {
            MessageListType.MERGED -> {
                val msg = option.message?.rawMessage
                // A merged list can only be loaded from a merger-type raw message given as
                // option.message. Any other anchor, or a missing raw message, fails at once with
                // -1.
                if (msg != null && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_MERGER) {
                    val mergerElem = msg.mergerElem
                    if (mergerElem == null) {
                        completion?.onFailure(-1, "Invalid merged message")
                        return
                    }
                    mergerElem.downloadMergerMessage(
                        FetchMessagesCallback(
                            wrapper,
                            this,
                            option
                        )
                    )
                } else {
                    completion?.onFailure(-1, "Invalid merged message")
                }
            }

            // OLDER and NEWER load one page from the anchor. Any other direction loads around the
            // anchor, and that path suspends between its two requests, so it runs in the IO scope.
            MessageListType.HISTORY -> {
                if (option.direction == MessageFetchDirection.OLDER || option.direction == MessageFetchDirection.NEWER) {
                    fetchHistoryMessages(option, false, wrapper)
                } else {
                    ioScope.launch {
                        fetchHistoryMessagesBothDirections(
                            option,
                            wrapper
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    // MARK: - fetchMoreMessageList

    override fun fetchMoreMessageList(direction: MessageFetchDirection, completion: CompletionHandler?) {
        // fetchMoreMessageList needs an earlier fetchMessageList, because it builds on the stored
        // option.
        val baseOption = fetchOption
        if (baseOption == null) {
            completion?.onFailure(6017, "Please call fetchMessagesInternal first")
            return
        }

        // Only the direction changes here. The anchor is replaced below for OLDER and NEWER, and
        // any other direction keeps the anchor of the stored option.
        var updatedOption = baseOption.copy(direction = direction)

        when (direction) {
            MessageFetchDirection.OLDER -> {
                if (!_hasMoreOlder.value) {
                    completion?.onFailure(6017, "No more older message")
                    return
                }
                // The list is treated as ordered oldest first. Entries without a raw message are
                // skipped, because the SDK request is anchored on option.message.rawMessage.
                val oldest = _messageList.value.firstOrNull { it.rawMessage != null }
                if (oldest != null) {
                    updatedOption = updatedOption.copy(message = oldest)
                } else {
                    completion?.onFailure(6017, "No more older message")
                    return
                }
            }

            MessageFetchDirection.NEWER -> {
                if (!_hasMoreNewer.value) {
                    completion?.onFailure(6017, "No more newer message")
                    return
                }
                // This mirrors the OLDER case, taking the last entry that has a raw message as the
                // newest anchor.
                val newest = _messageList.value.lastOrNull { it.rawMessage != null }
                if (newest != null) {
                    updatedOption = updatedOption.copy(message = newest)
                } else {
                    completion?.onFailure(6017, "No more newer message")
                    return
                }
            }

            else -> Unit
        }
        // isLoadMore is true here. The caller's completion is passed without the wrapper that
        // fetchMessageList uses.
        fetchHistoryMessages(updatedOption, true, completion)
    }

    fun fetchHistoryMessages(option: MessageFetchOption, isLoadMore: Boolean, completion: CompletionHandler?) {
        val v2Option = V2TIMMessageListGetOption()
        // "c2c_X" gives userID "X" with groupID null, and "group_Y" gives groupID "Y" with userID
        // null. An ID with neither prefix leaves both null.
        v2Option.userID = if (conversationID.startsWith("c2c_")) conversationID.replaceFirst("c2c_", "") else null
        v2Option.groupID = if (conversationID.startsWith("group_")) conversationID.replaceFirst("group_", "") else null
        v2Option.lastMsg = option.message?.rawMessage
        v2Option.count = option.pageCount

        // Only the Image and Video filters map to SDK element types. Any other filter adds
        // nothing, so the request is sent as unfiltered.
        val messageTypeList = mutableListOf<Int>()
        if (option.filterType.contains(MessageFilterType.Image)) {
            messageTypeList.add(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE)
        }
        if (option.filterType.contains(MessageFilterType.Video)) {
            messageTypeList.add(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO)
        }
        v2Option.messageTypeList = messageTypeList

        // Filtered queries read the local store; unfiltered ones go to the cloud.
        v2Option.getType = when (option.direction) {
            MessageFetchDirection.NEWER -> if (messageTypeList.isNotEmpty()) 4 else 2

            else -> if (messageTypeList.isNotEmpty()) 3 else 1
        }

        // The callback is given this store and isLoadMore, together with the option the page was
        // requested for.
        V2TIMManager.getMessageManager().getHistoryMessageList(
            v2Option,
            FetchHistoryCallback(option, this, isLoadMore, completion)
        )
    }

    // Loads the messages on both sides of the anchor message.
    private suspend fun fetchHistoryMessagesBothDirections(option: MessageFetchOption, completion: CompletionHandler?) {
        // The older page is requested with isLoadMore false and the newer page with isLoadMore
        // true. This is the same split that fetchMessageList and fetchMoreMessageList use.
        val olderLoaded = suspendCancellableCoroutine<Boolean> { continuation ->
            fetchHistoryMessages(
                option.copy(direction = MessageFetchDirection.OLDER),
                false,
                object : CompletionHandler {
                    override fun onSuccess() {
                        continuation.resume(true)
                    }

                    override fun onFailure(code: Int, desc: String) {
                        // If the older page fails, the caller is told here and the newer page is
                        // never requested. Either way the caller gets exactly one result.
                        completion?.onFailure(code, desc)
                        continuation.resume(false)
                    }
                }
            )
        }
        if (!olderLoaded) return
        // The caller's success or failure comes only from this second request, after the older
        // page has already succeeded.
        fetchHistoryMessages(option.copy(direction = MessageFetchDirection.NEWER), true, completion)
    }

    // MARK: - fetchMessageReactions

    override fun fetchMessageReactions(
        messageList: List<MessageInfo>,
        maxUserCountPerReaction: Int,
        completion: CompletionHandler?
    ) {
        // fetchMessageReactions fails when the list is empty, or when any entry lacks a raw
        // message.
        if (messageList.isEmpty()) {
            completion?.onFailure(
                6017,
                "messageList cannot be empty"
            )
            return
        }
        val v2MessageList = mutableListOf<V2TIMMessage>()
        messageList.forEach { messageInfo ->
            val rawMessage = messageInfo.rawMessage
            // The return leaves fetchMessageReactions itself, because forEach is inline. One
            // message without a raw message therefore fails the whole call, and nothing is
            // requested.
            if (rawMessage == null) {
                completion?.onFailure(
                    6017,
                    "MessageInfo.rawMessage cannot be nil"
                )
                return
            }
            v2MessageList.add(rawMessage)
        }
        // The SDK gets the raw messages in the same order as the input list. The callback is given
        // this store.
        V2TIMManager.getMessageManager()
            .getMessageReactions(
                v2MessageList,
                maxUserCountPerReaction,
                MessageReactionsLoadCallback(completion, this)
            )
    }

    // MARK: - forwardMessages

    override fun forwardMessages(
        messageList: List<MessageInfo>,
        forwardOption: MessageForwardOption,
        targetConversationID: String,
        completion: CompletionHandler?
    ) {
        if (messageList.isEmpty()) {
            completion?.onFailure(6017, "messageList cannot be empty")
            return
        }
        // Each message is checked in order, and the first one that fails a rule ends the call with
        // its reason. Nothing is forwarded unless every message passes all three checks.
        messageList.forEach { messageInfo ->
            if (messageInfo.rawMessage == null) {
                completion?.onFailure(6017, "MessageInfo.rawMessage cannot be null")
                return
            }
            if (messageInfo.status != MessageStatus.SEND_SUCCESS) {
                completion?.onFailure(
                    6017,
                    "Only successfully sent messages can be forwarded"
                )
                return
            }
            if (messageInfo.messageType == MessageType.SYSTEM || messageInfo.messageType == MessageType.UNKNOWN) {
                completion?.onFailure(
                    6017,
                    "System messages and unknown messages cannot be forwarded"
                )
                return
            }
        }
        // The target ID is checked only after the message checks, so an invalid message is
        // reported even when the target is also empty.
        if (targetConversationID.isEmpty()) {
            completion?.onFailure(6017, "conversationID cannot be empty")
            return
        }

        if (forwardOption.forwardType == MessageForwardType.MERGED) {
            // A merged forward allows up to 300 messages. 300 is accepted and 301 fails.
            if (messageList.size > 300) {
                completion?.onFailure(
                    6017,
                    "messageList count cannot exceed 300 when forwardType is MERGED"
                )
                return
            }
            val mergedInfo = forwardOption.mergedForwardInfo
            if (mergedInfo == null || mergedInfo.title.isEmpty()) {
                completion?.onFailure(
                    6017,
                    "mergedForwardInfo and mergedForwardInfo.title cannot be empty when forwardType is MERGED"
                )
                return
            }
            // Every raw message is non-null by now, because of the checks above. The merger
            // message therefore keeps the full input order.
            val rawList = mutableListOf<V2TIMMessage>()
            messageList.forEach { messageInfo ->
                messageInfo.rawMessage?.let { rawList.add(it) }
            }
            val mergerMessage = V2TIMManager.getMessageManager().createMergerMessage(
                rawList, mergedInfo.title, mergedInfo.abstractList, mergedInfo.compatibleText
            )
            if (mergerMessage == null) {
                completion?.onFailure(
                    6017,
                    "Failed to create merger message"
                )
                return
            }
            // The merged message is sent through the target conversation's input store with the
            // caller's completion, so the caller learns the result of that single send.
            val mergedMessageInfo = MergedMessageInfo(mergedInfo.title, mergedInfo.abstractList)
            val mergedMessage = MessageInfo(
                messageType = MessageType.MERGED,
                messageBody = MessageBody(mergedMessageInfo = mergedMessageInfo),
                needReadReceipt = mergedInfo.needReadReceipt,
                supportExtension = mergedInfo.supportExtension,
                offlinePushInfo = mergedInfo.offlinePushInfo,
                rawMessage = mergerMessage
            )
            val messageInput = MessageInputStore.create(targetConversationID)
            messageInput.sendMessage(mergedMessage, completion)
            return
        }

        // Each message gets its own forward copy. Every send must succeed before success is
        // reported. All copies are made before any send starts, so a failed copy sends nothing.
        val forwardList = mutableListOf<Pair<Int, MessageInfo>>()
        for (index in messageList.indices) {
            val messageInfo = messageList[index]
            val targetRaw = messageInfo.rawMessage
            // This condition always holds after the validation above. It only narrows the type for
            // createForwardMessage.
            if (targetRaw != null) {
                val newInfo = V2TIMManager.getMessageManager().createForwardMessage(targetRaw)
                if (newInfo == null) {
                    completion?.onFailure(
                        6017,
                        "Failed to create forward message"
                    )
                    return
                }
                // The copy keeps the original type, body, receipt, extension and push settings,
                // but carries the new SDK forward message.
                val individualMessage = MessageInfo(
                    messageType = messageInfo.messageType,
                    messageBody = messageInfo.messageBody,
                    needReadReceipt = messageInfo.needReadReceipt,
                    supportExtension = messageInfo.supportExtension,
                    offlinePushInfo = messageInfo.offlinePushInfo,
                    rawMessage = newInfo
                )
                forwardList.add(index to individualMessage)
            }
        }
        val deferredList = forwardList.map { (index, individualMessage) ->
            ioScope.async {
                // Sends start 100 ms apart by index and then run concurrently. For example, the
                // third message (index 2) starts after 200 ms, and its send may finish before
                // earlier ones.
                delay(index * 100L)
                sendMessageAndAwait(
                    individualMessage,
                    targetConversationID
                )
            }
        }
        ioScope.launch {
            try {
                // awaitAll throws as soon as any send fails. Its error is reported as -1 with the
                // failure description, and the SDK's own code is lost. Sends still running keep
                // going, because the IO scope is supervised.
                deferredList.awaitAll()
                completion?.onSuccess()
            } catch (error: Exception) {
                completion?.onFailure(-1, error.message ?: "")
            }
        }
    }

    // MARK: - sendMessageReadReceipts

    override fun sendMessageReadReceipts(messageList: List<MessageInfo>, completion: CompletionHandler?) {
        if (messageList.isEmpty()) {
            completion?.onFailure(6017, "messageList cannot be empty")
            return
        }
        val v2MessageList = mutableListOf<V2TIMMessage>()
        // This uses the same all-or-nothing check as reactions. One message without a raw message
        // fails the call before any receipt is sent.
        messageList.forEach { messageInfo ->
            val rawMessage = messageInfo.rawMessage
            if (rawMessage == null) {
                completion?.onFailure(
                    6017,
                    "MessageInfo.rawMessage cannot be null"
                )
                return
            }
            v2MessageList.add(rawMessage)
        }
        V2TIMManager.getMessageManager().sendMessageReadReceipts(v2MessageList, ReadReceiptCallback2(completion))
    }

    // MARK: - deleteMessages

    override fun deleteMessages(messageList: List<MessageInfo>, completion: CompletionHandler?) {
        if (messageList.isEmpty()) {
            completion?.onFailure(6017, "messageList cannot be empty")
            return
        }
        val v2MessageList = mutableListOf<V2TIMMessage>()
        val msgIDs = mutableListOf<String>()
        // Each message needs both a raw message and a non-empty msgID. A message that fails either
        // check ends the call before the SDK is asked to delete anything.
        messageList.forEach { messageInfo ->
            val rawMessage = messageInfo.rawMessage
            if (rawMessage == null) {
                completion?.onFailure(
                    6017,
                    "MessageInfo.rawMessage cannot be null"
                )
                return
            }
            val msgID = messageInfo.msgID
            if (msgID.isNullOrEmpty()) {
                completion?.onFailure(6017, "MessageInfo.msgID cannot be null")
                return
            }
            v2MessageList.add(rawMessage)
            msgIDs.add(msgID)
        }
        // msgIDs stays in the same order as the raw messages, so the callback can match them to
        // the deleted entries.
        V2TIMManager.getMessageManager().deleteMessages(v2MessageList, DeleteMessagesCallback2(msgIDs, completion))
    }

    // MARK: - downloadMessageResource

    override fun downloadMessageResource(
        message: MessageInfo,
        type: MessageMediaFileType,
        completion: CompletionHandler?
    ) {
        // Every media type needs the raw message, because the SDK element that downloads the file
        // is reached through it.
        val rawMsg = message.rawMessage
        if (rawMsg == null) {
            completion?.onFailure(6017, "Message not found for operation")
            return
        }

        when (type) {
            MessageMediaFileType.THUMB_IMAGE -> {
                // Only the first image of the requested type is handled, because the return inside
                // forEach leaves the function. With no such image, nothing is downloaded and
                // completion reports a failure.
                val imageList = rawMsg.imageElem?.imageList ?: emptyList()
                imageList.forEach { v2Image ->
                    if (v2Image.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) {
                        var isExists = false
                        val existingPath = message.messageBody?.thumbImagePath
                        // resolveMediaPath reports through the lambda whether a file already
                        // exists at the returned path. isExists is read right after the call, so
                        // the lambda has to run before the call returns.
                        val thumbPath = MessageInfoConverter.resolveMediaPath(
                            MessageType.IMAGE,
                            existingPath,
                            v2Image.uuid,
                            v2Image.type.toString()
                        ) { isExists = it }
                        // An existing file skips the download. The path is written into the listed
                        // message at once, and success is reported.
                        if (isExists) {
                            updateMessageBody(message) { it.copy(thumbImagePath = thumbPath) }
                            completion?.onSuccess()
                            return
                        }
                        v2Image.downloadImage(
                            thumbPath,
                            ThumbnailDownloadCallback(this, message, completion, thumbPath)
                        )
                        return
                    }
                }
                completion?.onFailure(6017, "Image not found for operation")
            }

            // This follows the thumbnail flow, but matches the large image type and writes
            // largeImagePath.
            MessageMediaFileType.LARGE_IMAGE -> {
                val imageList = rawMsg.imageElem?.imageList ?: emptyList()
                imageList.forEach { v2Image ->
                    if (v2Image.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE) {
                        var isExists = false
                        val existingPath = message.messageBody?.largeImagePath
                        val largePath = MessageInfoConverter.resolveMediaPath(
                            MessageType.IMAGE,
                            existingPath,
                            v2Image.uuid,
                            v2Image.type.toString()
                        ) { isExists = it }
                        if (isExists) {
                            updateMessageBody(message) { it.copy(largeImagePath = largePath) }
                            completion?.onSuccess()
                            return
                        }
                        v2Image.downloadImage(
                            largePath,
                            LargeImageDownloadCallback(this, message, completion, largePath)
                        )
                        return
                    }
                }
                completion?.onFailure(6017, "Image not found for operation")
            }

            // This follows the thumbnail flow, but matches the original image type and writes
            // originalImagePath.
            MessageMediaFileType.ORIGINAL_IMAGE -> {
                val imageList = rawMsg.imageElem?.imageList ?: emptyList()
                imageList.forEach { v2Image ->
                    if (v2Image.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                        var isExists = false
                        val existingPath = message.messageBody?.originalImagePath
                        val originalPath = MessageInfoConverter.resolveMediaPath(
                            MessageType.IMAGE,
                            existingPath,
                            v2Image.uuid,
                            v2Image.type.toString()
                        ) { isExists = it }
                        if (isExists) {
                            updateMessageBody(message) { it.copy(originalImagePath = originalPath) }
                            completion?.onSuccess()
                            return
                        }
                        v2Image.downloadImage(
                            originalPath,
                            OriginalImageDownloadCallback(this, message, completion, originalPath)
                        )
                        return
                    }
                }
                completion?.onFailure(6017, "Image not found for operation")
            }

            MessageMediaFileType.VIDEO_SNAPSHOT -> {
                var isExists = false
                val existingPath = message.messageBody?.videoSnapshotPath
                // Video paths are resolved from the video element's own UUIDs, and snapshot and
                // video are handled separately. Here the fourth argument is null, while the video
                // case passes an empty string.
                val snapshotPath = MessageInfoConverter.resolveMediaPath(
                    MessageType.VIDEO,
                    existingPath,
                    rawMsg.videoElem?.snapshotUUID,
                    null
                ) { isExists = it }
                if (isExists) {
                    updateMessageBody(message) { it.copy(videoSnapshotPath = snapshotPath) }
                    completion?.onSuccess()
                    return
                }
                // The download is started only when the message has a video element, and its
                // callback receives the path resolved above.
                rawMsg.videoElem?.downloadSnapshot(
                    snapshotPath,
                    VideoSnapshotDownloadCallback(this, message, completion, snapshotPath)
                )
            }

            MessageMediaFileType.VIDEO -> {
                var isExists = false
                val existingPath = message.messageBody?.videoPath
                // This follows the snapshot flow, but uses the video UUID and writes videoPath.
                val videoPath = MessageInfoConverter.resolveMediaPath(
                    MessageType.VIDEO,
                    existingPath,
                    rawMsg.videoElem?.videoUUID,
                    ""
                ) { isExists = it }
                if (isExists) {
                    updateMessageBody(message) { it.copy(videoPath = videoPath) }
                    completion?.onSuccess()
                    return
                }
                rawMsg.videoElem?.downloadVideo(
                    videoPath,
                    VideoDownloadCallback(this, message, completion, videoPath)
                )
            }

            MessageMediaFileType.SOUND -> {
                var isExists = false
                val existingPath = message.messageBody?.soundPath
                // The sound path is resolved with "amr" as the fourth argument, and the element's
                // UUID identifies the file.
                val path = MessageInfoConverter.resolveMediaPath(
                    MessageType.SOUND,
                    existingPath,
                    rawMsg.soundElem?.uuid,
                    "amr"
                ) { isExists = it }
                if (isExists) {
                    updateMessageBody(message) { it.copy(soundPath = path) }
                    completion?.onSuccess()
                    return
                }
                rawMsg.soundElem?.downloadSound(path, SoundDownloadCallback(this, message, completion, path))
            }

            MessageMediaFileType.FILE -> {
                var isExists = false
                val existingPath = message.messageBody?.filePath
                val uuid = rawMsg.fileElem?.uuid
                // The file path is resolved with the element's UUID and its file name, and the
                // download writes into that path.
                val filePath = MessageInfoConverter.resolveMediaPath(
                    MessageType.FILE,
                    existingPath,
                    uuid,
                    rawMsg.fileElem?.fileName
                ) { isExists = it }
                if (isExists) {
                    updateMessageBody(message) { it.copy(filePath = filePath) }
                    completion?.onSuccess()
                    return
                }
                rawMsg.fileElem?.downloadFile(
                    filePath,
                    FileDownloadCallback(this, message, completion, filePath)
                )
            }

            else -> Unit
        }
    }

    // MARK: - Helpers

    fun updateMessageBody(message: MessageInfo, updater: (MessageBody) -> MessageBody) {
        // A message without a msgID is ignored. The entry is found by msgID rather than by object,
        // so an older copy of a MessageInfo still updates the entry in the list.
        val latestMsgID = message.msgID ?: return

        val current = _messageList.value.toMutableList()
        val index = current.indexOfFirst { it.msgID == latestMsgID }
        if (index == -1) return
        val info = current[index]
        // Progress is set to 100 as the resource is ready. A null body stays null, because the
        // updater only runs on an existing body.
        current[index] = info.copy(progress = 100, messageBody = info.messageBody?.let(updater))
        _messageList.value = current
    }

    fun emitMessageEvent(event: MessageEvent) {
        // emit can suspend until subscribers have taken the event, so it runs in its own
        // main-scope coroutine and the caller returns at once.
        mainScope.launch {
            _messageEventFlow.emit(event)
        }
    }

    /**
     * Turns one callback-based send into a suspension. A failure becomes a RuntimeException
     * carrying only the description, which is how forwardMessages learns of it.
     */
    internal suspend fun sendMessageAndAwait(message: MessageInfo, conversationID: String) {
        val input = MessageInputStore.create(conversationID)
        suspendCancellableCoroutine<Unit> { cont ->
            input.sendMessage(
                message, object : CompletionHandler {
                    override fun onSuccess() {
                        cont.resume(Unit)
                    }

                    override fun onFailure(code: Int, desc: String) {
                        cont.resumeWithException(RuntimeException(desc))
                    }

                }
            )
        }
    }

    companion object {
        /**
         * The value that send progress is reset to when the current conversation changes.
         */
        private const val DEFAULT_STATE = 0
        @JvmStatic
        fun updateSendProgress(store: MessageListStoreImpl, msgID: String?, progress: Int) {
            // A missing msgID, or one not in the list, leaves the list unchanged. Otherwise the
            // matching entry is replaced by a copy with the new progress, and a new list is
            // assigned.
            msgID ?: return
            val current = store._messageList.value.toMutableList()
            val target = current.indexOfFirst { it.msgID == msgID }
            if (target == -1) return
            current[target] = current[target].copy(progress = progress)
            store._messageList.value = current
        }

        /**
         * Percent of a download done, 0 while the total size is 0. Multiplying before dividing
         * keeps precision: 512 of 2048 bytes gives 51200 / 2048 = 25, where dividing first would
         * give 0.
         */
        @JvmStatic
        fun downloadPercent(progressInfo: V2TIMElem.V2ProgressInfo): Int {
            val totalSize = progressInfo.totalSize
            return if (totalSize == 0L) 0 else (progressInfo.currentSize * 100L / totalSize).toInt()
        }

        fun handleConversationCleared(store: MessageListStoreImpl, param: Map<*, *>?) {
            // Only history lists react. The event's map must hold a String under "conversationID"
            // equal to this store's ID, or the call does nothing.
            if (store.messageListType != MessageListType.HISTORY) return
            val dict = param ?: return
            val targetID = dict["conversationID"] as? String ?: return
            if (targetID != store.conversationID) return
            val removed = store._messageList.value
            // The list is emptied first. DeleteMessages then carries the removed messages, and is
            // emitted only if there were any.
            store._messageList.value = emptyList()
            removed.takeIf { it.isNotEmpty() }?.let {
                store.emitMessageEvent(MessageEvent.DeleteMessages(it))
            }
        }
    }
}
