/*
 * Holds the styling and tab list of a second-level tab area with a tab list that cannot be null,
 * and flattens it to and from an Android Parcel. writeToParcel and
 * SafeVoParcelCreator.createFromParcel must handle fields in the same order: a presence int and
 * then the value for uiType, five strings, a presence int and then the nested subscribe data, and
 * last a count followed by each tab item. Each method first asks PatchProxy whether it handles the
 * call, and when isSupported is true it returns that outcome instead of running its own body.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * As a data class, its equals, hashCode and copy cover all eight constructor properties;
 * tabBackColor has no default and tabList is non-null, so both must be supplied on construction.
 */
@Keep
data class NoniSecondTabSafeVo(
    val uiType: Int? = null,//顶部TabListView样式
    val tabBackColor: String?,//顶部区域背景色
    val titleSelectedColor: String? = null,//选中标题色
    val titleUnselectedColor: String? = null,//未选中标题色
    val titleSelectedBackColor: String? = null,//选中标题背景色
    val tabGradientImg: String? = null,//一级tab选中的渐变图
    val subscribeUrl: NoniSubscribeUrlVo? = null,//订阅参数
    val tabList: List<NoniSecondTabItemSafeVo>
):Parcelable{
    companion object {
        /**
         * Passed to the PatchProxy call in writeToParcel; the nested creator reads its own field
         * of the same name instead.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<NoniSecondTabSafeVo> = SafeVoParcelCreator()

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(dest, flags),
                this,
                changeQuickRedirect,
                false,
                45487,
                arrayOf(Parcel::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported) {
            return
        }
        // The 0 or 1 marker lets a null uiType survive the round trip, since the reader otherwise
        // could not tell null from a real value.
        if (uiType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(uiType)
        }
        dest.writeString(tabBackColor)
        dest.writeString(titleSelectedColor)
        dest.writeString(titleUnselectedColor)
        dest.writeString(titleSelectedBackColor)
        dest.writeString(tabGradientImg)
        if (subscribeUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subscribeUrl.writeToParcel(dest, flags)
        }
        // No presence marker comes before the count because tabList cannot be null, which makes
        // this layout differ from NoniSecondTabVo's; for example, two items write 2 and then each
        // item's own fields.
        dest.writeInt(tabList.size)
        for (item in tabList) {
            item.writeToParcel(dest, flags)
        }
    }

    class SafeVoParcelCreator : Parcelable.Creator<NoniSecondTabSafeVo> {
        override fun createFromParcel(parcel: Parcel): NoniSecondTabSafeVo {
            // Both PatchProxy checks run before any bytes are read, so if either supplies the
            // result this method leaves the parcel position unchanged.
            val bridgeResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 45490, arrayOf<Class<*>>(
                    Parcel::class.java), Any::class.java)
            if (bridgeResult.isSupported) {
                return bridgeResult.result as NoniSecondTabSafeVo
            }
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 45488, arrayOf<Class<*>>(
                    Parcel::class.java), NoniSecondTabSafeVo::class.java)
            if (result.isSupported) {
                return result.result as NoniSecondTabSafeVo
            }
            val plusFlag: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val backColor = parcel.readString()
            val titleSelectedColor = parcel.readString()
            val titleUnselectedColor = parcel.readString()
            val titleSelectedBackColor = parcel.readString()
            val gradientImg = parcel.readString()
            val subscribeUrl = if (parcel.readInt() == 0) {
                null
            } else {
                NoniSubscribeUrlVo.CREATOR.createFromParcel(parcel)
            }
            // A count of 0 gives an empty list, and a negative count makes the ArrayList
            // constructor throw before the loop starts.
            val itemCount = parcel.readInt()
            val itemList = ArrayList<NoniSecondTabItemSafeVo>(itemCount)
            var i = 0
            while (i != itemCount) {
                itemList.add(NoniSecondTabItemSafeVo.CREATOR.createFromParcel(parcel))
                ++i
            }
            return NoniSecondTabSafeVo(
                plusFlag,
                backColor,
                titleSelectedColor,
                titleUnselectedColor,
                titleSelectedBackColor,
                gradientImg,
                subscribeUrl,
                itemList
            )
        }

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<NoniSecondTabSafeVo?> {
            // Without a PatchProxy result, this returns an array of the requested size filled with
            // nulls.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(size), this, changeQuickRedirect, false, 45489, arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType ?: Int::class.java), Array<Any>::class.java)
            return if (result.isSupported) {
                result.result as Array<NoniSecondTabSafeVo?>
            } else arrayOfNulls(size)
        }

        companion object {
            /**
             * This field shadows the outer companion's field, so the creator's PatchProxy calls
             * use this one.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
