/*
 * Rebuilds NoniMsgVo from a Parcel by reading three strings, and makes arrays for the Parcelable
 * framework. Each method first defers to PatchProxy when it reports the call as supported.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NoniMsgVoCreator : Parcelable.Creator<NoniMsgVo> {

    /**
     * 反序列化函数。不要直接调用此方法，请通过 [Parcel.readParcelable] 和 [Parcel.readParcelableArray] 等接口
     *
     * @return 反序列化后的数据类
     */
    override fun createFromParcel(parcel: Parcel): NoniMsgVo {
        // The Any-typed check and the NoniMsgVo-typed check below are tried in turn, and the first
        // one that reports supported returns.
        val result = PatchProxy.proxy(
            arrayOf(parcel),
            this,
            changeQuickRedirect,
            false,
            45450,
            arrayOf(Parcel::class.java),
            Any::class.java
        )
        if (result.isSupported) {
            return result.result as NoniMsgVo
        }

        val typedResult = PatchProxy.proxy(
            arrayOf(parcel),
            this,
            changeQuickRedirect,
            false,
            45448,
            arrayOf(Parcel::class.java),
            NoniMsgVo::class.java
        )
        return if (typedResult.isSupported) {
            typedResult.result as NoniMsgVo
        } else {
            // Kotlin evaluates named arguments in the order they are written at the call site, so
            // these three reads follow picUrl, jumpUrl, backColor. Reordering them would assign
            // strings to the wrong fields.
            NoniMsgVo(
                picUrl = parcel.readString(),
                jumpUrl = parcel.readString(),
                backColor = parcel.readString(),
            )
        }
    }

    /**
     * 创建指定大小数组
     *
     * @param size 数组大小
     * @return 创建的数组
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<NoniMsgVo?> {
        val result = PatchProxy.proxy(
            arrayOf(size),
            this,
            changeQuickRedirect,
            false,
            45449,
            arrayOf(Int::class.javaPrimitiveType),
            Array<Any>::class.java
        )
        // When the call is not redirected, this returns size null slots, and a negative size
        // throws NegativeArraySizeException.
        return if (result.isSupported) {
            result.result as Array<NoniMsgVo?>
        } else {
            arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
