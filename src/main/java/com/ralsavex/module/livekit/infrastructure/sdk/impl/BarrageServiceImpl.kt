/*
 * Bridges one room's BarrageStore to the app. It collects the store's message list, turns text
 * barrages into LiveBarrageMessage items exposed as a StateFlow, and sends custom messages through
 * type parsing into a shared LiveCustomMessage flow. Per-room maps hold cached messages, last
 * processed sequences, seen custom-message keys and per-room instance reference counts. They sit
 * in the companion, so every instance in the process shares them, and all are guarded by the
 * single BarrageCache monitor. init must run first: it sets the room, creates the store and starts
 * collecting, and destroy releases the room's reference.
 */
package com.ralsavex.module.livekit.infrastructure.sdk.impl

import app.live.barrage.parser.BarrageDataParser
import com.ralsavex.module.livekit.infrastructure.sdk.IBarrageService
import com.ralsavex.module.livekit.live.room.model.barrage.BarrageMessage
import com.ralsavex.module.livekit.live.room.model.barrage.CustomMessageBusinessId
import com.ralsavex.module.livekit.live.room.model.barrage.FEPassThroughData
import com.ralsavex.module.livekit.live.room.model.barrage.GoodLinkPendantData
import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage
import com.ralsavex.module.livekit.live.room.model.barrage.LiveCustomMessage
import com.ralsavex.module.livekit.live.room.model.barrage.LiveNoticeChangeData
import com.ralsavex.module.livekit.live.room.model.barrage.OfficialReplyData
import com.ralsavex.module.livekit.live.room.model.barrage.SpamProtocolData
import com.ralsavex.module.livekit.live.room.model.barrage.StickerData
import com.ralsavex.module.livekit.live.room.model.barrage.TextBusinessID
import com.ralsavex.module.livekit.live.room.model.barrage.UserEnterRoomData
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.barrage.Barrage
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * 弹幕服务实现
 */
class BarrageServiceImpl : IBarrageService {

    /**
     * Holds the operations on the companion maps. Both its own synchronized(this) blocks and the
     * outer synchronized(cache) blocks lock the one shared instance, so they exclude each other.
     */
    private class BarrageCache {
        /**
         * Records the key and reports whether it was already there in one atomic step. Callers can
         * ignore the result just to mark a key as seen.
         */
        fun isDuplicateKey(roomId: String, key: String): Boolean {
            synchronized(this) {
                val set = seenKeys.getOrPut(roomId) { LinkedHashSet() }
                return !set.add(key)
            }
        }

        /**
         * Locks the same monitor as the other methods; releaseRoom calls it while already holding
         * that lock, which works because JVM monitors are reentrant.
         */
        @Synchronized
        fun clearSeenKeys(roomId: String?) {
            if (roomId.isNullOrBlank()) return
            seenKeys.remove(roomId)
        }

        fun resetRoom(roomId: String) {
            synchronized(this) {
                // Drops messages and sequences of every other room that no instance holds. It keeps
                // this room's messages but resets its last sequence to 0, so the store's next list
                // is not filtered as already processed.
                messagesByRoom.keys.filter { it != roomId && it !in roomRefCounts }.forEach { messagesByRoom.remove(it) }
                lastSequenceByRoom.keys.filter { it != roomId && it !in roomRefCounts }.forEach { lastSequenceByRoom.remove(it) }
                lastSequenceByRoom[roomId] = 0L
            }
        }

        /**
         * Reference counting per room. When the last holder leaves, the count and the seen
         * custom-message keys are dropped, while cached messages and the last sequence stay until
         * a later resetRoom or clearRoom removes them.
         */
        fun releaseRoom(roomId: String?) {
            synchronized(this) {
                if (roomId.isNullOrBlank()) return
                val count = roomRefCounts[roomId] ?: return
                // A count of 1 (or less) means this caller is the last holder, so the entry goes
                // away entirely instead of dropping to 0.
                if (count <= 1) {
                    roomRefCounts.remove(roomId)
                    clearSeenKeys(roomId)
                } else {
                    roomRefCounts[roomId] = count - 1
                }
            }
        }

