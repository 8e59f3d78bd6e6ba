/*
 * Each room event is ignored unless its roomId equals store.liveId. Entering users who are not the
 * room owner are added once to the audience list, then listeners are notified. Leaving users are
 * removed before the notification. The user count is turned into an audience count.
 * Message-disable changes add or remove the user in the banned list, using the same logic as the
 * admin callback, and listeners are notified in both directions.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import kotlinx.coroutines.flow.update

/**
 * Keeps the audience, count and banned-list state of store.liveId in step with room events.
 */
internal class RoomObserverImpl(private val store: LiveAudienceStoreImpl) : TUIRoomObserver() {

    override fun onRemoteUserEnterRoom(roomId: String, userInfo: TUIRoomDefine.UserInfo) {
        if (roomId != store.liveId) {
            return
        }

        // The room owner is neither added to the audience list nor announced as a joining audience
        // member.
        if (userInfo.userRole == TUIRoomDefine.Role.ROOM_OWNER) {
            return
        }

        // A user already listed is not added again, but the join notification below still fires.
        if (store.audienceListState.value.none { it.userID == userInfo.userId }) {
            val currentList = store.audienceListState.value.toMutableList()
            val newUser = LiveUserInfoMapper.fromUserInfo(userInfo)
            currentList.add(newUser)
            store.audienceListState.value = currentList
        }

        store.logger.info("Listener: onRemoteUserEnterRoom called")
        store.listenerManager.notifyListeners(AudienceJoinedCallback(userInfo))

    }

    override fun onRemoteUserLeaveRoom(roomId: String, userInfo: TUIRoomDefine.UserInfo) {
        if (roomId != store.liveId) {
            return
        }

        store.audienceListState.value = store.audienceListState.value.toMutableList().apply {
            // Removes every entry that the UserIdMatcher accepts for this user.
            removeAll(UserIdMatcher(userInfo))
        }

        store.logger.info("Listener: onRemoteUserLeaveRoom called")
        // The leave notification is sent whether or not the user was in the audience list.
        store.listenerManager.notifyListeners { it.onAudienceLeft(LiveUserInfoMapper.fromUserInfo(userInfo)) }

    }

    override fun onRoomUserCountChanged(roomId: String, userCount: Int) {
        if (roomId != store.liveId) {
            return
        }
        // The room owner is not counted as audience
        val audienceCount = if (userCount == 0) 0 else userCount - 1
        store.audienceCountState.value = audienceCount
    }

    override fun onSendMessageForUserDisableChanged(roomId: String, userId: String, isDisable: Boolean) {
        if (roomId != store.liveId) {
            return
        }
        store.logger.info("Listener: onAudienceMessageDisabled roomId:$roomId, userID:$userId, isDisable:$isDisable")

        if (isDisable) {
            // The duplicate check means that if both this event and
            // DisableMessageCallback.onSuccess run for one ban, only a single entry remains.
            if (store.bannedUserListState.value.none { it.userID == userId }) {
                val disabledUser = LiveUserInfo(userID = userId)
                val currentList = store.bannedUserListState.value.toMutableList()
                currentList.add(disabledUser)
                store.bannedUserListState.update { currentList }
            }
        } else {
            store.bannedUserListState.update { it.filter { user -> user.userID != userId }.toMutableList() }
        }

        // Notifies for both disable and enable, even when the banned list did not change.
        store.listenerManager.notifyListeners { it.onAudienceMessageDisabled(LiveUserInfo(userId), isDisable) }
    }
}
