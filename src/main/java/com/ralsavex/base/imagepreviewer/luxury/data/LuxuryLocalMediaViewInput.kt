/*
 * Carries the image edit and delete flags and an upload boundary through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.ralsavex.base.imagepreviewer.luxury.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 本地相册选择框架框架传输数据,额外可编辑/删除参数
 */
data class LuxuryLocalMediaViewInput(
    /**
     * 是否支持编辑图片.
     */
    val imageSupportEdit: Boolean? = null,
    /**
     * 是否支持删除图片
     */
    val imageSupportDelete: Boolean? = null,
    /**
     * 图片上传最大边界,默认为1280
     */
    val imageUploadMaxBoundary:Int = 1280,
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null flag apart from false, so readValue with the safe cast gives
        // back null and not false.
        parcel.writeValue(imageSupportEdit)
        parcel.writeValue(imageSupportDelete)
        // Written last, so createFromParcel reads it with readInt only after both flag values.
        parcel.writeInt(imageUploadMaxBoundary)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LuxuryLocalMediaViewInput> {
        override fun createFromParcel(parcel: Parcel): LuxuryLocalMediaViewInput {
            return LuxuryLocalMediaViewInput(
                parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LuxuryLocalMediaViewInput?> = arrayOfNulls(size)
    }
}