        /**
         * Unlike clearBarrages, this also forgets the last sequence, so the next store list is
         * treated as entirely new.
         */
        fun clearRoom(roomId: String?) {
            synchronized(this) {
                if (roomId.isNullOrBlank()) return
                messagesByRoom.remove(roomId)
                lastSequenceByRoom.remove(roomId)
            }
        }

        /**
         * Merges the new messages into the room's map and returns the whole cached list for the
         * StateFlow. A key already present keeps its position but takes the newer message object.
         */
        fun cacheMessages(roomId: String, list: List<LiveBarrageMessage>): List<LiveBarrageMessage> {
            synchronized(this) {
                val map = messagesByRoom.getOrPut(roomId) { LinkedHashMap() }
                list.forEach { message ->
                    map[buildMessageKey(message)] = message
                }
                // LinkedHashMap keeps insertion order, so the first keys are the oldest. For
                // example, 9,998 cached plus 5 new distinct messages gives 10,003, and the loop
                // removes the first 3.
                while (map.size > MAX_CACHE_SIZE) {
                    val firstKey = map.keys.firstOrNull() ?: break
                    map.remove(firstKey)
                }
                return map.values.toList()
            }
        }

        /**
         * Identifies a custom message by room, sequence, time, sender, business id and hashes of
         * text and payload. Two messages that differ only outside these fields share a key and are
         * treated as duplicates.
         */
        fun buildBarrageKey(barrage: Barrage, businessId: String): String {
            return listOf(
                barrage.liveID,
                barrage.sequence,
                barrage.timestampInSecond,
                barrage.sender.userID,
                businessId,
                barrage.textContent.hashCode(),
                barrage.data.hashCode()
            ).joinToString("_")
        }

        /**
         * Messages with equal sequence, sender, timestamp and text hash collapse into one cache
         * entry.
         */
        private fun buildMessageKey(message: LiveBarrageMessage): String {
            // 基于消息内容和时间戳创建唯一键
            return "seq_${message.sequence}_${message.sender.userID}_${message.timestampInSecond}_${message.textContent.hashCode()}"
        }
    }

    companion object {
        /**
         * Upper bound on cached messages per room, enforced in cacheMessages.
         */
        private const val MAX_CACHE_SIZE = 10000
        private val cache = BarrageCache()
        private val seenKeys = mutableMapOf<String, MutableSet<String>>()
        private val roomRefCounts = mutableMapOf<String, Int>()
        private val messagesByRoom =
            mutableMapOf<String, java.util.LinkedHashMap<String, LiveBarrageMessage>>()
        private val lastSequenceByRoom = mutableMapOf<String, Long>()
        /**
         * Shared by all instances. Each observer filters by room in observeCustomMessages. With no
         * subscriber an emission is lost, and when the 32-slot buffer is full, emit suspends until
         * subscribers catch up.
         */
        private val customMessageFlow = MutableSharedFlow<LiveCustomMessage>(extraBufferCapacity = 32)
    }

    private var barrageStore: BarrageStore? = null
    /**
     * Collection runs on the main dispatcher, so processMessages and the per-instance fields below
     * are touched from that thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val barrageListState = MutableStateFlow<List<LiveBarrageMessage>>(emptyList())
    private var currentUserId: String? = null
    private var messageJob: Job? = null
    private var roomId: String? = null
    /**
     * False until the first store list after init has been used to seed custom-message history.
     */
    private var historyLoaded: Boolean = false
    /**
     * Highest custom-message sequence handled by this instance. Custom messages at or below it
     * whose key was already seen are skipped.
     */
    private var latestSequence: Long = 0L
    /**
     * 初始化弹幕服务（设置房间 ID，初始化 BarrageStore）
     */
    override fun init(roomId: String, isGuestToLoginRejoin: Boolean) {
        // Only a change of room moves the reference: the old room is released and the new one
        // counted. Calling init again for the same room does not add a second reference.
        if (roomId != this.roomId) {
            cache.releaseRoom(this.roomId)
            synchronized(cache) {
                roomRefCounts[roomId] = (roomRefCounts[roomId] ?: 0) + 1
            }
        }
        // Forces the next store list to be treated as history for custom messages.
        historyLoaded = false
        latestSequence = 0L
        // A guest-to-login rejoin keeps this room's cached messages and only resets the sequence.
        // Any other join wipes the room's cache first, so the list starts empty.
        if (isGuestToLoginRejoin) {
            cache.resetRoom(roomId)
        } else {
            cache.clearRoom(roomId)
            cache.resetRoom(roomId)
        }
        this.roomId = roomId
        barrageStore = BarrageStore.create(roomId)
        
        // Publishes what the shared cache already holds for the room before the store delivers
        // anything.
        barrageListState.value = synchronized(cache) {
            messagesByRoom[roomId]?.values?.toList().orEmpty()
        }
        
        // 监听弹幕列表变化
        messageJob?.cancel()
        // Each emission of the store's message list is the full current list, not a delta. That is
        // why processMessages filters by sequence and by seen keys.
        messageJob = scope.launch {
            barrageStore?.barrageState?.messageList?.collect { barrages ->
                processMessages(barrages)
            }
        }
    }
    
