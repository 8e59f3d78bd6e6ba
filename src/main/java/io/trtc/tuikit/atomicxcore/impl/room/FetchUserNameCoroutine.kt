package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomUser

import kotlinx.coroutines.suspendCancellableCoroutine

// Resolves the user's name through the engine and stores it in the name holder.
internal suspend fun RoomParticipantStoreImpl.fetchUserName(user: RoomUser) {
    // The name card lands in the store's owner holder.
    val holder = participantCache
    val userName = suspendCancellableCoroutine<String> { continuation ->
        roomEngine.getUserInfo(user.userID, RoomUserInfoCallback(continuation, this@fetchUserName))
    }
    holder.nameCard = userName
}
