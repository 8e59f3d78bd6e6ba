/*
 * Adapts the engine's invitation-list callback to a ListResultCompletionHandler of RoomCall,
 * mapping each invitation with RoomMappers.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager

import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.RoomCall

internal class InvitationListCallback(
    private val handler: ListResultCompletionHandler<RoomCall>?
) : TUIConferenceInvitationManager.GetInvitationListCallback {

    override fun onSuccess(result: TUIConferenceInvitationManager.InvitationListResult) {
        // Each invitation entry must be non-null, because `!!` throws on null.
        val list = result.invitationList.mapTo(ArrayList()) { with(RoomMappers) { it!!.toRoomCall() } }
        // The engine's cursor is passed through unchanged; with a null handler nothing is
        // reported.
        handler?.onSuccess(list, result.cursor)
    }

    override fun onError(code: TUICommonDefine.Error, message: String) {
        // The error's numeric value and message pass through as is.
        handler?.onFailure(code.value, message)
    }
}
