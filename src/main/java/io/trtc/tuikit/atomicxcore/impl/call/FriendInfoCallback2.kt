/*
 * Sets a call participant's display name and avatar from a friend-profile lookup and adds that
 * participant to the store's participant set. On failure the participant is still added, with the
 * name and avatar it already had.
 */
package io.trtc.tuikit.atomicxcore.impl.call

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantInfo
import kotlinx.coroutines.flow.update

internal class FriendInfoCallback2(
    private val store: CallStoreImpl,
    private val participant: CallParticipantInfo
) : TUICommonDefine.ValueCallback<Any> {

    override fun onError(code: Int, message: String?) {
        CallLogger.log(2, "getFriendsInfo fail, errCode: $code errMsg: $message")
        store.participantsFlow.update { (it + participant).toCollection(LinkedHashSet()) }
    }

    override fun onSuccess(value: Any?) {
        val info = (value as List<*>)[0] as CallParticipantInfo
        // Skip participants that are already known.
        if (!store.participantsFlow.value.any { it.id == info.id }) {
            // The name prefers a non-empty remark, then a non-empty name, then the id. For
            // example, remark "" and name "Ann" give "Ann".
            participant.name = when {
                info.remark.isNotEmpty() -> info.remark
                info.name.isNotEmpty() -> info.name
                else -> info.id
            }
            participant.avatarUrl = info.avatarUrl
            store.participantsFlow.update { (it + participant).toCollection(LinkedHashSet()) }
        }
    }
}
