/*
 * Supplies a new, unstyled MGDLeftIconButton every time the recycler asks for a view, ignoring the
 * parent.
 */
package com.ralsavex.minigoodsdetail.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ralsavex.minigoodsdetail.adapter.MGDLeftIconButton
import com.dortefen.ralsavex.view.recycler.BaseViewRecycler

class MGDItemLeftButtonRecycler : BaseViewRecycler() {
    override fun getView(context: Context, parent: ViewGroup): View {
        return MGDLeftIconButton(context)
    }
}
