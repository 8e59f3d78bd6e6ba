/*
 * Supplies ServiceLabelView instances for a recycled view pool by building a fresh label view on
 * each getView call.
 */
package com.ralsavex.searchresult.adapter.recycler

import android.content.Context
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.view.recycler.BaseViewRecycler
import com.ralsavex.searchresult.view.ServiceLabelView

class GoodsTextImgLabelRecycler : BaseViewRecycler() {

    override fun getView(context: Context, parent: ViewGroup): ServiceLabelView {
        // This shadows the context parameter, so the view is built with the parent's context
        // instead of the one passed in.
        val context = parent.context
        return ServiceLabelView(context)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
