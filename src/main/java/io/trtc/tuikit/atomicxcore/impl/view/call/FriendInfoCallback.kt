/*
 * Handles a friend-info lookup by setting the participant's name label and storing the chosen name
 * in a shared reference the caller can read afterwards.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback

import kotlin.jvm.internal.Ref

class FriendInfoCallback(private val displayName: Ref.ObjectRef<String?>, private val viewModel: CallParticipantView) :
    V2TIMValueCallback<Any?> {
    /**
     * The shared name reference is left untouched here; only the label falls back to the id.
     */
    override fun onError(code: Int, message: String) {
        val logs = "getFriendsInfo fail, code=$code message=$message"
        viewModel.logger.logAt(2, logs)
        viewModel.textUserName.setText(viewModel.participantInfo.id)
    }

    override fun onSuccess(friendInfo: Any?) {
        @Suppress("UNCHECKED_CAST")
        val infoList = friendInfo as List<V2TIMFriendInfoResult>? ?: return
        if (infoList.isNotEmpty()) {
            val profile = infoList[0].friendInfo
            val originName = profile?.userProfile?.nickName
            val remark = profile?.friendRemark
            // A friend remark takes precedence over the nickname
            displayName.element = if (remark.isNullOrEmpty()) originName else remark
            // Example: an empty remark with a null nickname stores null, so the id is shown.
            if (!displayName.element.isNullOrEmpty()) {
                viewModel.textUserName.setText(displayName.element)
            } else {
                viewModel.textUserName.setText(viewModel.participantInfo.id)
            }
        }
    }
}
