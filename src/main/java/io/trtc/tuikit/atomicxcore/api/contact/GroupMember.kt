/*
 * Describes one group member's profile, role and mute deadline. It travels as a Parcelable whose
 * read order mirrors its write order, and it works out mute status from the SDK's server time.
 */
package io.trtc.tuikit.atomicxcore.api.contact

import android.os.Parcel
import android.os.Parcelable
import com.tencent.imsdk.v2.V2TIMManager

data class GroupMember(
    /**
     * 用户ID
     */
    var userID: String,

    /**
     * 用户昵称
     */
    var nickname: String? = null,

    /**
     * 用户头像
     */
    var avatarURL: String? = null,

    /**
     * 群内名称（群名片）
     */
    var nameCard: String? = null,

    /**
     * 角色
     */
    var role: GroupMemberRole = GroupMemberRole.MEMBER,

    /**
     * 禁言到期时间戳（秒），0 表示未禁言
     */
    var muteUntil: Long = 0
) : Parcelable {
    /**
     * The role is rebuilt with valueOf from its written name, so an unmatched name throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        GroupMemberRole.valueOf(parcel.readString()!!),
        parcel.readLong()
    )

    /**
     * 当前是否处于禁言状态
     */
    fun isMuted(): Boolean {
        // A deadline of zero ends the check before any SDK call.
        if (muteUntil == 0L) return false
        val serverTime = V2TIMManager.getInstance().serverTime
        // The comparison is strict. With muteUntil 1000 and serverTime 1000 the member counts as
        // unmuted.
        return muteUntil > serverTime
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userID)
        parcel.writeString(nickname)
        parcel.writeString(avatarURL)
        parcel.writeString(nameCard)
        // Written by name rather than by value, so the constructor's valueOf depends on constant
        // names staying stable.
        parcel.writeString(role.name)
        parcel.writeLong(muteUntil)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMember> {
        override fun createFromParcel(parcel: Parcel): GroupMember {
            return GroupMember(parcel)
        }

        override fun newArray(size: Int): Array<GroupMember?> {
            return arrayOfNulls(size)
        }
    }
}
