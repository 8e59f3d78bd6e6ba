/*
 * Holds one first-level tab whose required parts, tabInfo and secondTab, are non-null, along with
 * an isCache flag. It writes itself into a Parcel, and NoniFirstTabSafeVoCreator reads it back
 * field by field, so the write order here and the read order there must stay identical.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * [NoniFirstTabVo] 的必需字段非空形式，由 [NoniFirstTabVo.toSafeOrNull] 生成。
 */
@Keep
data class NoniFirstTabSafeVo(
    val tabInfo: NoniTabInfoSafeVo,
    val topInfo: NoniTopInfoVo? = null,
    val tabTip: NoniTabTipVo? = null,
    val secondTab: NoniSecondTabSafeVo,
    /**
     * 是否来自缓存的数据
     */
    val isCache: Boolean = false
) : Parcelable {
    /**
     * 不要调用此方法，此处仅仅为了实现Parcelable。
     */
    override fun describeContents(): Int = 0

    /**
     * 序列化到Parcel。不要直接调用此方法，此方法仅为了实现[Parcelable]
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If PatchProxy reports this call as supported by the installed redirect, the body below
        // is skipped and nothing is written here.
        if (PatchProxy.proxy(
                arrayOf(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                45437,
                arrayOf(Parcel::class.java, Int::class.javaPrimitiveType),
                Void.TYPE as Class<*>
            ).isSupported
        ) {
            return
        }
        tabInfo.writeToParcel(parcel, flags)
        // Each nullable part is preceded by a presence int: 1 and then the object, or just 0. For
        // example, with topInfo null and tabTip set, the output is tabInfo, 0, 1, tabTip,
        // secondTab, isCache.
        this.topInfo?.let { topInfo ->
            parcel.writeInt(1)
            topInfo.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
        this.tabTip?.let { tabTip ->
            parcel.writeInt(1)
            tabTip.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
        secondTab.writeToParcel(parcel, flags)
        parcel.writeInt(if (isCache) 1 else 0)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val CREATOR: Parcelable.Creator<NoniFirstTabSafeVo> = NoniFirstTabSafeVoCreator()
    }
}
