package com.ralsavex.module.media.store.picker.business.mediapicker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterMediaDirBinding

/**
 * MediaDir视图文件夹
 */
class MediaDirViewHolder(val viewBinding: MediaStoreAdapterMediaDirBinding) : RecyclerView.ViewHolder(viewBinding.root) {
}
