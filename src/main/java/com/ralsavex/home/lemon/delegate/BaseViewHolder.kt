/*
 * RecyclerView holder that keeps the data binding it was built from and hands the binding's root
 * view to BaseStateViewHolder, so subclasses reach their views through binding.
 */
package com.ralsavex.home.lemon.delegate

import androidx.databinding.ViewDataBinding
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.home.adapter.BaseStateViewHolder

open class BaseViewHolder<VDB : ViewDataBinding>(val binding : VDB)
    : BaseStateViewHolder(binding.root) {



    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
