/*
 * ConversationInfo holds one conversation's display and state fields and is Parcelable so it can
 * cross Android Parcel boundaries. writeToParcel writes every field in a fixed order, and the
 * private Parcel constructor reads them back in exactly that order, so the two must always change
 * together. Nullable enums, lastMessage and groupAtInfoList are preceded by an int presence flag.
 * Enums travel as their names and are restored with valueOf. rawConversation is written last, as a
 * Serializable.
 */
package io.trtc.tuikit.atomicxcore.api.conversation

import android.os.Parcel
import android.os.Parcelable
import com.tencent.imsdk.v2.V2TIMConversation
import io.trtc.tuikit.atomicxcore.api.contact.GroupType
import io.trtc.tuikit.atomicxcore.api.contact.ReceiveMessageOpt
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo

data class ConversationInfo(
    var conversationID: String,
    var type: ConversationType? = null,
    var groupType: GroupType? = null,
    var avatarURL: String? = null,
    var title: String? = null,
    var lastMessage: MessageInfo? = null,
    var draft: String? = null,
    var timestamp: Long = 0,
    var unreadCount: Int = 0,
    var isPinned: Boolean = false,
    var orderKey: Long = 0,
    var receiveOption: ReceiveMessageOpt = ReceiveMessageOpt.RECEIVE,
    var groupAtInfoList: List<GroupAtInfo>? = null,
    var conversationGroupList: List<String> = emptyList(),
    var markList: List<ConversationMarkType> = emptyList(),
    internal var rawConversation: V2TIMConversation? = null
): Parcelable {

    // Nullable values are preceded by a presence flag (0 = absent).
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let {
            // The type is restored from its stored name; valueOf throws IllegalArgumentException
            // if the name matches no ConversationType constant.
            ConversationType.valueOf(parcel.readString()!!)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            GroupType.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Reading is handed to MessageInfo's own CREATOR, which consumes exactly the bytes
            // that MessageInfo.writeToParcel produced.
            MessageInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong(),
        ReceiveMessageOpt.valueOf(parcel.readString()!!)
    ) {
        // The list fields need loops, so they are assigned in this body after the delegated
        // constructor call has consumed the earlier values; this keeps the read order identical to
        // the write order.
        if (parcel.readInt() != 0) {
            // Example: flag 1 followed by count 2 reads two GroupAtInfo records. Flag 0 leaves the
            // list null, which stays distinct from an empty list.
            groupAtInfoList = List(parcel.readInt()) { GroupAtInfo.CREATOR.createFromParcel(parcel) }
        }
        // This pairs with writeStringList. The !! holds because the field is non-null and is
        // always written.
        conversationGroupList = parcel.createStringArrayList()!!
        markList =
            List(parcel.readInt()) { ConversationMarkType.valueOf(parcel.readString()!!) }
        // A null written by writeSerializable comes back as null, and the nullable cast accepts
        // it.
        rawConversation = parcel.readSerializable() as V2TIMConversation?
    }

    /**
     * Field order here must mirror the Parcel constructor field by field, or every later value is
     * misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(conversationID)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type!!.name)
            }
            if (groupType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(groupType!!.name)
            }
            writeString(avatarURL)
            writeString(title)
            if (lastMessage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                lastMessage!!.writeToParcel(parcel, flags)
            }
            writeString(draft)
            writeLong(timestamp)
            writeInt(unreadCount)
            // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
            writeInt(if (isPinned) 1 else 0)
            writeLong(orderKey)
            writeString(receiveOption.name)
            // Copying the var into a local lets Kotlin smart-cast it to non-null inside the else
            // branch.
            val groupAtInfoList = groupAtInfoList
            if (groupAtInfoList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(groupAtInfoList.size)
                groupAtInfoList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeStringList(conversationGroupList)

            // The count is written first, so the reader knows how many names to pass to valueOf.
            writeInt(markList.size)
            for (mark in markList) {
                writeString(mark.name)
            }
            writeSerializable(rawConversation)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConversationInfo> {
        override fun createFromParcel(parcel: Parcel): ConversationInfo {
            return ConversationInfo(parcel)
        }

        override fun newArray(size: Int): Array<ConversationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
