/*
 * ConversationListFilter carries optional criteria for selecting conversations and is Parcelable,
 * using the same read and write order discipline as its sibling data classes. type is non-null and
 * defaults to UNKNOWN. conversationGroup relies on writeString's own null handling. Each nullable
 * Boolean is written as two ints, a presence flag and then the value, so null, true and false all
 * survive the round trip.
 */
package io.trtc.tuikit.atomicxcore.api.conversation

import android.os.Parcel
import android.os.Parcelable

data class ConversationListFilter(
    var type: ConversationType = ConversationType.UNKNOWN,
    var conversationGroup: String? = null,
    var markType: ConversationMarkType? = null,
    var hasUnreadCount: Boolean? = null,
    var hasGroupAtInfo: Boolean? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = absent).
    private constructor(parcel: Parcel) : this(
        ConversationType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            ConversationMarkType.valueOf(parcel.readString()!!)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            // Example: hasUnreadCount = false writes 1 then 0. On reading, flag 1 leads to readInt
            // 0, which gives false. A null writes only a single 0, so no value int is read.
            parcel.readInt() != 0
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt() != 0
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // type is never null, so no flag is written; it is read back with
        // ConversationType.valueOf.
        parcel.writeString(type.name)
        parcel.writeString(conversationGroup)
        // The local copy allows a smart cast, because the property is a mutable var.
        val markType = markType
        if (markType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(markType.name)
        }
        val hasUnreadCount = hasUnreadCount
        if (hasUnreadCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasUnreadCount) 1 else 0)
        }
        val hasGroupAtInfo = hasGroupAtInfo
        if (hasGroupAtInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasGroupAtInfo) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationListFilter> {
        override fun createFromParcel(parcel: Parcel): ConversationListFilter {
            return ConversationListFilter(parcel)
        }

        override fun newArray(size: Int): Array<ConversationListFilter?> {
            return arrayOfNulls(size)
        }
    }
}
