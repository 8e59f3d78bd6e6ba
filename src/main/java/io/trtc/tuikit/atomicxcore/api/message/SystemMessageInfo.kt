/*
 * Defines a closed set of group-event payloads that each carry a group ID plus event-specific
 * strings, flags, a mute time or a join option, and can pass through an Android Parcel. Every
 * variant writes its fields in constructor order in writeToParcel, and its nested Creator reads
 * them back in that same order, so the two methods must always change together. Booleans travel as
 * ints, the join option travels as its enum name, and Unknown writes a single placeholder int that
 * its Creator consumes and discards. Each variant exposes a static CREATOR field, which is how
 * Android's Parcel machinery rebuilds a Parcelable from its class.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable
import io.trtc.tuikit.atomicxcore.api.contact.GroupJoinOption

/**
 * Group system message info.
 */
sealed class SystemMessageInfo : Parcelable {

    /**
     * As a data class, equality, hashCode and copy all use these three strings, so two events with
     * the same group, operator and names compare equal.
     */
    data class SetGroupAdmin(
        val groupID: String,
        val setAdminOperator: String,
        val setAdminMembersShowName: String,
    ) : SystemMessageInfo() {
        /**
         * Writes groupID, operator and names in that order; createFromParcel reads positionally,
         * so reordering these lines without reordering the reads would swap values silently
         * instead of failing.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(setAdminOperator)
            parcel.writeString(setAdminMembersShowName)
        }

        /**
         * Zero says the parcel holds no file descriptors, which is true for every variant here
         * because they only write strings, ints and a long.
         */
        override fun describeContents(): Int = 0

        /**
         * A named class rather than an anonymous object, instantiated once by the companion below
         * and shared by all reads of this variant.
         */
        class Creator : Parcelable.Creator<SetGroupAdmin> {
            /**
             * The `!!` turns a null string slot into a NullPointerException. This can only happen
             * with a parcel not produced by the matching writeToParcel, because every written
             * field is non-null.
             */
            override fun createFromParcel(parcel: Parcel): SetGroupAdmin = SetGroupAdmin(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            /**
             * Returns an array of nulls that the Parcel framework fills element by element when it
             * reads typed arrays of this variant.
             */
            override fun newArray(size: Int): Array<SetGroupAdmin?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SetGroupAdmin> = Creator()
        }
    }

    /**
     * Same wire layout as SetGroupAdmin: three strings in constructor order. The two variants are
     * told apart only by the class that does the reading.
     */
    data class CancelGroupAdmin(
        val groupID: String,
        val cancelAdminOperator: String,
        val cancelAdminMembersShowName: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(cancelAdminOperator)
            parcel.writeString(cancelAdminMembersShowName)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<CancelGroupAdmin> {
            override fun createFromParcel(parcel: Parcel): CancelGroupAdmin = CancelGroupAdmin(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CancelGroupAdmin?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CancelGroupAdmin> = Creator()
        }
    }

    /**
     * Three strings written and read in constructor order. The reader must already know it is
     * reading a KickedFromGroup, since nothing in the written data names the variant.
     */
    data class KickedFromGroup(
        val groupID: String,
        val kickOperator: String,
        val kickedMembersShowName: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(kickOperator)
            parcel.writeString(kickedMembersShowName)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<KickedFromGroup> {
            override fun createFromParcel(parcel: Parcel): KickedFromGroup = KickedFromGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<KickedFromGroup?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<KickedFromGroup> = Creator()
        }
    }

    /**
     * Writes and reads only two strings, so a parcel written by a three-string variant, read as
     * this one, would leave the third string unread and misalign the following data.
     */
    data class QuitGroup(
        val groupID: String,
        val quitMember: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(quitMember)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<QuitGroup> {
            override fun createFromParcel(parcel: Parcel): QuitGroup = QuitGroup(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<QuitGroup?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuitGroup> = Creator()
        }
    }

    /**
     * Two-string layout identical to QuitGroup, with groupID first and the joining member second.
     */
    data class JoinGroup(
        val groupID: String,
        val joinMember: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(joinMember)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<JoinGroup> {
            override fun createFromParcel(parcel: Parcel): JoinGroup = JoinGroup(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<JoinGroup?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<JoinGroup> = Creator()
        }
    }

    /**
     * Three strings in order: groupID, inviter, inviteesShowName.
     */
    data class InviteToGroup(
        val groupID: String,
        val inviter: String,
        val inviteesShowName: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(inviter)
            parcel.writeString(inviteesShowName)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<InviteToGroup> {
            override fun createFromParcel(parcel: Parcel): InviteToGroup = InviteToGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<InviteToGroup?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InviteToGroup> = Creator()
        }
    }

    /**
     * groupName holds the new value after the change, written last and read third.
     */
    data class ChangeGroupName(
        val groupID: String,
        val groupNameOperator: String,
        val groupName: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(groupNameOperator)
            parcel.writeString(groupName)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ChangeGroupName> {
            override fun createFromParcel(parcel: Parcel): ChangeGroupName = ChangeGroupName(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ChangeGroupName?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangeGroupName> = Creator()
        }
    }

    /**
     * Same three-string layout as ChangeGroupName, with the notification text in the final slot.
     */
    data class ChangeGroupNotification(
        val groupID: String,
        val groupNotificationOperator: String,
        val groupNotification: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(groupNotificationOperator)
            parcel.writeString(groupNotification)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ChangeGroupNotification> {
            override fun createFromParcel(parcel: Parcel): ChangeGroupNotification =
                ChangeGroupNotification(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ChangeGroupNotification?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangeGroupNotification> = Creator()
        }
    }

    /**
     * Same three-string layout, with the introduction text in the final slot.
     */
    data class ChangeGroupIntroduction(
        val groupID: String,
        val groupIntroductionOperator: String,
        val groupIntroduction: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(groupIntroductionOperator)
            parcel.writeString(groupIntroduction)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ChangeGroupIntroduction> {
            override fun createFromParcel(parcel: Parcel): ChangeGroupIntroduction =
                ChangeGroupIntroduction(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ChangeGroupIntroduction?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangeGroupIntroduction> = Creator()
        }
    }

    /**
     * The only Boolean here is encoded as an int, so the layout is string, string, int.
     */
    data class ChangeGroupMuteAll(
        val groupID: String,
        val groupMuteAllOperator: String,
        val isMuteAll: Boolean,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(groupMuteAllOperator)
            // Encodes true as 1 and false as 0, because this code does not use any
            // Boolean-specific Parcel call.
            parcel.writeInt(if (isMuteAll) 1 else 0)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ChangeGroupMuteAll> {
            /**
             * The third value is decoded with `!= 0`, so any nonzero int, not just 1, reads back
             * as muted. For example, writing true gives 1, which reads back as true.
             */
            override fun createFromParcel(parcel: Parcel): ChangeGroupMuteAll =
                ChangeGroupMuteAll(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ChangeGroupMuteAll?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangeGroupMuteAll> = Creator()
        }
    }

    /**
     * Carries only the group and the operator. No message identifier is parcelled, so the payload
     * cannot say which message was pinned.
     */
    data class PinGroupMessage(
        val groupID: String,
        val pinGroupMessageOperator: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(pinGroupMessageOperator)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<PinGroupMessage> {
            override fun createFromParcel(parcel: Parcel): PinGroupMessage = PinGroupMessage(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PinGroupMessage?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PinGroupMessage> = Creator()
        }
    }

    /**
     * Mirror of PinGroupMessage with the same two-string layout.
     */
    data class UnpinGroupMessage(
        val groupID: String,
        val unpinGroupMessageOperator: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(unpinGroupMessageOperator)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<UnpinGroupMessage> {
            override fun createFromParcel(parcel: Parcel): UnpinGroupMessage = UnpinGroupMessage(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<UnpinGroupMessage?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UnpinGroupMessage> = Creator()
        }
    }

    /**
     * groupJoinOption comes from the contact package's GroupJoinOption enum and is the only
     * non-primitive field that crosses the parcel.
     */
    data class ChangeJoinGroupApproval(
        val groupID: String,
        val groupJoinApprovalOperator: String,
        val groupJoinOption: GroupJoinOption,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(groupJoinApprovalOperator)
            // Stores the constant's name rather than its ordinal, so reordering the enum's
            // constants does not change what is read back. Renaming a constant does change it.
            parcel.writeString(groupJoinOption.name)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ChangeJoinGroupApproval> {
            /**
             * valueOf throws IllegalArgumentException when the stored name matches no current
             * GroupJoinOption constant. A null slot fails earlier, at `!!`, with a
             * NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): ChangeJoinGroupApproval =
                ChangeJoinGroupApproval(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    GroupJoinOption.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<ChangeJoinGroupApproval?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangeJoinGroupApproval> = Creator()
        }
    }

    /**
     * Same layout and enum-by-name encoding as ChangeJoinGroupApproval. The invite setting reuses
     * the GroupJoinOption type.
     */
    data class ChangeInviteToGroupApproval(
        val groupID: String,
        val groupInviteApprovalOperator: String,
        val groupInviteOption: GroupJoinOption,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(groupInviteApprovalOperator)
            parcel.writeString(groupInviteOption.name)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ChangeInviteToGroupApproval> {
            override fun createFromParcel(parcel: Parcel): ChangeInviteToGroupApproval =
                ChangeInviteToGroupApproval(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    GroupJoinOption.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<ChangeInviteToGroupApproval?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangeInviteToGroupApproval> = Creator()
        }
    }

    /**
     * groupAvatar is carried as a plain string in the final slot, and nothing here checks its
     * form.
     */
    data class ChangeGroupAvatar(
        val groupID: String,
        val groupAvatarOperator: String,
        val groupAvatar: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(groupAvatarOperator)
            parcel.writeString(groupAvatar)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ChangeGroupAvatar> {
            override fun createFromParcel(parcel: Parcel): ChangeGroupAvatar =
                ChangeGroupAvatar(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ChangeGroupAvatar?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangeGroupAvatar> = Creator()
        }
    }

    /**
     * groupOwner, the third string, is written after the operator who made the change.
     */
    data class ChangeGroupOwner(
        val groupID: String,
        val groupOwnerOperator: String,
        val groupOwner: String,
    ) : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(groupOwnerOperator)
            parcel.writeString(groupOwner)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ChangeGroupOwner> {
            override fun createFromParcel(parcel: Parcel): ChangeGroupOwner = ChangeGroupOwner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ChangeGroupOwner?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangeGroupOwner> = Creator()
        }
    }

    /**
     * The widest string-and-flag variant: two strings, two Boolean ints, then a string. The order
     * matters because the reader consumes the two ints positionally.
     */
    data class RecallMessage(
        val groupID: String,
        val recallMessageOperator: String,
        val isRecalledBySelf: Boolean,
        val isInGroup: Boolean,
        val recallReason: String,
    ) : SystemMessageInfo() {
        /**
         * Writes the slots in this order: string, string, int, int, string. For example, a recall
         * by self while in the group writes ints 1 then 1 between the operator and the reason.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(recallMessageOperator)
            parcel.writeInt(if (isRecalledBySelf) 1 else 0)
            parcel.writeInt(if (isInGroup) 1 else 0)
            parcel.writeString(recallReason)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<RecallMessage> {
            /**
             * The first readInt maps to isRecalledBySelf and the second to isInGroup. Swapping
             * either these reads or the writes would exchange the two flags without any error.
             */
            override fun createFromParcel(parcel: Parcel): RecallMessage = RecallMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<RecallMessage?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecallMessage> = Creator()
        }
    }

    /**
     * Mixes every encoding used here: strings, an int-encoded Boolean, and a raw long for
     * muteTime, which is written last.
     */
    data class MuteGroupMember(
        val groupID: String,
        val muteGroupMemberOperator: String,
        val isSelfMuted: Boolean,
        val mutedGroupMembersShowName: String,
        val muteTime: Long,
    ) : SystemMessageInfo() {
        /**
         * Writes the slots in this order: string, string, int, string, long. The Boolean sits
         * between the operator and the names, not at the end.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupID)
            parcel.writeString(muteGroupMemberOperator)
            parcel.writeInt(if (isSelfMuted) 1 else 0)
            parcel.writeString(mutedGroupMembersShowName)
            // The long is written as-is, with no unit conversion, so the reader gets back exactly
            // the muteTime value that was stored.
            parcel.writeLong(muteTime)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<MuteGroupMember> {
            /**
             * Reads must follow the write order exactly. For example, reading the long before the
             * names string would misread the parcel data.
             */
            override fun createFromParcel(parcel: Parcel): MuteGroupMember = MuteGroupMember(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<MuteGroupMember?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MuteGroupMember> = Creator()
        }
    }

    /**
     * A singleton with no fields. It still writes one int so that its Creator has something to
     * consume, and its read and write stay symmetric.
     */
    object Unknown : SystemMessageInfo() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written 1 is a placeholder that is never inspected. Only its size matters,
            // because it keeps the parcel position in step with createFromParcel.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                // Consumes and discards the placeholder int so that whatever follows in the parcel
                // starts at the right offset, then returns the shared instance instead of building
                // a new one.
                parcel.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = Creator()
    }
}
