/*
 * Shows a strip of selected media thumbnails, each a rounded square about 52dp wide. A focus mark
 * appears on the item equal to currentImage. Thumbnail clicks and delete-icon clicks go to the
 * constructor callbacks together with the holder's layout position at click time. currentImage is
 * read only while a row binds, so after changing it the caller must trigger a rebind for the mark
 * to move.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.widget.recyclerview.ObservableListAdapter
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterPreviewImageSelectedBinding
import com.ralsavex.module.media.store.shared.util.ImageCornerUtils
import app.media.model.LayoutIds
import app.media.model.MediaStoreResourceIds
import media.picker.loader.PickerImageLoader

@NBSInstrumented
class PreviewImageSelectedAdapter(
    var currentImage: MediaFile? = null,
    private val onClickItem: (position: Int, MediaFile) -> Unit,
    private val onClickItemDelete: (position: Int, MediaFile) -> Unit,
) : ObservableListAdapter<MediaFile, PreviewImageSelectedViewHolder>() {

    override fun onBindViewHolder(holder: PreviewImageSelectedViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Converts 52dp to pixels; the +0.5 rounds because toInt truncates. At density 2.625,
        // 136.5 + 0.5 = 137.0, which gives 137 px; at density 3.0, 156.5 gives 156.
        val itemWidth = holder.itemView.resources.displayMetrics.density * 52 + 0.5f
        val viewBinding = holder.viewBinding
        // Matched with equals. INVISIBLE rather than GONE keeps the mark's space, so the layout
        // does not shift as focus moves.
        viewBinding.focusMark.visibility = when (currentImage) {
            item -> View.VISIBLE
            else -> View.INVISIBLE
        }

        viewBinding.imageThumb.apply {
            PickerImageLoader.optionsFor(this).apply {
                uri = InternalCacheMgr.instance.resolveUri(item)
                placeholder = ContextCompat.getDrawable(
                    viewBinding.imageThumb.context,
                    MediaStoreResourceIds.media_store_image_failure
                )
            }.setSize(itemWidth.toInt(), itemWidth.toInt()).show()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreviewImageSelectedViewHolder {
        val binding = DataBindingUtil.inflate<MediaStoreAdapterPreviewImageSelectedBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.media_store_adapter_preview_image_selected,
            parent,
            false
        )
        val holder = PreviewImageSelectedViewHolder(binding)
        // The corner radius is 4dp in pixels. It is applied once per holder at creation, not on
        // every bind.
        ImageCornerUtils.applyRoundedCorners(holder.viewBinding.imageThumb,
            parent.resources.displayMetrics.density * 4
        )
        holder.viewBinding.imageThumb.scaleType = ImageView.ScaleType.CENTER_CROP
        // Position and item are read when clicked, and a click with no item at that position is
        // ignored.
        holder.viewBinding.imageThumb.setOnClickListener {
            getItem(holder.layoutPosition)?.let { mediaFile ->
                onClickItem.invoke(holder.layoutPosition, mediaFile)
            }
        }
        // Uses the same click-time lookup as the thumbnail, so the delete targets the row as it is
        // now placed.
        holder.viewBinding.deleteIcon.setOnClickListener {
            getItem(holder.layoutPosition)?.let { mediaFile ->
                onClickItemDelete.invoke(holder.layoutPosition, mediaFile)
            }
        }
        return holder
    }

}
