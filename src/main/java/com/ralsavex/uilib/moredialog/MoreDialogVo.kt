/*
 * Holds the dialog's item list and carries it through a Parcel as a typed list of
 * MoreDialogItemVo. @Keep keeps the class from being removed or renamed when the code is shrunk.
 */
package com.ralsavex.uilib.moredialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class MoreDialogVo(
    val itemList: ArrayList<MoreDialogItemVo>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MoreDialogVo> {
        override fun createFromParcel(parcel: Parcel): MoreDialogVo {
            return MoreDialogVo(parcel)
        }

        override fun newArray(size: Int): Array<MoreDialogVo?> {
            return arrayOfNulls<MoreDialogVo>(size)
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a list written as null is read
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(MoreDialogItemVo.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(itemList)
    }

    override fun describeContents(): Int {
        return 0
    }
}
