package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

/**
 * The content of a message; only the fields of its MessageType are set. Media paths are set only
 * once the file is on the device.
 */
data class MessageBody(
    var text: String? = null,
    var translatedText: Map<String, String>? = null,
    var translateLanguage: String? = null,
    var customMessage: CustomMessageInfo? = null,
    var faceName: String? = null,
    var faceIndex: Int = 0,
    var originalImagePath: String? = null,
    var originalImageSize: Long = 0,
    var originalImageWidth: Int = 0,
    var originalImageHeight: Int = 0,
    var thumbImagePath: String? = null,
    var largeImagePath: String? = null,
    var soundPath: String? = null,
    var soundSize: Long = 0,
    var soundDuration: Int = 0,
    var asrText: String? = null,
    var videoPath: String? = null,
    var videoType: String? = null,
    var videoSize: Long = 0,
    var videoDuration: Int = 0,
    var videoSnapshotPath: String? = null,
    var videoSnapshotSize: Long = 0,
    var videoSnapshotWidth: Int = 0,
    var videoSnapshotHeight: Int = 0,
    var filePath: String? = null,
    var fileName: String? = null,
    var fileSize: Long = 0,
    var mergedMessageInfo: MergedMessageInfo? = null,
    var systemMessages: List<SystemMessageInfo>? = null
) : Parcelable {
    // Every field goes through writeValue in constructor order; createFromParcel reads them back in
    // the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf<Any?>(
            text, translatedText, translateLanguage, customMessage, faceName, faceIndex,
            originalImagePath, originalImageSize, originalImageWidth, originalImageHeight, thumbImagePath, largeImagePath,
            soundPath, soundSize, soundDuration, asrText, videoPath, videoType,
            videoSize, videoDuration, videoSnapshotPath, videoSnapshotSize, videoSnapshotWidth, videoSnapshotHeight,
            filePath, fileName, fileSize, mergedMessageInfo, systemMessages
        ).forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MessageBody> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MessageBody {
            val loader = MessageBody::class.java.classLoader
            fun <T> next(): T = parcel.readValue(loader) as T
            return MessageBody(next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next())
        }

        override fun newArray(size: Int): Array<MessageBody?> = arrayOfNulls(size)
    }
}
