/*
 * Holds one group found by a search, with its type, name, member count, avatar, introduction and
 * approval settings.
 */
package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.contact.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.contact.GroupType

/**
 * When not given, the type is WORK, both approval types are FORBID and the member count is 0.
 */
data class GroupSearchInfo(
    var groupID: String,

    var groupType: GroupType = GroupType.WORK,

    var groupName: String,

    var memberCount: Int = 0,

    var groupAvatarURL: String,

    var introduction: String,

    var joinGroupApprovalType: GroupJoinOption = GroupJoinOption.FORBID,

    var inviteToGroupApprovalType: GroupJoinOption = GroupJoinOption.FORBID,
)