    /**
     * 设置当前用户 ID
     */
    fun setCurrentUserId(userId: String) {
        currentUserId = userId
    }
    
    /**
     * 观察弹幕列表（已转换为 LiveBarrageMessage）
     */
    override fun observeBarrageList(): Flow<List<LiveBarrageMessage>> = barrageListState.asStateFlow()
    
    /**
     * 清空弹幕列表
     */
    override fun clearBarrages() {
        // This keeps the last sequence, so the next list from the store only adds newer messages.
        roomId?.let { id -> synchronized(cache) { messagesByRoom.remove(id) } }
        // The cache entry is gone but lastSequenceByRoom is kept, so older store messages are not
        // re-added.
        barrageListState.value = emptyList()
    }
    
    /**
     * 销毁服务
     */
    override fun destroy() {
        messageJob?.cancel()
        messageJob = null
        barrageStore = null
        // Gives up this instance's reference on the room. Cached messages stay for other instances
        // or a later rejoin.
        cache.releaseRoom(roomId)
        roomId = null
        historyLoaded = false
        latestSequence = 0L
        barrageListState.value = emptyList()
    }

    /**
     * 获取弹幕数量
     */
    override fun getBarrageCount(): Int = barrageListState.value.size

    /**
     * 发送消息
     */
    override fun sendBarrage(content: String) {
        // Fire-and-forget: the completion callbacks do nothing, so callers get no success or
        // failure signal. With no store set, nothing is sent.
        barrageStore?.sendTextMessage(
            content,
            null,
            object : CompletionHandler {
                override fun onSuccess() {
                }

                override fun onFailure(code: Int, desc: String) {
                }
            }
        )
    }

    /**
     * Adds a local tip carrying the content and extension info rather than sending a custom
     * message. It resumes with success as soon as the call returns, including when no store is
     * set, and with failure only if the call throws.
     */
    override suspend fun sendCustomBarrage(content: String, extensionInfo: Map<String, String>?): Result<Unit> {
        "发送自定义弹幕: content=$content, extensionInfo=$extensionInfo"
        return suspendCancellableCoroutine { continuation ->
            try {
                barrageStore?.appendLocalTip(
                    Barrage().apply {
                        textContent = content
                        this.extensionInfo = extensionInfo ?: emptyMap()
                    }
                )
                if (continuation.isActive) {
                    continuation.resume(Result.success(Unit))
                }
            } catch (e: Exception) {
                if (continuation.isActive) {
                    continuation.resume(Result.failure(e))
                }
            }
        }
    }

    override suspend fun appendLocalTip(content: String): Result<Unit> {
        // Blank content fails before touching the store.
        if (content.isBlank()) return Result.failure(IllegalArgumentException("弹幕内容不能为空"))
        return suspendCancellableCoroutine { continuation ->
            try {
                // Built through LiveBarrageMessage.LocalTip and converted back with asBarrage, so
                // the store receives the Barrage form of a local tip.
                val message = LiveBarrageMessage.LocalTip(Barrage())
                message.textContent = content
                barrageStore?.appendLocalTip(message.asBarrage())
                if (continuation.isActive) {
                    continuation.resume(Result.success(Unit))
                }
            } catch (e: Exception) {
                if (continuation.isActive) {
                    continuation.resume(Result.failure(e))
                }
            }
        }
    }

