/*
 * Holds one media grid cell's data binding so the adapter reaches its views without lookups.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterMediaFileBinding

class MediaFileViewHolder(val viewBinding: MediaStoreAdapterMediaFileBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
