/*
 * Supplies a ViewRecycler with new diamond item views from the same binding layout. Each root is
 * sized square to the configured width, with left spacing, using LinearLayout params.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dortefen.ralsavex.databinding.LayoutHomeDiamondItemViewBinding
import com.dortefen.ralsavex.utils.ViewRecycler

class LemonDiamondViewRecyclerV2(
    cxt: Context,
    private val diamondWidth: Int,
    private val diamondSpace: Int
) : ViewRecycler(cxt) {
    override fun getView(): View {
        // The view is inflated without a parent, so its size and margin come only from the params
        // assigned below.
        val bindingItem = LayoutHomeDiamondItemViewBinding.inflate(LayoutInflater.from(cxt), null, false)
        val params = LinearLayout.LayoutParams(diamondWidth, diamondWidth)
        params.leftMargin = diamondSpace
        bindingItem.root.layoutParams = params
        return bindingItem.root
    }
}
