/*
 * Reads NoniFirstTabVo back from a Parcel, expecting four flag-prefixed fields in the order
 * writeToParcel emits them, and makes typed arrays of nullable slots. Before running its own
 * logic, each method asks PatchProxy and returns the redirected result if the call is supported.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NoniFirstTabVoCreator : Parcelable.Creator<NoniFirstTabVo> {

    /**
     * 反序列化函数。不要直接调用此方法，请通过 [Parcel.readParcelable] 和 [Parcel.readParcelableArray] 等接口
     *
     * @return 反序列化后的数据类
     */
    override fun createFromParcel(parcel: Parcel): NoniFirstTabVo {
        val result = PatchProxy.proxy(
            arrayOf(parcel),
            this,
            changeQuickRedirect,
            false,
            45445,
            arrayOf(Parcel::class.java),
            Any::class.java
        )
        if (result.isSupported) {
            return result.result as NoniFirstTabVo
        }

        // Reached only when the Any-typed check above was not supported. A supported result here
        // is cast to NoniFirstTabVo.
        val typedResult = PatchProxy.proxy(
            arrayOf(parcel),
            this,
            changeQuickRedirect,
            false,
            45443,
            arrayOf(Parcel::class.java),
            NoniFirstTabVo::class.java
        )
        return if (typedResult.isSupported) {
            typedResult.result as NoniFirstTabVo
        } else {
            // Flag 0 means the field was null and nothing follows. Any other value means the
            // nested creator must consume that object's bytes before the next flag is read, so a
            // mismatch shifts every later read.
            val tabInfo = if (parcel.readInt() == 0) {
                null
            } else {
                NoniTabInfoVo.CREATOR.createFromParcel(parcel)
            }
            val topInfo = if (parcel.readInt() == 0) {
                null
            } else {
                NoniTopInfoVo.CREATOR.createFromParcel(parcel)
            }
            val tabTip = if (parcel.readInt() == 0) {
                null
            } else {
                NoniTabTipVo.CREATOR.createFromParcel(parcel)
            }
            val secondTab = if (parcel.readInt() == 0) {
                null
            } else {
                NoniSecondTabVo.CREATOR.createFromParcel(parcel)
            }
            // The result can lack tabInfo or secondTab; callers get a form with both present
            // through toSafeOrNull.
            NoniFirstTabVo(tabInfo, topInfo, tabTip, secondTab)
        }
    }

    /**
     * 创建指定大小数组
     *
     * @param size 数组大小
     * @return 创建的数组
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<NoniFirstTabVo?> {
        val result = PatchProxy.proxy(
            arrayOf(size),
            this,
            changeQuickRedirect,
            false,
            45444,
            arrayOf(Int::class.javaPrimitiveType),
            Array<Any>::class.java
        )
        return if (result.isSupported) {
            result.result as Array<NoniFirstTabVo?>
        } else {
            // When the call is not redirected, all slots start null, and a negative size throws
            // NegativeArraySizeException.
            arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
