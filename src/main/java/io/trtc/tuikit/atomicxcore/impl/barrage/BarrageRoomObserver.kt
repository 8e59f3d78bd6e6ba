/*
 * Listens to room engine events and turns them into store updates for one room. Custom and text
 * messages become Barrage entries appended to the store, and the all-user mute flag becomes the
 * store's send permission. Each handler first drops events whose room ID differs from the store's
 * roomId, so only the current room's traffic reaches the store.
 */
package io.trtc.tuikit.atomicxcore.impl.barrage

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver

import io.trtc.tuikit.atomicxcore.api.barrage.Barrage
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageType
import io.trtc.tuikit.atomicxcore.impl.live.LiveUserInfoMapper

import kotlinx.coroutines.flow.update

internal class BarrageRoomObserver(
    private val store: BarrageStoreImpl
) : TUIRoomObserver() {

    override fun onReceiveCustomMessage(message: TUIRoomDefine.RoomCustomMessage) {
        if (message.roomId != store.roomId) return
        // Custom barrages carry businessId and raw data instead of text content, and the engine's
        // sequence is widened to Long.
        store.appendBarrage(
            Barrage(
                liveID = message.roomId,
                sender = LiveUserInfoMapper.fromUserInfo(message.sender),
                sequence = message.sequence.toLong(),
                timestampInSecond = message.timestamp,
                messageType = BarrageType.CUSTOM,
                businessID = message.businessId,
                data = message.data
            )
        )
    }

    override fun onReceiveTextMessage(message: TUIRoomDefine.RoomTextMessage) {
        if (message.roomId != store.roomId) return
        // Text barrages carry textContent and extensionInfo and leave the custom fields unset.
        store.appendBarrage(
            Barrage(
                liveID = message.roomId,
                sender = LiveUserInfoMapper.fromUserInfo(message.sender),
                sequence = message.sequence.toLong(),
                timestampInSecond = message.timestamp,
                messageType = BarrageType.TEXT,
                textContent = message.textContent,
                extensionInfo = message.extensionInfo
            )
        )
    }

    override fun onSendMessageForAllUserDisableChanged(roomId: String?, disable: Boolean) {
        if (roomId != store.roomId) return
        // The engine reports a disable flag, so it is inverted: disable=true sets allowSendMessage
        // to false.
        store.allowSendMessage.value = !disable
    }
}
