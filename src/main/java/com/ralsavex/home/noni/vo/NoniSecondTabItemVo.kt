/*
 * Models a second-level tab entry with every field nullable, and can either parcel itself or
 * convert to NoniSecondTabItemSafeVo. Its parcel layout differs from that type's layout because
 * selected is preceded by a presence flag, so neither type's creator can read the other's parcel.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class NoniSecondTabItemVo(
    // 文案
    val tabName: String? = null,
    //icon
    val tabIcon: String? = null,
    //tab id
    val tabId: String? = null,
    //tab key
    val tabKey: String? = null,
    // 被选中
    val selected: Int? = null,
    // 标签
    val tabTip: NoniSecondTabTipVo? = null,
    // 推荐排序
    val sortName: String? = null,
    val postId: String? = null
) : Parcelable {

    /**
     * True only when selected is exactly 1; null, 0 or any other value such as 2 gives false.
     */
    val isSelected: Boolean
        get() {
            return selected?.toInt() == 1
        }

    /**
     * Returns null when tabId is missing, so a converted entry always carries an id. The Int
     * selected collapses to a Boolean here.
     */
    fun toSafeOrNull(): NoniSecondTabItemSafeVo? {
        val localTabID = tabId ?: return null
        return NoniSecondTabItemSafeVo(
            tabName = tabName,
            tabIcon = tabIcon,
            tabId = localTabID,
            tabKey = tabKey,
            isSelected = isSelected,
            tabTip = tabTip,
            sortName = sortName,
            postId = postId,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabName)
        parcel.writeString(tabIcon)
        parcel.writeString(tabId)
        parcel.writeString(tabKey)
        // Writes 0 for a null selected, or 1 followed by the value, so null stays distinct from 0
        // after unparceling.
        selected
            ?.also {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
            ?: run { parcel.writeInt(0) }
        tabTip
            ?.also {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
            ?: run { parcel.writeInt(0) }
        parcel.writeString(sortName)
        parcel.writeString(postId)
    }

    class TabItemVoCreator : Parcelable.Creator<NoniSecondTabItemVo> {
        override fun createFromParcel(parcel: Parcel): NoniSecondTabItemVo {
            return NoniSecondTabItemVo(
                tabName = parcel.readString(),
                tabIcon = parcel.readString(),
                tabId = parcel.readString(),
                tabKey = parcel.readString(),
                selected = if (parcel.readInt() == 0) null else parcel.readInt(),
                tabTip = if (parcel.readInt() != 0) NoniSecondTabTipVo.CREATOR.createFromParcel(parcel) else null,
                sortName = parcel.readString(),
                postId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NoniSecondTabItemVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Keep
        val CREATOR: Parcelable.Creator<NoniSecondTabItemVo> = TabItemVoCreator()
    }
}
