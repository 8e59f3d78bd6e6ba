/*
 * Holds second-level tab styling and a tab list that may be missing, flattens them to and from an
 * Android Parcel, and converts them into NoniSecondTabSafeVo when at least one tab item converts.
 * The parcel layout follows NoniSecondTabSafeVo except that the tab list gets its own presence
 * marker before the count, so parcels of the two types are not laid out the same. Every method
 * first asks PatchProxy whether it handles the call and returns that outcome when isSupported is
 * true.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * <p>
 * Business: 二级Tab基础类型
 * <p>
 */
@Keep
class NoniSecondTabVo(
    val uiType : Int? = null,
    val tabBackColor: String? = null,//顶部区域背景色
    val titleSelectedColor: String? = null,//选中标题色
    val titleUnselectedColor: String? = null,//未选中标题色
    val titleSelectedBackColor: String? = null,//选中标题背景色
    val tabGradientImg: String? = null,//一级tab选中的渐变图
    val subscribeUrl: NoniSubscribeUrlVo? = null,//订阅参数
    val tabList: List<NoniSecondTabItemVo>? = null
):Parcelable{

    /**
     * 转换成不可变类，没有有效Tab时返回null
     */
    fun toSafeOrNull(): NoniSecondTabSafeVo? {
        // When PatchProxy handles the call, its result is returned without looking at tabList, and
        // that result may be null.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            45495,
            arrayOf<Class<*>>(),
            NoniSecondTabSafeVo::class.java
        )
        if (result.isSupported) {
            return result.result as NoniSecondTabSafeVo?
        }
        // A null tabList counts as empty, and any item whose own toSafeOrNull returns null is
        // dropped; for example, three items of which one converts to null give a list of two.
        val itemList = (tabList ?: emptyList()).mapNotNull { vo -> vo.toSafeOrNull() }
        // When no tab survives, callers get no safe object at all rather than one with an empty
        // list.
        if (itemList.isEmpty()) {
            return null
        }
        // The other seven fields pass through unchanged, including a null uiType or subscribeUrl.
        return NoniSecondTabSafeVo(
            uiType,
            tabBackColor,
            titleSelectedColor,
            titleUnselectedColor,
            titleSelectedBackColor,
            tabGradientImg,
            subscribeUrl,
            itemList
        )
    }

    companion object {
        /**
         * Used by the PatchProxy calls in toSafeOrNull and writeToParcel, while the creator reads
         * its own field.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<NoniSecondTabVo> = TabVoParcelCreator()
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
                45496,
                arrayOf(Parcel::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported) {
            return
        }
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
        // A 0 marker stands for a null list, while a 1 followed by a count of 0 stands for an
        // empty one, so the reader can restore the difference.
        if (tabList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tabList.size)
            for (item in tabList) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class TabVoParcelCreator : Parcelable.Creator<NoniSecondTabVo> {
        override fun createFromParcel(parcel: Parcel): NoniSecondTabVo {
            val bridgeResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 45499, arrayOf<Class<*>>(
                    Parcel::class.java), Any::class.java)
            if (bridgeResult.isSupported) {
                return bridgeResult.result as NoniSecondTabVo
            }
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 45497, arrayOf<Class<*>>(
                    Parcel::class.java), NoniSecondTabVo::class.java)
            if (result.isSupported) {
                return result.result as NoniSecondTabVo
            }
            // The reads mirror writeToParcel step for step, and reading any field out of order
            // would shift every later value.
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

            // A count is read only after a 1 marker, and a negative count makes the ArrayList
            // constructor throw.
            val itemList = if (parcel.readInt() == 0) {
                null
            } else {
                val itemCount = parcel.readInt()
                val cacheList = ArrayList<NoniSecondTabItemVo>(itemCount)
                var i = 0
                while (i != itemCount) {
                    cacheList.add(NoniSecondTabItemVo.CREATOR.createFromParcel(parcel))
                    ++i
                }
                cacheList
            }

            return NoniSecondTabVo(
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
        override fun newArray(size: Int): Array<NoniSecondTabVo?> {
            // Falls back to an array of the requested size filled with nulls.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(size), this, changeQuickRedirect, false, 45498, arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType ?: Int::class.java), Array<Any>::class.java)
            return if (result.isSupported) {
                result.result as Array<NoniSecondTabVo?>
            } else arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

}
