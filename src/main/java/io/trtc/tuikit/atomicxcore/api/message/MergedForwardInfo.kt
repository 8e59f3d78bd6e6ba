/*
 * Holds the settings for sending several messages as one merged forward and writes them to a
 * Parcel field by field. The optional push info goes after a presence flag, so the reader knows
 * whether to parse it.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

/**
 * 合并转发信息
 */
data class MergedForwardInfo(
    // 标题
    var title: String,
    // 摘要列表
    var abstractList: List<String>? = null,
    // 兼容文本
    var compatibleText: String = "",
    // 是否需要已读回执
    var needReadReceipt: Boolean = false,
    // 是否支持扩展
    var supportExtension: Boolean = false,
    // 离线推送信息
    var offlinePushInfo: OfflinePushInfo? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeStringList(abstractList)
        dest.writeString(compatibleText)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (needReadReceipt) 1 else 0)
        dest.writeInt(if (supportExtension) 1 else 0)
        dest.writeInt(offlinePushInfo?.let { 1 } ?: 0)
        offlinePushInfo?.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<MergedForwardInfo> {
        override fun createFromParcel(parcel: Parcel): MergedForwardInfo {
            return MergedForwardInfo(
                parcel.readString() ?: "",
                parcel.createStringArrayList(),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) OfflinePushInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MergedForwardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
