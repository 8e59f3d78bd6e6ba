/*
 * Parcelable holder for an image URL and an optional list of description strings; writeToParcel
 * and the Parcel constructor handle the same two fields in the same order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.ralsavex.base.imagepreviewer.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 介绍信息实体.
 */
@Keep
class LabelsInfo() : Parcelable {
    /**
     * 图片地址.
     */
    var imageUrl: String? = null

    /**
     * 描述列表
     */
    var descList: List<String>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(imageUrl)
            // A null descList is written as a null list, which the constructor reads back as an
            // empty list.
            writeStringList(descList?.toList())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads back in the order writeToParcel wrote: URL first, then the string list.
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            imageUrl = readString()
            val temp = ArrayList<String>()
            readStringList(temp)
            // Leaves descList null when the list is empty, so a list written as null or as empty
            // comes back as null.
            if (temp.isNotEmpty()) {
                descList = temp
            }
        }
    }

    /**
     * [Parcelable.Creator]
     */
    class LabelsInfoCreator : Parcelable.Creator<LabelsInfo> {

        override fun createFromParcel(parcel: Parcel): LabelsInfo {
            return LabelsInfo(parcel)
        }

        override fun newArray(size: Int): Array<LabelsInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcelable.Creator.
     */
    companion object {

        /**
         * Parcelable.Creator.
         */
        @JvmField
        val CREATOR = LabelsInfoCreator()
    }
}
