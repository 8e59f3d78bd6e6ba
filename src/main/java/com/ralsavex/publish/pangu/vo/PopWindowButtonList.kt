/*
 * Holds one popup button's text, jump URL and type, and lets Android pass it between components by
 * writing the three strings to a Parcel and reading them back in the same order.
 */
package com.ralsavex.publish.pangu.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PopWindowButtonList(
        //发布按钮文案
        val buttonText: String?,
        //按钮跳转url
        val jumpUrl: String?,
        //按钮预留字段区分不同类型用
        val buttonType: String?

) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; changing one order without
     * the other swaps the field values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    companion object {
        @JvmField
        val CREATOR = object :
                Parcelable.Creator<PopWindowButtonList> {
            override fun createFromParcel(parcel: Parcel): PopWindowButtonList {
                return PopWindowButtonList(parcel)
            }

            override fun newArray(size: Int): Array<PopWindowButtonList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        parcel.writeString(jumpUrl)
        parcel.writeString(buttonType)
    }

    override fun describeContents(): Int {
        return 0
    }

}
