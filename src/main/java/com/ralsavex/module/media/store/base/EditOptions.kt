/*
 * Carries edit settings, a delete flag and a title type, through Android parcels; the flag is
 * written as one byte and the type as an int, and they are read back in that same order.
 */
package com.ralsavex.module.media.store.base

import android.os.Parcel
import android.os.Parcelable

/**
 * 编辑配置
 *
 * [supportDelete] 是否支持删除
 */
data class EditOptions(
    val supportDelete: Boolean,
    val titleType: Int,
) : Parcelable {

    constructor() : this(false, 0)

    /**
     * Reads the fields in the order writeToParcel writes them, and any nonzero byte counts as
     * true.
     */
    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (supportDelete) 1 else 0)
        parcel.writeInt(titleType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditOptions> {
        override fun createFromParcel(parcel: Parcel): EditOptions {
            return EditOptions(parcel)
        }

        override fun newArray(size: Int): Array<EditOptions?> {
            return arrayOfNulls(size)
        }
    }
}
