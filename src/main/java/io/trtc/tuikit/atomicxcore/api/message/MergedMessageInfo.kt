/*
 * Holds the title and abstract lines of a merged message and writes them to a Parcel in that
 * order, reading them back the same way.
 */
package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

/**
 * 合并消息信息
 */
data class MergedMessageInfo(
    // 标题
    var title: String,
    // 摘要列表
    var abstractList: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeStringList(abstractList)
    }

    companion object CREATOR : Parcelable.Creator<MergedMessageInfo> {
        override fun createFromParcel(parcel: Parcel): MergedMessageInfo {
            return MergedMessageInfo(
                parcel.readString() ?: "",
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MergedMessageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
