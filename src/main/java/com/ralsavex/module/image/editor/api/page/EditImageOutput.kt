package com.ralsavex.module.image.editor.api.page

import android.os.Parcel
import android.os.Parcelable

/**
 * What the image editor page returns: the path of the edited image it saved. EditImageActivity puts
 * it in the extra "key_edit_image_output".
 */
data class EditImageOutput(
    val imagePath: String
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString().orEmpty())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EditImageOutput> {
        override fun createFromParcel(parcel: Parcel): EditImageOutput = EditImageOutput(parcel)

        override fun newArray(size: Int): Array<EditImageOutput?> = arrayOfNulls(size)
    }
}
