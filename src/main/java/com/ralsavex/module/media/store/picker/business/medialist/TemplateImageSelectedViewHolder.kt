/*
 * Row holder for a selected template image. The generated binding stays public so the adapter can
 * reach its child views, and the binding's root becomes the item view.
 */
package com.ralsavex.module.media.store.picker.business.medialist

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterTemplateImageSelectedBinding

class TemplateImageSelectedViewHolder(
    val viewBinding: MediaStoreAdapterTemplateImageSelectedBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
