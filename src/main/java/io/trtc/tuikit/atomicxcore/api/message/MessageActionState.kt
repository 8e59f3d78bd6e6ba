package io.trtc.tuikit.atomicxcore.api.message

import io.trtc.tuikit.atomicxcore.api.contact.GroupMember
import io.trtc.tuikit.atomicxcore.api.login.UserProfile

import kotlinx.coroutines.flow.StateFlow

/**
 * 消息操作相关状态
 */
data class MessageActionState(
    /** 群消息已读用户列表 */
    val readMemberList: StateFlow<List<GroupMember>?>,
    /** 是否还有更多群消息已读用户 */
    val hasMoreReadMembers: StateFlow<Boolean?>,
    /** 群消息未读用户列表 */
    val unReadMemberList: StateFlow<List<GroupMember>?>,
    /** 是否还有更多群消息未读用户 */
    val hasMoreUnReadMembers: StateFlow<Boolean?>,
    /** 消息回应用户详情列表 */
    val reactionUserList: StateFlow<List<UserProfile>?>,
    /** 是否还有更多消息回应用户 */
    val hasMoreReactionUsers: StateFlow<Boolean?>
)
