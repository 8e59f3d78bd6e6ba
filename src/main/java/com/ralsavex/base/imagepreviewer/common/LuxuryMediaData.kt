/*
 * Extends LuxuryImageData with video, label, flaw, X-ray and text-content fields and carries them
 * through a Parcel. writeToParcel calls the parent first, and the Parcel constructor calls
 * super(parcel) first, so the parent's data always comes before these fields. Fields must be
 * written and read at the same position in both methods, or every later field is misread. Several
 * boolean flags are kept as ints so they can be parcelled directly, and asVideoVo hands the media
 * item to video UI code.
 */
package com.ralsavex.base.imagepreviewer.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ralsavex.base.imagepreviewer.luxury.TextContentVo
import com.ralsavex.uilib.vo.VideoVo

/**
 * 奢侈品媒体图片,在原来的基础上,为视频图片扩展字段.
 */
@Keep
class LuxuryMediaData : LuxuryImageData {

    /**
     * 视频连接.
     */
    var videoUrl: String? = null
        private set

    /**
     * 视频时长.
     */
    var videoDuration = 0L
        private set

    /**
     * Public and parcelled, so a position set before the object is parcelled survives the trip.
     */
    var videoCurrentTime = 0L

    /**
     * Any non-zero value means muted, as isVideoMute reads it.
     */
    private var videoIsMute = 0

    /**
     * 标识视频是否需要隐藏静音按钮.
     */
    private var hiddenMuteFlag = 0

    /**
     * Starts at 1, so a new item counts as playing. isVideoPlaying is true only for exactly 1,
     * while isVideoMute accepts any non-zero value.
     */
    private var videoIsPlaying = 1

    var videoDesc: String? = null
        private set

    /**
     * 功能描述.
     */
    var functionLabelsInfo: LabelsInfo? = null

    /**
     * 外观描述.
     */
    var appearanceLabelsInfo: LabelsInfo? = null
    /**
     * 扩展参数.
     */
    var extendParams: String? = null

    var flawUrl: String? = null
        private set

    var flawImageTitle: String? = null
        private set

    var xRayIntroImageUrl: String? = null

    /**
     * 是否为X光扫描图.
     */
    var isXRayScan = false

    var textContentVo: TextContentVo? = null

    /**
     * True only when the flag is exactly 1. In this class only the Parcel constructor assigns the
     * flag.
     */
    val isHiddenMute: Boolean
        get() = hiddenMuteFlag == 1

    val isTextContent: Boolean
        get() = textContentVo != null

    /**
     * True only for a non-empty URL. The private setter means only the Parcel constructor assigns
     * it within this class.
     */
    val isVideo: Boolean
        get() = !videoUrl.isNullOrEmpty()

    var isVideoMute: Boolean
        get() = videoIsMute != 0
        set(mute) {
            videoIsMute = if (mute) {
                1
            } else {
                0
            }
        }

    var isVideoPlaying: Boolean
        get() = videoIsPlaying == 1
        set(playing) {
            videoIsPlaying = if (playing) {
                1
            } else {
                0
            }
        }

    /**
     * Always returns a new object despite the nullable type. The duration is sent as a decimal
     * string, so 15000L becomes "15000". Attaching this lets the receiver get back to the
     * originating media item.
     */
    fun asVideoVo(): VideoVo? {
        val videoVo = VideoVo()
        videoVo.picUrl = url
        videoVo.videoUrl = videoUrl
        videoVo.recordTime = videoDuration.toString()
        videoVo.attachment = this
        return videoVo
    }

    fun hasFlawUrl(): Boolean {
        return !flawUrl.isNullOrEmpty()
    }

    /**
     * Parent fields go first, matching super(parcel) in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.apply {
            writeString(videoUrl)
            writeLong(videoDuration)
            writeLong(videoCurrentTime)
            writeInt(videoIsMute)
            writeInt(hiddenMuteFlag)
            writeInt(videoIsPlaying)
            writeString(videoDesc)
            writeParcelable(functionLabelsInfo, flags)
            writeParcelable(appearanceLabelsInfo, flags)
            writeString(extendParams)
        }
        dest!!.writeString(flawUrl)
        dest.writeString(flawImageTitle)
        dest.writeString(xRayIntroImageUrl)
        // Boolean encoded as 1 or 0. The constructor maps only 1 back to true.
        dest.writeInt(if (isXRayScan) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor() : super() {
        videoIsPlaying = 1
    }

    /**
     * 构造函数.
     */
    constructor(url: String?, topImageData: TopImageData?) : super(url, topImageData) {
        videoIsPlaying = 1
    }

    /**
     * super(parcel) consumes the parent's fields first, which leaves the read position at
     * videoUrl.
     */
    constructor(parcel: Parcel?) : super(parcel) {
        videoIsPlaying = 1
        parcel?.apply {
            videoUrl = readString()
            videoDuration = readLong()
            videoCurrentTime = readLong()
            videoIsMute = readInt()
            hiddenMuteFlag = readInt()
            videoIsPlaying = readInt()
            videoDesc = readString()
            // Uses LabelsInfo's class loader to find its CREATOR. A null written by
            // writeParcelable reads back as null.
            functionLabelsInfo = readParcelable(LabelsInfo::class.java.classLoader)
            appearanceLabelsInfo = readParcelable(LabelsInfo::class.java.classLoader)
            extendParams = readString()
        }
        flawUrl = parcel!!.readString()
        flawImageTitle = parcel.readString()
        xRayIntroImageUrl = parcel.readString()
        isXRayScan = parcel.readInt() == 1
    }

    /**
     * [Parcelable.Creator].
     */
    class LuxuryMediaDataCreator : Parcelable.Creator<LuxuryMediaData> {

        /**
         * Delegates to the Parcel constructor, which restores the parent fields and then this
         * class's fields.
         */
        override fun createFromParcel(parcel: Parcel?): LuxuryMediaData {
            return LuxuryMediaData(parcel)
        }

        override fun newArray(size: Int): Array<LuxuryMediaData?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * [Parcelable.Creator].
     */
    companion object {

        /**
         * [Parcelable.Creator].
         */
        @JvmField
        val CREATOR = LuxuryMediaDataCreator()
    }

}
