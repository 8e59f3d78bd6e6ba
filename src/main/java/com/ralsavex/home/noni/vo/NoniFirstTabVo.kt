/*
 * Holds a first-level tab as received, with every part nullable, and parcels itself with a
 * presence flag before each part. toSafeOrNull turns it into a NoniFirstTabSafeVo only when both
 * tabInfo and secondTab convert to their safe forms, and it attaches the caller's isCache value.
 * That flag is not part of this class's own parcel.
 */
package com.ralsavex.home.noni.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class NoniFirstTabVo(
    private val tabInfo: NoniTabInfoVo? = null,
    private val topInfo: NoniTopInfoVo? = null,
    private val tabTip: NoniTabTipVo? = null,
    private val secondTab: NoniSecondTabVo? = null
) : Parcelable {
    /**
     * 不要调用此方法，此处仅仅为了实现Parcelable。
     */
    override fun describeContents(): Int = 0

    /**
     * 序列化到Parcel。不要直接调用此方法，此方法仅为了实现[Parcelable]
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When PatchProxy reports the call as supported, the redirect has handled it and nothing
        // is written here.
        if (PatchProxy.proxy(
                arrayOf(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                45442,
                arrayOf(Parcel::class.java, Int::class.javaPrimitiveType),
                Void.TYPE as Class<*>
            ).isSupported
        ) {
            return
        }
        // Each field is written as 1 plus the object, or as a lone 0, in the order tabInfo,
        // topInfo, tabTip, secondTab. NoniFirstTabVoCreator reads in the same order, so the two
        // must change together.
        this.tabInfo?.let { tabInfo ->
            parcel.writeInt(1)
            tabInfo.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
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
        this.secondTab?.let { secondTab ->
            parcel.writeInt(1)
            secondTab.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
    }

    fun toSafeOrNull(isCache: Boolean): NoniFirstTabSafeVo? {
        val result = PatchProxy.proxy(
            arrayOf(isCache),
            this,
            changeQuickRedirect,
            false,
            45441,
            arrayOf(Boolean::class.javaPrimitiveType),
            NoniFirstTabSafeVo::class.java
        )
        if (result.isSupported) {
            return result.result as NoniFirstTabSafeVo?
        }

        // Returns null if tabInfo or secondTab is null or if its own toSafeOrNull yields null.
        // topInfo and tabTip pass through unchanged and may stay null.
        return tabInfo?.toSafeOrNull()?.let { infoSafeVo ->
            secondTab?.toSafeOrNull()?.let { secVo ->
                NoniFirstTabSafeVo(
                    tabInfo = infoSafeVo,
                    topInfo = topInfo,
                    tabTip = tabTip,
                    secondTab = secVo,
                    isCache = isCache
                )
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField val CREATOR: Parcelable.Creator<NoniFirstTabVo> = NoniFirstTabVoCreator()
    }
}
