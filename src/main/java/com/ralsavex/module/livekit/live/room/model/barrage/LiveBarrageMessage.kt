/*
 * Wraps an SDK Barrage and tags it with a business ID kept in a local extension map. Construction
 * copies the barrage's extensions and adds the ID; asBarrage assigns that map to the barrage
 * before returning it. Each nested subclass fixes the ID for its message kind.
 */
package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep
import io.trtc.tuikit.atomicxcore.api.barrage.Barrage
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

@Keep
abstract class LiveBarrageMessage(
    val barrage: Barrage,
    val textBusinessID: TextBusinessID,
) {

    companion object {
        const val KEY_TEXT_BUSINESS_ID = "textBusinessID"
        const val KEY_OFFICIAL_REPLY_OFFICIAL_NAME = "officialReplyOfficialName"
        const val KEY_OFFICIAL_REPLY_MENTION_NAMES = "officialReplyMentionNames"
    }

    /**
     * 用于增加extension
     */
    val localExtensionMap = mutableMapOf<String, String>()

    val extensionInfo:Map<String, String>
        get() =localExtensionMap

    /**
     * Entries added to localExtensionMap after construction reach the barrage only on the next
     * asBarrage call; an existing barrage extension under textBusinessID is overwritten here.
     */
    init {
        localExtensionMap.putAll(barrage.extensionInfo)
        localExtensionMap.put(KEY_TEXT_BUSINESS_ID, textBusinessID.id)
    }

    fun asBarrage(): Barrage {
        barrage.extensionInfo = localExtensionMap
        return barrage
    }

    @Keep
    class PlainText(barrage: Barrage) : LiveBarrageMessage(barrage, TextBusinessID.PLAIN_TEXT) {
        companion object
    }

    @Keep
    class LocalTip(barrage: Barrage) : LiveBarrageMessage(barrage, TextBusinessID.LOCAL_FIRST_TIP) {
        companion object
    }

    @Keep
    class OfficialReply(barrage: Barrage) : LiveBarrageMessage(barrage, TextBusinessID.OFFICIAL_REPLY)

    /**
     * Equality and hashCode both call asBarrage, so they first write the local map onto the
     * barrage, then compare or hash the barrages.
     */
    override fun equals(other: Any?): Boolean =
        (other as? LiveBarrageMessage)?.let { asBarrage() == it.asBarrage() } ?: false

    override fun hashCode(): Int = asBarrage().hashCode()

    val roomId: String
        get() = barrage.liveID

    val sender: LiveUserInfo
        get() = barrage.sender

    val sequence: Long
        get() = barrage.sequence

    val timestampInSecond: Long
        get() = barrage.timestampInSecond

    var textContent: String
        get() = barrage.textContent
        set(value) {
            barrage.textContent = value
        }
}
