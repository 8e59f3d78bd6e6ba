/*
 * Holds the inflated binding for one selected-image thumbnail so the adapter reaches its views
 * directly.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterEditImageSelectedBinding

class EditImageSelectedViewHolder(val viewBinding: MediaStoreAdapterEditImageSelectedBinding) : RecyclerView.ViewHolder(viewBinding.root) {
}
