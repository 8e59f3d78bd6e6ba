/*
 * Rebuilds NoniFirstTabSafeVo from a Parcel, reading in exactly the order its writeToParcel wrote,
 * and allocates typed arrays for the Parcelable framework. Each method first offers the call to
 * PatchProxy and returns the redirected result when the call is supported.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NoniFirstTabSafeVoCreator : Parcelable.Creator<NoniFirstTabSafeVo> {

    /**
     * 反序列化函数。不要直接调用此方法，请通过 [Parcel.readParcelable] 和 [Parcel.readParcelableArray] 等接口
     *
     * @return 反序列化后的数据类
     */
    override fun createFromParcel(parcel: Parcel): NoniFirstTabSafeVo {
        // Two proxy checks run in turn, the first typed as Any and the second as
        // NoniFirstTabSafeVo. Whichever one reports supported supplies the return value.
        val result = PatchProxy.proxy(
            arrayOf(parcel),
            this,
            changeQuickRedirect,
            false,
            45440,
            arrayOf(Parcel::class.java),
            Any::class.java
        )
        if (result.isSupported) {
            return result.result as NoniFirstTabSafeVo
        }

        val typedResult = PatchProxy.proxy(
            arrayOf(parcel),
            this,
            changeQuickRedirect,
            false,
            45438,
            arrayOf(Parcel::class.java),
            NoniFirstTabSafeVo::class.java
        )
        return if (typedResult.isSupported) {
            typedResult.result as NoniFirstTabSafeVo
        } else {
            // tabInfo is read with no presence flag because writeToParcel writes it without one.
            // The next two fields read their 0/1 flag first, and any nonzero value means an object
            // follows.
            val tabInfo = NoniTabInfoSafeVo.CREATOR.createFromParcel(parcel)
            val topInfo =
                if (parcel.readInt() == 0) null else NoniTopInfoVo.CREATOR.createFromParcel(parcel)
            val tabTip =
                if (parcel.readInt() == 0) null else NoniTabTipVo.CREATOR.createFromParcel(parcel)
            val secondTab = NoniSecondTabSafeVo.CREATOR.createFromParcel(parcel)
            // isCache was written as 1 or 0, and any nonzero int reads back as true.
            val isCache = parcel.readInt() != 0
            NoniFirstTabSafeVo(tabInfo, topInfo, tabTip, secondTab, isCache)
        }
    }

    /**
     * 创建指定大小数组
     *
     * @param size 数组大小
     * @return 创建的数组
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<NoniFirstTabSafeVo?> {
        val result = PatchProxy.proxy(
            arrayOf(size),
            this,
            changeQuickRedirect,
            false,
            45439,
            arrayOf(Int::class.javaPrimitiveType),
            Array<Any>::class.java
        )
        return if (result.isSupported) {
            result.result as Array<NoniFirstTabSafeVo?>
        } else {
            arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