    /**
     * Copies text, sender identity and extension info from the app model into a store Barrage and
     * appends it locally.
     */
    override fun insertLocalTip(barrage: BarrageMessage) {
        barrage.content
        barrageStore?.appendLocalTip(
            Barrage().apply {
                textContent = barrage.content
                sender.userID = barrage.sender.userId
                sender.userName = barrage.sender.nickname
                sender.avatarURL = barrage.sender.avatarUrl
                extensionInfo = barrage.extensionInfo
            }
        )
    }

    /**
     * Splits the store list into text and custom messages. Text messages are deduplicated by the
     * shared last sequence, custom messages by seen keys and latestSequence.
     */
    private suspend fun processMessages(barrages: List<Barrage>) {
        val currentRoomId = roomId ?: return
        val lastSeq = synchronized(cache) { lastSequenceByRoom[currentRoomId] ?: 0L }
        var maxSequence = lastSeq
        val plainMessages = mutableListOf<Barrage>()
        val customMessages = mutableListOf<Barrage>()
        barrages.forEach { barrage ->
            if (barrage.messageType == BarrageType.CUSTOM) {
                customMessages.add(barrage)
                // Custom messages never take part in the text sequence bookkeeping below.
                return@forEach
            }
            // Only sequences from 1 to lastSeq count as already processed, so a sequence of 0 or
            // below always passes. For example, with lastSeq 50 and sequences 48, 51, 0, the 48 is
            // skipped, 51 and 0 are added, and maxSequence becomes 51.
            if (barrage.sequence in 1..lastSeq) {
                if (barrage.sequence > maxSequence) {
                    maxSequence = barrage.sequence
                }
                return@forEach
            }
            plainMessages.add(barrage)
            if (barrage.sequence > maxSequence) {
                maxSequence = barrage.sequence
            }
        }
        if (plainMessages.isNotEmpty()) {
            val messages = plainMessages.map { barrage ->
                val textBusinessId = barrage.extensionInfo["textBusinessID"]
                // Matches the textBusinessID extension value against the enum ids, ignoring case.
                // A missing or unknown value falls back to plain text.
                val businessId = TextBusinessID.values().firstOrNull {
                    it.id.equals(textBusinessId, ignoreCase = true)
                } ?: TextBusinessID.PLAIN_TEXT
                when (businessId) {
                    TextBusinessID.LOCAL_FIRST_TIP -> LiveBarrageMessage.LocalTip(barrage)
                    TextBusinessID.PLAIN_TEXT -> LiveBarrageMessage.PlainText(barrage)
                    TextBusinessID.OFFICIAL_REPLY -> LiveBarrageMessage.OfficialReply(barrage)
                }
            }
            barrageListState.value = cache.cacheMessages(currentRoomId, messages)
            // Rereads the stored value under the lock and only raises it, so a higher sequence
            // stored by another instance is never lowered.
            synchronized(cache) {
                val lastSeq = lastSequenceByRoom[currentRoomId] ?: 0L
                if (maxSequence > lastSeq) {
                    lastSequenceByRoom[currentRoomId] = maxSequence
                }
            }
            plainMessages.size
            barrageListState.value.size
        }

        // First list after init: every custom message is marked seen and the highest sequence is
        // recorded, but none is delivered, so history is not replayed as new events.
        if (!historyLoaded) {
            var maxHistoryConsumed = 0L
            customMessages.forEach { barrage ->
                val businessId = resolveBusinessId(barrage)
                val key = cache.buildBarrageKey(barrage, businessId)
                cache.isDuplicateKey(currentRoomId, key)
                if (barrage.sequence > maxHistoryConsumed) {
                    maxHistoryConsumed = barrage.sequence
                }
            }
            latestSequence = maxHistoryConsumed
            historyLoaded = true
            customMessages.size
            return
        }

        var newMaxSequence = latestSequence
        customMessages.forEach { barrage ->
            val businessId = resolveBusinessId(barrage)
            val key = cache.buildBarrageKey(barrage, businessId)
            val sequence = barrage.sequence
            val isSeen = synchronized(cache) {
                seenKeys[currentRoomId]?.contains(key) == true
            }
            // A message is skipped only when both hold: its key was seen and its sequence is
            // within 1..latestSequence. A seen key with a newer sequence still reaches
            // handleCustomMessage, where isDuplicateKey rejects it again.
            val isHistoryDuplicate = sequence in 1..latestSequence
            if (isSeen && isHistoryDuplicate) {
                return@forEach
            }
            handleCustomMessage(barrage, businessId, key)
            if (sequence > newMaxSequence) {
                newMaxSequence = sequence
            }
        }

        if (newMaxSequence > latestSequence) {
            latestSequence = newMaxSequence
        }
    }

