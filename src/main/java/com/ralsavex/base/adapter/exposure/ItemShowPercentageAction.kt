/*
 * Maps an adapter position to the percentage declared by its holder, giving null when no holder is
 * bound there or the holder doesn't implement TrackItemShow.
 */
package com.ralsavex.base.adapter.exposure

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 判断完全可视条目
 */
class ItemShowPercentageAction(
    private val recyclerView: RecyclerView
) : (Int) -> Int? {
    override fun invoke(position: Int): Int? {
        // A supported PatchProxy result is returned in place of the holder lookup below.
        val patch = PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 36214, arrayOf(Integer.TYPE), Int::class.javaObjectType)
        if (patch.isSupported) {
            return patch.result as Int?
        }
        return (recyclerView.findViewHolderForAdapterPosition(position) as? TrackItemShow)?.percentage
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
