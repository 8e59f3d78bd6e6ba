package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomUser

import kotlinx.coroutines.suspendCancellableCoroutine

// Resolves the user's name through the engine and stores it in the name holder.
internal suspend fun RoomParticipantStoreImpl.fetchUserName(user: RoomUser) {
    // Captured before suspending, so the name lands in this holder even if userNameHolder is
    // reassigned meanwhile.
    val holder = userNameHolder
    val userName = suspendCancellableCoroutine<String> { continuation ->
        engine.getUserInfo(user.userID, UserNameCallback(continuation, this@fetchUserName))
    }
    holder.userName = userName
}
