package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMUserInfo
import io.trtc.tuikit.atomicxcore.api.contact.GroupMember
import io.trtc.tuikit.atomicxcore.api.contact.GroupMemberRole
import io.trtc.tuikit.atomicxcore.api.login.UserProfile

/**
 * Turns the SDK's member and user records of a message's read, unread and reaction lists into the
 * API's GroupMember and UserProfile.
 */
internal object GroupMemberInfo {

    /** Only full info carries role and mute time; other entries are MEMBER and never muted. */
    fun from(info: V2TIMGroupMemberInfo): GroupMember {
        val member = GroupMember(
            userID = info.userID ?: "",
            nickname = info.nickName,
            avatarURL = info.faceUrl,
            nameCard = info.nameCard
        )
        if (info is V2TIMGroupMemberFullInfo) {
            member.role = GroupMemberRole.parse(info.role)
            member.muteUntil = info.muteUntil
        }
        return member
    }

    fun fromV2TIMUserInfo(info: V2TIMUserInfo): UserProfile {
        val profile = UserProfile(info.userID ?: "", info.nickName, info.faceUrl)
        profile.birthday = info.birthday
        return profile
    }
}