    /**
     * Parses a custom message, deduplicates it, applies the target-user filter and emits it. Spam
     * and official-reply payloads also add a visible text message to the list.
     */
    private suspend fun handleCustomMessage(
        barrage: Barrage,
        businessId: String,
        key: String
    ) {
        val liveId = barrage.liveID
        val sender = barrage.sender
        val sequence = barrage.sequence
        val timestamp = barrage.timestampInSecond
        // Matched by prefix, so any business id starting with the pass-through value, suffix
        // included, is parsed as pass-through. Other ids need an exact match or become UNKNOWN.
        val resolvedType = if (businessId.startsWith(CustomMessageBusinessId.FE_PASS_THROUGH.value)) {
            CustomMessageBusinessId.FE_PASS_THROUGH
        } else {
            CustomMessageBusinessId.values().firstOrNull { it.value == businessId }
                ?: CustomMessageBusinessId.UNKNOWN
        }
        val payload = barrage.data
        // A blank or non-JSON payload becomes null and is passed to the parser as null.
        val payloadJson = if (payload.isNullOrBlank()) null else {
            try {
                JSONObject(payload)
            } catch (e: Exception) {
                null
            }
        }
        // A parser exception leaves data null, and the message is still emitted with its raw
        // business id.
        val data = try {
            when (resolvedType) {
                CustomMessageBusinessId.STICKER -> BarrageDataParser.parseSticker(payloadJson)
                CustomMessageBusinessId.FE_PASS_THROUGH -> BarrageDataParser.parseFePassThrough(payloadJson)
                CustomMessageBusinessId.OFFICIAL_REPLY -> BarrageDataParser.parseOfficialReply(payloadJson)
                CustomMessageBusinessId.LIVE_NOTICE_CHANGE -> BarrageDataParser.parseLiveNoticeChange(payloadJson)
                CustomMessageBusinessId.USER_ENTER_ROOM -> BarrageDataParser.parseUserEnterRoom(payloadJson)
                CustomMessageBusinessId.GOOD_LINK_PENDANT -> BarrageDataParser.parseGoodLinkPendant(payloadJson)
                CustomMessageBusinessId.SPAM_PROTOCOL -> BarrageDataParser.parseSpamProtocol(payloadJson)
                CustomMessageBusinessId.VIRTUAL_DATA_UPDATE -> BarrageDataParser.parseVirtualDataUpdate(payloadJson)
                CustomMessageBusinessId.UNKNOWN -> null
            }
        } catch (e: Exception) {
            null
        }
        val customMessage = LiveCustomMessage(
            roomId = liveId,
            sender = sender,
            sequence = sequence,
            timestampInSecond = timestamp,
            businessId = resolvedType,
            rawBusinessId = businessId,
            data = data,
            rawMessage = barrage
        )
        // Deduplicates under the message's own live id when it has one, otherwise under the
        // current room. A message with neither is dropped.
        val resolvedRoomId = customMessage.roomId.takeIf { it.isNotBlank() } ?: roomId ?: return
        if (cache.isDuplicateKey(resolvedRoomId, key)) {
            customMessage.rawBusinessId
            return
        }
        val toUser = customMessage.data?.toUser
        val currentUserId = currentUserId
        // Filters only when the message names recipients and the current user is known. Without a
        // set user id, targeted messages reach everyone.
        if (!toUser.isNullOrEmpty() && !currentUserId.isNullOrBlank() && !toUser.contains(currentUserId)) {
            "自定义消息不是发给当前用户的，忽略: businessId=${customMessage.rawBusinessId}, toUser=$toUser, currentUserId=${this.currentUserId}"
            return
        }
        "收到自定义消息: businessId=${customMessage.rawBusinessId}, type=${customMessage.businessId}"
        when (val current = customMessage.data) {
            is StickerData -> current.stickers.size
            is FEPassThroughData -> current.content
            is OfficialReplyData -> current.mentionList.size
            is LiveNoticeChangeData -> current.text
            is UserEnterRoomData -> {
                current.nickName
                current.enterText
            }
            is GoodLinkPendantData -> {
                current.type
                current.infoId
                current.goodsPosition
            }
            is SpamProtocolData -> {
                current.riskType
                current.msg
            }
            else -> customMessage.rawBusinessId
        }
        customMessageFlow.emit(customMessage)
        val spamData = customMessage.data as? SpamProtocolData
        // A silentBlock risk with a message shows that text as a plain barrage under the current
        // user's id, so only this client sees it.
        if (spamData != null && spamData.riskType == "silentBlock") {
            val msg = spamData.msg
            val spamRoomId = roomId
            if (!msg.isNullOrBlank() && spamRoomId != null) {
                val barrage = Barrage().apply {
                    textContent = msg
                    liveID = spamRoomId
                    this.sender.userID = this@BarrageServiceImpl.currentUserId.orEmpty()
                    this.sender.userName = spamData.nickName.orEmpty()
                    timestampInSecond = customMessage.timestampInSecond
                }
                barrageListState.value = cache.cacheMessages(
                    spamRoomId,
                    listOf(LiveBarrageMessage.PlainText(barrage))
                )
            }
        }
        val officialData = customMessage.data as? OfficialReplyData
        // An official reply becomes visible when it has text or at least one mention. The sender
        // name comes from officialCount and otherwise from the sender's user name.
        if (officialData != null && ((!officialData.text.isNullOrBlank()) || officialData.mentionList.isNotEmpty())) {
            val officialRoomId = roomId
            if (officialRoomId != null) {
                val officialName = officialData.officialCount ?: customMessage.sender?.userName.orEmpty()
                // Mention nicknames, with nulls dropped, are stored as a JSON array string in the
                // extension info for display.
                val mentionNames = JSONArray(officialData.mentionList.mapNotNull { mention ->
                    mention.nickName
                })
                val barrage = Barrage().apply {
                    textContent = officialData.text.orEmpty()
                    liveID = officialRoomId
                    this.sequence = customMessage.sequence
                    timestampInSecond = customMessage.timestampInSecond
                    this.sender.userID = customMessage.sender?.userID.orEmpty()
                    this.sender.userName = officialName
                    // The textBusinessID value lets later code recognise the message as an
                    // official reply.
                    extensionInfo = mutableMapOf(
                        "textBusinessID" to TextBusinessID.OFFICIAL_REPLY.id,
                        "officialReplyOfficialName" to officialName,
                        "officialReplyMentionNames" to mentionNames.toString()
                    )
                }
                barrageListState.value = cache.cacheMessages(
                    officialRoomId,
                    listOf(LiveBarrageMessage.OfficialReply(barrage))
                )
            }
        }
    }

