/*
 * Describes one media item by MIME type, content Uri, size, creation time, camera flag and
 * template name, and parcels those six fields in a fixed order. isVideo and isImage classify the
 * item by passing its MIME type to MediaTypes. Subclasses reuse the same parcel layout, so their
 * CREATORs can rebuild their own type from the same bytes.
 */
package com.ralsavex.module.media.store.base

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RestrictTo
import app.media.query.MediaTypes

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
open class MediaFile(
    val mimeType: String,
    val uri: Uri,
    val sizeInBytes: Long,
    val createTime: Long,
    val fromCamera: Boolean = false,
    var templateName: String? = "",
) : Parcelable {

    /**
     * 判断是否是视频
     */
    fun isVideo() = MediaTypes.isVideoMimeType(mimeType)

    fun isImage() = MediaTypes.isImageMimeType(mimeType)

    /**
     * fromCamera is left out of the comparison, so two files that differ only in that flag compare
     * equal. hashCode uses the same five fields, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaFile) return false

        if (mimeType != other.mimeType) return false
        if (uri != other.uri) return false
        if (sizeInBytes != other.sizeInBytes) return false
        if (createTime != other.createTime) return false
        if (templateName != other.templateName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mimeType.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + sizeInBytes.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaFile(mimeType='$mimeType', uri=$uri, sizeInBytes=$sizeInBytes, createTime=$createTime, fromCamera=$fromCamera, templateName=$templateName')"
    }

    /**
     * This field order is the wire format. createFromParcel and the subclass parcel constructors
     * read in exactly this order, so any change here must be mirrored in each of them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mimeType)
        dest.writeString(uri.toString())
        dest.writeLong(sizeInBytes)
        dest.writeLong(createTime)
        dest.writeByte(if (fromCamera) 1 else 0)
        dest.writeString(templateName)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<MediaFile> {
        /**
         * Builds a plain MediaFile even when the bytes came from a subclass with the same layout,
         * and null strings are read back as empty.
         */
        override fun createFromParcel(parcel: Parcel): MediaFile {
            return MediaFile(
                parcel.readString() ?: "",
                Uri.parse(parcel.readString() ?: ""),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readByte() != 0.toByte(),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<MediaFile?> {
            return arrayOfNulls(size)
        }
    }
}
