/*
 * Creates a new ServiceLabelView with the parent's context and no attributes on each getView call.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.view.ViewGroup
import com.dortefen.ralsavex.view.recycler.BaseViewRecycler

class GoodsTextImgLabelRecycler : BaseViewRecycler() {
    override fun getView(context: Context, parent: ViewGroup): ServiceLabelView = ServiceLabelView(parent.context, null)
}
