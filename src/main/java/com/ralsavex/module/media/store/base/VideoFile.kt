/*
 * Describes a video item as a MediaFile plus a duration and makes it Parcelable. writeToParcel
 * flattens the six values in a fixed order, and the CREATOR companion reads them back in that same
 * order to rebuild the object. Each of the three methods first asks PatchProxy, and a supported
 * patch result replaces that method's body.
 */
package com.ralsavex.module.media.store.base

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.RestrictTo

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class VideoFile(
    mimeType: String,
    uri: Uri,
    sizeInBytes: Long,
    createTime: Long,
    val duration: Long,
    fromCamera: Boolean
) : MediaFile(mimeType, uri, sizeInBytes, createTime, fromCamera) {

    /**
     * Field order here is the wire format: createFromParcel reads mimeType, uri, size, createTime,
     * duration and fromCamera in exactly this sequence, so adding or reordering a field means
     * changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf(dest, flags),
                this,
                changeQuickRedirect,
                false,
                65667,
                arrayOf(Parcel::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        dest.writeString(mimeType)
        // The Uri is stored as its string form and rebuilt with Uri.parse on read.
        dest.writeString(uri.toString())
        dest.writeLong(sizeInBytes)
        dest.writeLong(createTime)
        dest.writeLong(duration)
        // The Boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(if (fromCamera) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VideoFile> {

        // Robust hotfix hook: a loaded patch may take over the methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(source: Parcel): VideoFile {
            val patchRet = PatchProxy.proxy(
                arrayOf<Any>(source),
                this,
                changeQuickRedirect,
                false,
                65668,
                arrayOf(Parcel::class.java),
                VideoFile::class.java
            )
            if (patchRet.isSupported) {
                return patchRet.result as VideoFile
            } else {
                // readString can return null; orEmpty turns null into an empty string so the
                // non-null constructor parameters never receive null.
                return VideoFile(
                    mimeType = source.readString().orEmpty(),
                    uri = Uri.parse(source.readString().orEmpty()),
                    sizeInBytes = source.readLong(),
                    createTime = source.readLong(),
                    duration = source.readLong(),
                    fromCamera = source.readByte() != 0.toByte()
                )
            }
        }

        override fun newArray(size: Int): Array<VideoFile?> {
            val patchRet = PatchProxy.proxy(
                arrayOf<Any>(size),
                this,
                changeQuickRedirect,
                false,
                65670,
                arrayOf(Int::class.javaPrimitiveType),
                Array<Any>::class.java
            )
            if (patchRet.isSupported) {
                return patchRet.result as Array<VideoFile?>
            } else {
                // An array of the requested length with every slot null, for the caller to fill.
                return arrayOfNulls(size)
            }
        }
    }
}
