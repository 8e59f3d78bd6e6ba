/*
 * Converts live-room data between the engine's TUILiveListManager.LiveInfo and the kit's LiveInfo
 * model. fromTuiLiveInfo reads engine fields into a new LiveInfo and turns null strings and lists
 * into empty values. toLiveInfo goes the other way and also builds a nested TUIRoomDefine.RoomInfo
 * from the same values. The two directions do not carry the same set of fields, so a round trip
 * can change data.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.api.live.TakeSeatMode

object LiveInfoConverter {
    /**
     * Null engine strings fall back to empty strings and a null category list to an empty list, so
     * none of those fields is null in the result. Numbers, booleans and the layout template ID are
     * copied as they are.
     */
    fun fromTuiLiveInfo(tuiLiveInfo: TUILiveListManager.LiveInfo): LiveInfo {
        // isGiftEnabled is always true and metaData always empty here, because no engine field is
        // read for them. The owner is built as a fresh LiveUserInfo from the three owner fields.
        return LiveInfo(
            liveOwner = LiveUserInfo(
                userID = tuiLiveInfo.ownerId ?: "",
                userName = tuiLiveInfo.ownerName ?: "",
                avatarURL = tuiLiveInfo.ownerAvatarUrl ?: ""
            ),
            isPublicVisible = tuiLiveInfo.isPublicVisible,
            isSeatEnabled = tuiLiveInfo.isSeatEnabled,
            keepOwnerOnSeat = tuiLiveInfo.keepOwnerOnSeat,
            liveID = tuiLiveInfo.roomId ?: "",
            liveName = tuiLiveInfo.name ?: "",
            notice = tuiLiveInfo.notice ?: "",
            isMessageDisable = tuiLiveInfo.isMessageDisableForAllUser,
            maxSeatCount = tuiLiveInfo.maxSeatCount,
            seatMode = when (tuiLiveInfo.seatMode) {
                TUIRoomDefine.SeatMode.FREE_TO_TAKE -> TakeSeatMode.FREE
                TUIRoomDefine.SeatMode.APPLY_TO_TAKE -> TakeSeatMode.APPLY
            },
            seatLayoutTemplateID = tuiLiveInfo.seatLayoutTemplateId,
            coverURL = tuiLiveInfo.coverUrl ?: "",
            backgroundURL = tuiLiveInfo.backgroundUrl ?: "",
            categoryList = tuiLiveInfo.categoryList ?: emptyList(),
            activityStatus = tuiLiveInfo.activityStatus,
            createTime = tuiLiveInfo.createTime,
            totalViewerCount = tuiLiveInfo.viewCount,
            isGiftEnabled = true,
            metaData = emptyMap()
        )
    }

    /**
     * The engine object starts freshly constructed, so any field not assigned below keeps whatever
     * the no-argument constructor gives it.
     */
    fun toLiveInfo(liveInfo: LiveInfo): TUILiveListManager.LiveInfo {
        val tuiLiveInfo = TUILiveListManager.LiveInfo()
        tuiLiveInfo.roomId = liveInfo.liveID
        tuiLiveInfo.name = liveInfo.liveName
        tuiLiveInfo.notice = liveInfo.notice
        tuiLiveInfo.isMessageDisableForAllUser = liveInfo.isMessageDisable
        tuiLiveInfo.isPublicVisible = liveInfo.isPublicVisible
        tuiLiveInfo.isSeatEnabled = liveInfo.isSeatEnabled
        tuiLiveInfo.keepOwnerOnSeat = liveInfo.keepOwnerOnSeat
        tuiLiveInfo.maxSeatCount = liveInfo.maxSeatCount
        // Seat mode is mapped twice: here with a when over both kit values, and again for roomInfo
        // with an if below, where any value other than FREE yields APPLY_TO_TAKE.
        tuiLiveInfo.seatMode = when (liveInfo.seatMode) {
            TakeSeatMode.FREE -> TUIRoomDefine.SeatMode.FREE_TO_TAKE
            TakeSeatMode.APPLY -> TUIRoomDefine.SeatMode.APPLY_TO_TAKE
        }
        tuiLiveInfo.seatLayoutTemplateId = liveInfo.seatLayoutTemplateID
        tuiLiveInfo.coverUrl = liveInfo.coverURL
        tuiLiveInfo.backgroundUrl = liveInfo.backgroundURL
        tuiLiveInfo.categoryList = liveInfo.categoryList
        tuiLiveInfo.activityStatus = liveInfo.activityStatus
        tuiLiveInfo.ownerId = liveInfo.liveOwner.userID
        tuiLiveInfo.ownerName = liveInfo.liveOwner.userName
        tuiLiveInfo.ownerAvatarUrl = liveInfo.liveOwner.avatarURL
        tuiLiveInfo.createTime = liveInfo.createTime
        tuiLiveInfo.viewCount = liveInfo.totalViewerCount
        // The nested RoomInfo copies the ID, owner fields, name, message flag, seat settings and
        // creation time. It leaves out notice, public visibility, layout template, cover,
        // background, categories, activity status and view count.
        val roomInfo = TUIRoomDefine.RoomInfo()
        roomInfo.roomId = liveInfo.liveID
        roomInfo.ownerId = liveInfo.liveOwner.userID
        roomInfo.ownerName = liveInfo.liveOwner.userName
        roomInfo.ownerAvatarUrl = liveInfo.liveOwner.avatarURL
        roomInfo.name = liveInfo.liveName
        roomInfo.isMessageDisableForAllUser = liveInfo.isMessageDisable
        roomInfo.isSeatEnabled = liveInfo.isSeatEnabled
        roomInfo.keepOwnerOnSeat = liveInfo.keepOwnerOnSeat
        roomInfo.maxSeatCount = liveInfo.maxSeatCount
        roomInfo.seatMode = if (liveInfo.seatMode == TakeSeatMode.FREE) {
            TUIRoomDefine.SeatMode.FREE_TO_TAKE
        } else {
            TUIRoomDefine.SeatMode.APPLY_TO_TAKE
        }
        roomInfo.createTime = liveInfo.createTime
        tuiLiveInfo.roomInfo = roomInfo
        return tuiLiveInfo
    }
}
