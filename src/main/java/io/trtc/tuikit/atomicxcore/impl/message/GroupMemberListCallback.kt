/*
 * Handles one page of group message read-receipt members. Each member is converted into a
 * GroupMember and appended to the read or unread list in the action store, chosen by forward,
 * before success is signalled. The stored next sequence and has-more flag drive the next page
 * request.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.GroupMember
import io.trtc.tuikit.atomicxcore.api.contact.GroupMemberRole

internal class GroupMemberListCallback(
    private val handler: CompletionHandler?,
    private val forward: Boolean,
    private val state: MessageActionStoreImpl,
) : V2TIMValueCallback<V2TIMGroupMessageReadMemberList> {
    override fun onSuccess(list: V2TIMGroupMessageReadMemberList?) {
        list?.let { result ->
            val members = result.memberInfoList?.mapNotNull { info ->
                info?.let {
                    GroupMember(
                        userID = it.userID,
                        nickname = it.nickName,
                        avatarURL = it.faceUrl,
                        nameCard = it.nameCard
                    ).apply {
                        // Only full member info carries role and mute time, so plain info defaults
                        // to MEMBER.
                        if (it is V2TIMGroupMemberFullInfo) {
                            role = GroupMemberRole.parse(it.role)
                            muteUntil = it.muteUntil
                        } else {
                            role = GroupMemberRole.MEMBER
                        }
                    }
                }
            } ?: emptyList()
            if (forward) {
                state.readNextSeq = result.nextSeq
                state.readMembers.value = state.readMembers.value + members
                state.hasMoreReadMembers.value = !result.isFinished
            } else {
                state.unreadNextSeq = result.nextSeq
                state.unreadMembers.value = state.unreadMembers.value + members
                state.hasMoreUnreadMembers.value = !result.isFinished
            }
        }
        // Success is reported even when the list is null, and in that case no state changes.
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        handler?.onFailure(code, desc ?: "")
    }

}
