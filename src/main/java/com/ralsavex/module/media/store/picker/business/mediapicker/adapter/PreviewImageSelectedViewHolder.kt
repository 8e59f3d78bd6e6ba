/*
 * Holds one selected-thumbnail row's data binding so its adapter can reach the thumbnail, focus
 * mark and delete views.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterPreviewImageSelectedBinding

class PreviewImageSelectedViewHolder(val viewBinding: MediaStoreAdapterPreviewImageSelectedBinding) : RecyclerView.ViewHolder(viewBinding.root)
