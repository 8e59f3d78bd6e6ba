/*
 * Image subclass of MediaFile whose parcel format matches the base class field for field, so the
 * CREATOR here rebuilds an ImageFile rather than a plain MediaFile.
 */
package com.ralsavex.module.media.store.base

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
open class ImageFile(
    mimeType: String,
    uri: Uri,
    sizeInBytes: Long,
    createTime: Long,
    fromCamera: Boolean,
    templateName: String? = "",
) : MediaFile(mimeType, uri, sizeInBytes, createTime, fromCamera, templateName) {

    /**
     * Must read in the same order writeToParcel writes. A null string comes back as empty, so a
     * null templateName becomes "" after a round trip and a missing uri parses to an empty Uri.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        Uri.parse(parcel.readString() ?: ""),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mimeType)
        dest.writeString(uri.toString())
        dest.writeLong(sizeInBytes)
        dest.writeLong(createTime)
        dest.writeByte(if (fromCamera) 1 else 0)
        dest.writeString(templateName)
    }

    companion object CREATOR : Parcelable.Creator<ImageFile> {
        override fun createFromParcel(parcel: Parcel): ImageFile {
            return ImageFile(parcel)
        }

        override fun newArray(size: Int): Array<ImageFile?> {
            return arrayOfNulls(size)
        }
    }
}
