/*
 * Holds a group's settings, member lists and the current user's role and name card as separate
 * read-only state streams, so observers can collect each field on its own.
 */
package io.trtc.tuikit.atomicxcore.api.contact

import kotlinx.coroutines.flow.StateFlow

/**
 * Every stream except groupType and isAllMuted has a nullable type, so observers must handle null
 * values.
 */
data class GroupSettingState(
    val groupType: StateFlow<GroupType>,
    val groupName: StateFlow<String?>,
    val avatarURL: StateFlow<String?>,
    val notice: StateFlow<String?>,
    val isNotDisturb: StateFlow<Boolean?>,
    val isAllMuted: StateFlow<Boolean>,
    val isPinned: StateFlow<Boolean?>,
    val groupOwner: StateFlow<GroupMember?>,
    val allMembers: StateFlow<List<GroupMember>?>,
    val membersInfo: StateFlow<List<GroupMember>?>,
    val currentUserRole: StateFlow<GroupMemberRole?>,
    val selfNameCard: StateFlow<String?>,
    val memberCount: StateFlow<Int?>,
    val joinGroupApprovalType: StateFlow<GroupJoinOption?>,
    val inviteToGroupApprovalType: StateFlow<GroupJoinOption?>,
    val hasMoreGroupMembers: StateFlow<Boolean?>,
    val groupAttributes: StateFlow<Map<String, String>?>,
    val receiveMessageOpt: StateFlow<ReceiveMessageOpt?>
)
