/*
 * Holds one second-level tab entry so it can be passed through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and SafeVoCreator reads them back in exactly that order. Any
 * field that is added, removed or reordered must therefore change on both sides together.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NoniSecondTabItemSafeVo(
    val tabName: String?,
    val tabIcon: String?,
    val tabId: String?,
    val tabKey: String?,
    var isSelected: Boolean,
    val tabTip: NoniSecondTabTipVo? = null,
    val sortName: String?,
    val postId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tabName)
        dest.writeString(tabIcon)
        dest.writeString(tabId)
        dest.writeString(tabKey)
        // Written as 1 for true and 0 for false. The reader treats any nonzero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
        // a leading flag marks whether the optional tip follows
        if (tabTip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tabTip.writeToParcel(dest, flags)
        }
        dest.writeString(sortName)
        dest.writeString(postId)
    }

    companion object {

        @JvmField
        @Keep
        val CREATOR: Parcelable.Creator<NoniSecondTabItemSafeVo> = SafeVoCreator()
    }

    class SafeVoCreator : Parcelable.Creator<NoniSecondTabItemSafeVo> {

        override fun createFromParcel(source: Parcel): NoniSecondTabItemSafeVo {
            return NoniSecondTabItemSafeVo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                if (source.readInt() != 0) NoniSecondTabTipVo.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<NoniSecondTabItemSafeVo?> {
            return arrayOfNulls<NoniSecondTabItemSafeVo>(size)
        }
    }
}
