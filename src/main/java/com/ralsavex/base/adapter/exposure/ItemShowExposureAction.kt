/*
 * Reports exposure for one adapter position: the holder currently bound there is looked up, and
 * only a holder implementing TrackItemShow gets reportAreaExposure on its item view.
 */
package com.ralsavex.base.adapter.exposure

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.buz.reportAreaExposure

/**
 * 曝光处理器
 */
class ItemShowExposureAction(
    private val recyclerView: RecyclerView
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 36212, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Null when the position has no laid-out holder, so nothing is reported for it.
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        if (holder is TrackItemShow) {
            holder.itemView.reportAreaExposure()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
