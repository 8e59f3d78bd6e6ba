/*
 * Turns barrage message JSON into typed data objects, with one parse method per message kind. Each
 * method first reads the recipient list through parseToUserList, then pulls fields from the nested
 * "content" object, and returns a data object instead of throwing: a null input, a missing
 * "content" or a caught exception leaves fields null and lists empty. Most string fields pass
 * through optString and takeIf, so absent or blank values become null. The object keeps no state,
 * so the methods can be called in any order and from any caller.
 */
package app.live.barrage.parser

import com.ralsavex.module.livekit.live.room.model.barrage.FEPassThroughData
import com.ralsavex.module.livekit.live.room.model.barrage.GoodLinkPendantData
import com.ralsavex.module.livekit.live.room.model.barrage.LiveNoticeChangeData
import com.ralsavex.module.livekit.live.room.model.barrage.MentionUser
import com.ralsavex.module.livekit.live.room.model.barrage.OfficialReplyData
import com.ralsavex.module.livekit.live.room.model.barrage.SpamProtocolData
import com.ralsavex.module.livekit.live.room.model.barrage.StickerData
import com.ralsavex.module.livekit.live.room.model.barrage.UserEnterRoomData
import com.ralsavex.module.livekit.live.room.model.barrage.VirtualDataUpdateData
import app.live.state.StickerInfo
import org.json.JSONObject

