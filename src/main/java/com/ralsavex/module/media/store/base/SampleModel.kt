/*
 * Holds a set of display settings: a top style and margin, a horizontal style and margin, and two
 * visibility flags. These settings can be passed through an Android Parcel. The parcel constructor
 * must read the fields in exactly the order writeToParcel writes them. CREATOR rebuilds instances
 * from a parcel, and equals, hashCode and toString all cover the same six fields.
 */
package com.ralsavex.module.media.store.base

import android.os.Parcel
import android.os.Parcelable

class SampleModel : Parcelable{

    /**
     * 顶部样式
     */
    val topType: Int?

    /**
     * 顶部距离
     */
    val topMargin:Int

    /**
     * 展示样式
     */
    val horizontalType: Int?


    /**
     * 水平居中的距离
     */
    val horizontalMargin:Int?
    /**
     * 是否展示文字贴纸
     */
    val showDes: Boolean

    /**
     * 是否展示底部文字
     */
    val showBottomText : Boolean

     /**
      * The read order must mirror writeToParcel, because moving one read shifts every later value.
      * The safe cast turns any non-Int value into null.
      */
     constructor(parcel: Parcel) {
        topType = parcel.readValue(Int::class.java.classLoader) as? Int
        topMargin = parcel.readInt()

        horizontalType =  parcel.readValue(Int::class.java.classLoader) as? Int
        horizontalMargin = parcel.readValue(Int::class.java.classLoader) as? Int


        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        showDes = parcel.readByte() != 0.toByte()
        showBottomText = parcel.readByte()  != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null value as null when it is read back. writeInt cannot hold null,
        // so it is used only for the non-null topMargin.
        parcel.writeValue(topType)
        parcel.writeInt(topMargin)
        parcel.writeValue(horizontalType)
        parcel.writeValue(horizontalMargin)
        parcel.writeByte(if (showDes) 1 else 0)
        parcel.writeByte(if (showBottomText) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this object up by the name CREATOR when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<SampleModel> {
        override fun createFromParcel(parcel: Parcel): SampleModel {
            return SampleModel(parcel)
        }

        override fun newArray(size: Int): Array<SampleModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SampleModel) return false

        if (topType != other.topType) return false
        if (topMargin != other.topMargin) return false
        if (horizontalType != other.horizontalType) return false
        if (horizontalMargin != other.horizontalMargin) return false
        if (showDes != other.showDes) return false
        if (showBottomText != other.showBottomText) return false

        return true
    }

    override fun hashCode(): Int {
        // A null Int hashes to 0. For example, topType null and topMargin 5 give 31*0+5=5 after
        // the next step.
        var result = topType.hashCode()
        result = 31 * result + topMargin
        result = 31 * result + horizontalType.hashCode()
        result = 31 * result + horizontalMargin.hashCode()
        result = 31 * result + (if (showDes) 1 else 0)
        result = 31 * result + (if (showBottomText) 1 else 0)
        return result
    }

    override fun toString(): String {
        return  "SampleModel(topType=$topType, topMargin=$topMargin, horizontalType=$horizontalType, horizontalMargin=$horizontalMargin, showDes=$showDes, showBottomText=$showBottomText)"
    }


}
