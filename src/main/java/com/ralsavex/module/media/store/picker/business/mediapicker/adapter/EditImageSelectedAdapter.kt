/*
 * Shows a row of thumbnails for selected media files, marks the one equal to currentImage with a
 * focus mark, and reports taps on a thumbnail to the callback given to the constructor.
 * onCreateViewHolder sets up each holder once, with rounded corners, crop scaling and the click
 * listener. onBindViewHolder then loads the picture for whatever item the holder now shows.
 * currentImage is only read during binding, so changing it alters the mark only on rows that are
 * bound again.
 */
package com.ralsavex.module.media.store.picker.business.mediapicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.widget.recyclerview.ObservableListAdapter
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterEditImageSelectedBinding
import app.media.model.LayoutIds
import app.media.model.MediaStoreResourceIds
import media.picker.loader.PickerImageLoader
import com.ralsavex.module.media.store.shared.util.ImageCornerUtils

@NBSInstrumented
class EditImageSelectedAdapter(
    private val onClickItem: (position: Int, item: MediaFile) -> Unit
) : ObservableListAdapter<MediaFile, EditImageSelectedViewHolder>() {

    /**
     * Compared with each bound item by equality. When null, no row shows the focus mark.
     */
    var currentImage: MediaFile? = null

    override fun onBindViewHolder(holder: EditImageSelectedViewHolder, position: Int) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // If the entry at this position is not a MediaFile, binding stops and the holder keeps
        // whatever it showed before.
        val item = getItem(position) as? MediaFile ?: return
        // The 52 dp load size is turned into pixels and rounded to the nearest whole pixel by
        // adding 0.5 before truncating, e.g. density 3.0 gives 156.5, which becomes 156 px.
        val density = holder.itemView.resources.displayMetrics.density
        // 图片加载尺寸
        val imageSize = (52 * density + 0.5f).toInt()
        holder.viewBinding.apply {
            // INVISIBLE rather than GONE keeps the mark's space in the layout, so thumbnails do
            // not shift when the focus moves.
            focusMark.visibility = if (currentImage == item)View.VISIBLE else View.INVISIBLE
            PickerImageLoader.optionsFor(imageThumb).apply {
                this.uri = InternalCacheMgr.resolveUri(item)
                placeholder = ContextCompat.getDrawable(imageThumb.context, MediaStoreResourceIds.media_store_image_failure)
            }.setSize(imageSize, imageSize).show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditImageSelectedViewHolder {
        val binding: MediaStoreAdapterEditImageSelectedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), LayoutIds.media_store_adapter_edit_image_selected, parent, false)
        val holder = EditImageSelectedViewHolder(binding)
        // Radius of 4 dp in pixels, applied once when the holder is created instead of on every
        // bind.
        ImageCornerUtils.applyRoundedCorners(holder.viewBinding.imageThumb, 4 * parent.resources.displayMetrics.density)
        holder.viewBinding.imageThumb.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.viewBinding.imageThumb.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // The position is read when the click happens, not captured at creation, because a
            // recycled holder shows different positions over time. If the entry there is not a
            // MediaFile, the callback is skipped.
            val item = getItem(holder.layoutPosition) as? MediaFile
            if (item != null) {
                onClickItem.invoke(holder.layoutPosition, item)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        return holder
    }
}
