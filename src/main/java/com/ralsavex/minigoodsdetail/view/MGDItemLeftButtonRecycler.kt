package com.ralsavex.minigoodsdetail.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ralsavex.minigoodsdetail.adapter.MGDLeftIconButton
import com.ralsavex.uilib.viewrecycler.BaseViewRecycler

class MGDItemLeftButtonRecycler : BaseViewRecycler() {
    /**
     * Builds a new button each time it is called.
     */
    override fun getView(context: Context, parent: ViewGroup): View {
        return MGDLeftIconButton(context)
    }
}