    /**
     * The room is captured at call time. Called before init, or after destroy, the flow carries
     * custom messages for every room, and a later init does not change an existing filter.
     */
    fun observeCustomMessages(): Flow<LiveCustomMessage> {
        val currentRoomId = roomId
        return if (currentRoomId.isNullOrBlank()) {
            customMessageFlow.asSharedFlow()
        } else {
            customMessageFlow.asSharedFlow().filter { it.roomId == currentRoomId }
        }
    }

    /**
     * Looks up the business id in this order: the barrage's own id when there is no extension
     * info, then the BusinessId entry, then BusinessId inside the JSON string under ExtensionInfo.
     * Any miss or parse error falls back to the barrage's own id.
     */
    private fun resolveBusinessId(barrage: Barrage): String {
        val extensionInfo = barrage.extensionInfo
        if (extensionInfo.isNullOrEmpty()) {
            return barrage.businessID
        }
        val businessId = extensionInfo["BusinessId"]
        if (!businessId.isNullOrBlank()) {
            return businessId
        }
        val extensionInfoJson = extensionInfo["ExtensionInfo"]
        if (extensionInfoJson.isNullOrBlank()) {
            return barrage.businessID
        }
        return try {
            val obj = JSONObject(extensionInfoJson)
            if (obj.has("BusinessId")) obj.getString("BusinessId") else barrage.businessID
        } catch (e: Exception) {
            barrage.businessID
        }
    }
}
