/*
 * Supplies a ViewRecycler with new diamond item views inflated from a binding layout. Each root is
 * sized square to the configured width, with left spacing, for placement inside a FlexboxLayout.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.dortefen.ralsavex.databinding.LayoutHomeDiamondItemViewBinding
import com.dortefen.ralsavex.utils.ViewRecycler

/**
 * 金刚位回收复用
 */
class LemonDiamondViewRecyclerNew(
    cxt: Context,
    private val diamondWidth: Int,
    private val diamondSpace: Int
) : ViewRecycler(cxt) {
    override fun getView(): View {
        // Inflating with a null parent and attachToRoot false leaves the root unattached, so the
        // layout params set below are the ones it uses.
        val bindingItem = LayoutHomeDiamondItemViewBinding.inflate(LayoutInflater.from(cxt), null, false)
        // Flexbox params mean these views are meant for a FlexboxLayout parent; only the left
        // margin is set here.
        val params = FlexboxLayout.LayoutParams(diamondWidth, diamondWidth)
        params.leftMargin = diamondSpace
        bindingItem.root.layoutParams = params
        return bindingItem.root
    }
}
