/*
 * Holds one group join or invite application with its sender, target, request text and handling
 * outcome, and carries it between Android components as a Parcelable. The secondary constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 * The raw SDK application object travels along by Java serialization.
 */
package io.trtc.tuikit.atomicxcore.api.contact

import android.os.Parcel
import android.os.Parcelable
import com.tencent.imsdk.v2.V2TIMGroupApplication

data class GroupApplicationInfo(
    var applicationID: String,
    var groupID: String,
    var fromUser: String? = null,
    var fromUserNickname: String? = null,
    var fromUserAvatarURL: String? = null,
    var toUser: String? = null,
    var addTime: Long = 0,
    var requestMsg: String? = null,
    var handledMsg: String? = null,
    var handledStatus: GroupApplicationHandledStatus? = null,
    var handledResult: GroupApplicationHandledResult? = null,
    var type: GroupApplicationType,
    var application: V2TIMGroupApplication
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The two IDs and the type use `!!` and valueOf,
     * so a parcel written by a mismatched layout throws instead of yielding nulls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GroupApplicationHandledStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else GroupApplicationHandledResult.valueOf(parcel.readString()!!),
        GroupApplicationType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as V2TIMGroupApplication
    ) {
    }

    /**
     * Enums are written by name, so renaming a constant breaks reading parcels written before the
     * rename.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicationID)
        parcel.writeString(groupID)
        parcel.writeString(fromUser)
        parcel.writeString(fromUserNickname)
        parcel.writeString(fromUserAvatarURL)
        parcel.writeString(toUser)
        parcel.writeLong(addTime)
        parcel.writeString(requestMsg)
        parcel.writeString(handledMsg)
        // A 0/1 flag comes before each nullable enum. For example, a null status writes only 0,
        // and the reader returns null without reading a string.
        if (handledStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(handledStatus!!.name)
        }
        if (handledResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(handledResult!!.name)
        }
        parcel.writeString(type.name)
        // Written last with writeSerializable, so the constructor must also read it last with
        // readSerializable.
        parcel.writeSerializable(application)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when it rebuilds the object from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<GroupApplicationInfo> {
        override fun createFromParcel(parcel: Parcel): GroupApplicationInfo {
            return GroupApplicationInfo(parcel)
        }

        override fun newArray(size: Int): Array<GroupApplicationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
