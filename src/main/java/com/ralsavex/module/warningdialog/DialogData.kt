/*
 * Carries a warning dialog's type, title, message and optional throwable across an Intent as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order (int, two
 * strings, then the serialized throwable) because reading is purely positional. CREATOR is what
 * Android uses to rebuild the object.
 */
package com.ralsavex.module.warningdialog

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect

/**
 * data transported to [DialogContainerActivity]
 */
internal class DialogData(
        val type: Int,
        val title: String?,
        val msg: String?,
        val throwable: Throwable?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(type)
            writeString(title)
            writeString(msg)
            // Throwable implements Serializable, so the exception travels by Java serialization.
            writeSerializable(throwable)
        }
    }

    override fun toString(): String {
        return buildString {
            append("DialogData(type=")
            append(type)
            append(", title=")
            append(title)
            append(", msg=")
            append(msg)
            append(", throwable=")
            append(throwable)
            append(')')
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as? Throwable
    )

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogData?> {
            override fun createFromParcel(parcel: Parcel): DialogData? {
                return DialogData(parcel)
            }

            override fun newArray(size: Int): Array<DialogData?> {
                return arrayOfNulls<DialogData?>(size)
            }
        }
    }
}
