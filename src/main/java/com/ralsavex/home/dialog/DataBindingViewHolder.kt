/*
 * Base view holder that inflates layoutRes against parent without attaching it and exposes the
 * data-binding object for the inflated row.
 */
package com.ralsavex.home.dialog

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.util.text.StringUtils2

abstract class DataBindingViewHolder<VB : ViewDataBinding>(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    RecyclerView.ViewHolder(StringUtils2.inflate(parent, layoutRes, parent, false)) {
    /**
     * The non-null assertion makes construction throw if no binding is obtained for itemView.
     */
    val binding: VB = DataBindingUtil.bind(itemView)!!
}