object BarrageDataParser {
    /** Reads the "toUser" array as trimmed strings, skipping null and blank entries. */
    fun parseToUserList(json: JSONObject?): List<String> {
        if (json == null) return emptyList()
        return try {
            val array = json.optJSONArray("toUser") ?: return emptyList()
            val result = ArrayList<String>()
            var i = 0
            val length = array.length()
            // Example: ["  a ", "   ", "b"] gives ["a", "b"], because each entry is trimmed before
            // the blank check and the loop keeps the array's order.
            while (i < length) {
                val item = array.optString(i, null)?.trim()
                if (!item.isNullOrBlank()) result.add(item)
                i++
            }
            result
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Builds one StickerInfo per entry of content.stickerList and keeps every value as a string;
     * toUser is read on its own, so it survives even when sticker parsing fails.
     */
    fun parseSticker(json: JSONObject?): StickerData {
        val toUsers = parseToUserList(json)
        val list = ArrayList<StickerInfo>()
        try {
            val content = json?.optJSONObject("content")
            val arr = content?.optJSONArray("stickerList")
            if (arr != null) {
                var i = 0
                while (i < arr.length()) {
                    // getJSONObject throws on an entry that is not an object, and the catch below
                    // ends the whole loop; for [obj, 5, obj] only the first sticker is kept.
                    val obj = arr.getJSONObject(i)
                    // Position, size and zIndex fall back to "0" and imgUrl to ""; jumpUrl and
                    // rotate use the one-argument optString, which gives "" when the key is
                    // absent.
                    list.add(
                        StickerInfo(
                            centerTop = obj.optString("centerTop", "0"),
                            centerLeft = obj.optString("centerLeft", "0"),
                            width = obj.optString("width", "0"),
                            height = obj.optString("height", "0"),
                            imgUrl = obj.optString("imgUrl", ""),
                            jumpUrl = obj.optString("jumpUrl"),
                            zIndex = obj.optString("zIndex", "0"),
                            rotate = obj.optString("rotate")
                        )
                    )
                    i++
                }
            }
        } catch (e: Exception) {
        }
        return StickerData(toUser = toUsers, stickers = list)
    }

    fun parseVirtualDataUpdate(json: JSONObject?): VirtualDataUpdateData {
        val toUsers = parseToUserList(json)
        var totalVirtualUserCount: String? = null
        var totalVirtualLikeCount: String? = null
        try {
            val content = json?.optJSONObject("content")
            // Unlike the other parsers there is no blank check, so with content present but a
            // count missing the field becomes "" and not null; it stays null only when content
            // itself is missing.
            if (content != null) {
                totalVirtualUserCount = content.optString("totalVirtualUserCount")
                totalVirtualLikeCount = content.optString("totalVirtualLikeCount")
            }
        } catch (e: Exception) {
        }
        return VirtualDataUpdateData(
            toUser = toUsers,
            totalVirtualUserCount = totalVirtualUserCount,
            totalVirtualLikeCount = totalVirtualLikeCount
        )
    }

    fun parseUserEnterRoom(json: JSONObject?): UserEnterRoomData {
        val toUsers = parseToUserList(json)
        var nickName: String? = null
        var uid: String? = null
        var enterText: String? = null
        try {
            val content = json?.optJSONObject("content")
            if (content != null) {
                // takeIf turns an empty or whitespace-only value into null, so the data object
                // never holds a blank nickName, uid or enterText.
                nickName = content.optString("nickName").takeIf { it.isNotBlank() }
                uid = content.optString("uid").takeIf { it.isNotBlank() }
                enterText = content.optString("enterText").takeIf { it.isNotBlank() }
            }
        } catch (e: Exception) {
        }
        return UserEnterRoomData(
            toUser = toUsers,
            nickName = nickName,
            uid = uid,
            enterText = enterText
        )
    }

    fun parseLiveNoticeChange(json: JSONObject?): LiveNoticeChangeData {
        val toUsers = parseToUserList(json)
        var text: String? = null
        try {
            val content = json?.optJSONObject("content")
            if (content != null) {
                // A blank or absent "text" is stored as null, so callers can test for null alone.
                text = content.optString("text").takeIf { it.isNotBlank() }
            }
        } catch (e: Exception) {
        }
        return LiveNoticeChangeData(
            toUser = toUsers,
            text = text
        )
    }

    fun parseOfficialReply(json: JSONObject?): OfficialReplyData {
        val toUsers = parseToUserList(json)
        var text: String? = null
        var officialCount: String? = null
        val metionList = ArrayList<MentionUser>()
        try {
            val content = json?.optJSONObject("content")
            if (content != null) {
                text = content.optString("text").takeIf { it.isNotBlank() }
                // The key read for the count is "officalCount", and the value stays a string; a
                // blank value becomes null.
                officialCount = content.optString("officalCount").takeIf { it.isNotBlank() }

                // The inner try lets a failure while reading mentions keep text and officialCount,
                // which are already set by this point.
                try {
                    val arr = content.optJSONArray("metionList")
                    if (arr != null) {
                        var i = 0
                        val length = arr.length()
                        while (i < length) {
                            // optJSONObject returns null for entries that are not objects, so
                            // those are skipped; an object whose uid and nickName are both blank
                            // is still added, with both fields null.
                            val mentionObj = arr.optJSONObject(i)
                            if (mentionObj != null) {
                                metionList.add(
                                    MentionUser(
                                        uid = mentionObj.optString("uid").takeIf { it.isNotBlank() },
                                        nickName = mentionObj.optString("nickName").takeIf { it.isNotBlank() }
                                    )
                                )
                            }
                            i++
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
        // mentionList is an empty list, never null, when content or metionList is absent.
        return OfficialReplyData(
            toUser = toUsers,
            text = text,
            mentionList = metionList,
            officialCount = officialCount
        )
    }

    fun parseSpamProtocol(json: JSONObject?): SpamProtocolData {
        val toUsers = parseToUserList(json)
        var riskType: String? = null
        var msg: String? = null
        var nickName: String? = null
        try {
            val content = json?.optJSONObject("content")
            if (content != null) {
                // Each of the three fields is checked on its own, so a message can carry msg
                // without riskType or nickName.
                riskType = content.optString("riskType").takeIf { it.isNotBlank() }
                nickName = content.optString("nickName").takeIf { it.isNotBlank() }
                msg = content.optString("msg").takeIf { it.isNotBlank() }
            }
        } catch (e: Exception) {
        }
        return SpamProtocolData(
            toUser = toUsers,
            riskType = riskType,
            nickName = nickName,
            msg = msg
        )
    }

    fun parseFePassThrough(json: JSONObject?): FEPassThroughData {
        val toUsers = parseToUserList(json)
        var content: String? = null
        try {
            // opt returns the raw value of any JSON type; toString gives the JSON text of a nested
            // object or array, the string itself for a string, and leaves content null when the
            // key is absent or the input is null.
            val raw = json?.opt("content")
            content = raw?.toString()
        } catch (e: Exception) {
        }
        return FEPassThroughData(
            toUser = toUsers,
            content = content
        )
    }

    /**
     * All seven pendant fields are read from content independently as strings, each blank value
     * becomes null, and none is converted to a number here, so callers must parse liveRoomId,
     * goodsPosition or randomSecond themselves.
     */
    fun parseGoodLinkPendant(json: JSONObject?): GoodLinkPendantData {
        val toUsers = parseToUserList(json)
        var liveRoomId: String? = null
        var groupId: String? = null
        var type: String? = null
        var infoId: String? = null
        var pitType: String? = null
        var goodsPosition: String? = null
        var randomSecond: String? = null
        try {
            val content = json?.optJSONObject("content")
            if (content != null) {
                liveRoomId = content.optString("liveRoomId").takeIf { it.isNotBlank() }
                type = content.optString("type").takeIf { it.isNotBlank() }
                infoId = content.optString("infoId").takeIf { it.isNotBlank() }
                pitType = content.optString("pitType").takeIf { it.isNotBlank() }
                goodsPosition = content.optString("goodsPosition").takeIf { it.isNotBlank() }
                randomSecond = content.optString("randomSecond").takeIf { it.isNotBlank() }
                groupId = content.optString("groupId").takeIf { it.isNotBlank() }
            }
        } catch (e: Exception) {
        }
        return GoodLinkPendantData(
            toUser = toUsers,
            liveRoomId = liveRoomId,
            type = type,
            infoId = infoId,
            pitType = pitType,
            goodsPosition = goodsPosition,
            randomSecond = randomSecond,
            groupId = groupId
        )
    }
}
