/*
 * Holds one image's URI, local path, dimensions, size and upload state, and passes it between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must list fields
 * in the same order with the same types, because a parcel is read by position. Upload-state and
 * size changes return new instances through copy(), while originWidth, originHeight, scene and
 * businessParams are var and can change in place.
 */
package com.ralsavex.imagepricelookup.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ImageInfo(
    val uri: Uri,
    val path: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    var originWidth: Int = 0,
    var originHeight: Int = 0,
    val size: Long = 0,
    val fromCamera: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
    val cdnUrl: String? = null,
    val uploadStatus: UploadStatus = UploadStatus.NONE,
    val uploadProgress: Float = 0f,
    var scene: String? = null,  // 业务场景
    var businessParams: String? = null // 业务参数
) : Parcelable {
    enum class UploadStatus {
        NONE, UPLOADING, SUCCESS, FAILED
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(path)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(originWidth)
        parcel.writeInt(originHeight)
        parcel.writeLong(size)
        // The Boolean is stored as 1 or 0, and createFromParcel reads any nonzero int back as
        // true.
        parcel.writeInt(if (fromCamera) 1 else 0)
        parcel.writeLong(timestamp)
        parcel.writeString(cdnUrl)
        // The status is written by name and read back with valueOf, so renaming a constant makes
        // reading a parcel that holds the old name throw.
        parcel.writeString(uploadStatus.name)
        parcel.writeFloat(uploadProgress)
        parcel.writeString(scene)
        parcel.writeString(businessParams)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = object : Parcelable.Creator<ImageInfo> {
            // Reads fields in the same order writeToParcel wrote them; a null uri or status string
            // fails the !! and throws.
            override fun createFromParcel(parcel: Parcel): ImageInfo = ImageInfo(
                uri = parcel.readParcelable(ImageInfo::class.java.classLoader)!!,
                path = parcel.readString(),
                width = parcel.readInt(),
                height = parcel.readInt(),
                originWidth = parcel.readInt(),
                originHeight = parcel.readInt(),
                size = parcel.readLong(),
                fromCamera = parcel.readInt() != 0,
                timestamp = parcel.readLong(),
                cdnUrl = parcel.readString(),
                uploadStatus = UploadStatus.valueOf(parcel.readString()!!),
                uploadProgress = parcel.readFloat(),
                scene = parcel.readString(),
                businessParams = parcel.readString()
            )

            override fun newArray(size: Int): Array<ImageInfo?> = arrayOfNulls(size)
        }

        /**
         * Always stamps the current time and leaves cdnUrl, uploadStatus and uploadProgress at
         * their defaults, so a new image starts with status NONE and progress 0.
         */
        fun create(
            uri: Uri,
            path: String? = null,
            width: Int = 0,
            height: Int = 0,
            originWidth: Int = 0,
            originHeight: Int = 0,
            size: Long = 0,
            fromCamera: Boolean = false,
            scene: String? = null,
            businessParams: String? = null
        ): ImageInfo {
            return ImageInfo(
                uri = uri,
                path = path,
                width = width,
                height = height,
                originWidth = originWidth,
                originHeight = originHeight,
                size = size,
                fromCamera = fromCamera,
                timestamp = System.currentTimeMillis(),
                scene = scene,
                businessParams = businessParams
            )
        }
    }

    /**
     * A null cdnUrl keeps the existing one, so a later status change never clears a known URL, but
     * progress falls back to 0f when omitted: updateUploadStatus(FAILED) gives progress 0f.
     */
    fun updateUploadStatus(
        status: UploadStatus,
        progress: Float = 0f,
        cdnUrl: String? = null
    ): ImageInfo {
        return copy(
            uploadStatus = status,
            uploadProgress = progress,
            cdnUrl = cdnUrl ?: this.cdnUrl
        )
    }

    /**
     * Every omitted argument becomes 0, so updateWH(100, 200) also resets originWidth and
     * originHeight to 0.
     */
    fun updateWH(w: Int = 0, h: Int = 0, originW: Int = 0, originH: Int = 0): ImageInfo {
        return copy(
            width = w,
            height = h,
            originWidth = originW,
            originHeight = originH
        )
    }

    val displayUrl: String? get() = if (!cdnUrl.isNullOrEmpty()) cdnUrl else if (path != null) "file://$path" else uri.toString()
}
