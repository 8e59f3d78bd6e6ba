package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun RoomParticipantStoreImpl.runRoomLoad(
    roomId: String,
    tag: String,
    completionHandler: ListResultCompletionHandler<RoomParticipant>?
) {
    requestLimited = true
    // The first failing fetch skips the remaining steps. Cancellation is rethrown; any other
    // exception that is not a RoomException is reported with the generic FAILED code.
    runCatching {
        fetchInRoomUsers(roomId)
        // Invitations and scheduled attendees are only loaded on the first run.
        if (!initialized) {
            fetchInvitations(tag)
            fetchScheduledAttendees(tag)
            // Set only after both fetches succeed, so a failed first run fetches them again next
            // time.
            initialized = true
        }
        refreshNotInRoomParticipants()
    }.onSuccess {
        completionHandler?.onSuccess(participantListFlow.value, nextSequenceFlow.value)
    }.onFailure { throwable ->
        if (throwable is CancellationException) {
            requestLimited = false
            throw throwable
        }
        val (errorCode, errorMessage) = when (throwable) {
            is RoomException -> throwable.errorCode to throwable.errorMessage
            else -> TUICommonDefine.Error.FAILED.value to (throwable.message ?: "unknown error")
        }
        logger.log(2, "handleError failed: $errorCode, $errorMessage")
        completionHandler?.onFailure(errorCode, errorMessage)
    }
    requestLimited = false
}
