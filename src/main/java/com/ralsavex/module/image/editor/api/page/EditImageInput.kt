package com.ralsavex.module.image.editor.api.page

import android.os.Parcel
import android.os.Parcelable

/**
 * What the image editor page opens with: the path of the image to edit and the brush size it
 * starts with. EditImageActivity reads it from the extra "key_edit_image_intput".
 */
data class EditImageInput(
    val imagePath: String?,
    val brushSize: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeInt(brushSize)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EditImageInput> {
        override fun createFromParcel(parcel: Parcel): EditImageInput = EditImageInput(parcel)

        override fun newArray(size: Int): Array<EditImageInput?> = arrayOfNulls(size)
    }
}
