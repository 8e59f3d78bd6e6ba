/*
 * Holds one tab entry's data (images, title image and its size, colour, optional badge, selection
 * flag and several string fields) and lets it travel through an Android Parcel. writeToParcel
 * writes the fields in declaration order, and the nested creator reads them back in that same
 * order, so both must change together. The badge and the selection flag each get an int marker
 * first: 0 means null, 1 means a value follows.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NoniTabInfoSafeVo(
    val tabId: String,
    /*选中状态的图片*/
    val selectUpImg: String?,
    /*未选中状态的图片*/
    val unSelectUpImg: String?,

    //标题相关：
    /*已选中*/
    val titleSelectImg: String?,
    val titleSelectImgHeight: String?,
    val titleSelectImgWidth: String?,
    /*未选中*/
    val titleUnSelectImg: String?,
    val selectColor: String?,

    /*入口角标*/
    val rightBadgeUrl: NoniTabBadgeVo? = null,

    /*是否选中（1选中）*/
    var selected: Int? = null,
    val sortName: String?,
    val postId: String?,
    val filterItemType: String?,
    val selectEntranceIcon: String?,
    val unSelectEntranceIcon: String?
) : Parcelable {
    /**
     * True only when selected is exactly 1; null or any other number gives false.
     */
    fun isSelected(): Boolean = selected == 1

    class NoniTabInfoSafeVoCreator : Parcelable.Creator<NoniTabInfoSafeVo> {
        override fun createFromParcel(parcel: Parcel): NoniTabInfoSafeVo {
            // Argument order must mirror writeToParcel; tabId is asserted non-null because it is
            // always written from a non-null field.
            return NoniTabInfoSafeVo(
                parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else NoniTabBadgeVo.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        /**
         * Returns an array with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<NoniTabInfoSafeVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabId)
        parcel.writeString(selectUpImg)
        parcel.writeString(unSelectUpImg)
        parcel.writeString(titleSelectImg)
        parcel.writeString(titleSelectImgHeight)
        parcel.writeString(titleSelectImgWidth)
        parcel.writeString(titleUnSelectImg)
        parcel.writeString(selectColor)
        // When the marker is 1, the badge writes its own fields next, and NoniTabBadgeVo.CREATOR
        // reads them back.
        if (rightBadgeUrl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rightBadgeUrl.writeToParcel(parcel, flags)
        }
        // For example, selected = 1 writes 1 then 1, while null writes only 0, so the reader reads
        // a second int only after a nonzero marker.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selected!!)
        }
        parcel.writeString(sortName)
        parcel.writeString(postId)
        parcel.writeString(filterItemType)
        parcel.writeString(selectEntranceIcon)
        parcel.writeString(unSelectEntranceIcon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoniTabInfoSafeVo> = NoniTabInfoSafeVoCreator()
    }
}
