/*
 * Lists media directories, one row each. Binding passes the MediaDir to the layout's binding
 * variable and loads the directory's cover as a square thumbnail, or clears the cover when there
 * is none. Each holder gets a single click listener, set on both the count view and the row
 * container. It sends the clicked position, the item and the holder to the optional listener given
 * to the constructor. Without a listener, a click still runs the tracking calls but nothing else
 * happens.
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
import com.ralsavex.module.media.store.base.widget.recyclerview.MediaStoreOnItemClickListener
import com.ralsavex.module.media.store.base.widget.recyclerview.ObservableListAdapter
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterMediaDirBinding
import app.media.query.MediaDir
import app.media.model.LayoutIds
import app.media.model.MediaStoreResourceIds
import media.picker.loader.PickerImageLoader
import com.ralsavex.module.media.store.shared.util.ImageCornerUtils

/**
 * MediaDir列表 Adapter
 */
@NBSInstrumented
class MediaDirAdapter(
    private val onItemClickListener: MediaStoreOnItemClickListener<in MediaDir?, in MediaDirViewHolder>?
) : ObservableListAdapter<MediaDir, MediaDirViewHolder>() {

    override fun onBindViewHolder(holder: MediaDirViewHolder, position: Int) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // Binding stops if the entry is not a MediaDir, leaving the holder's earlier content in
        // place.
        val item = getItem(position) as? MediaDir ?: return
        val density = holder.itemView.resources.displayMetrics.density
        // 48 dp in pixels, rounded to the nearest pixel, e.g. density 2.0 gives 96.5, which
        // becomes 96 px.
        val coverSize = (48 * density + 0.5f).toInt()
        holder.viewBinding.apply {
            // Hands the item to the layout, whose binding expressions decide what text the row
            // shows.
            this.mediaDir = item
            val cover = item.cover
            // The old drawable must be cleared because holders are recycled. Without this, a
            // directory with no cover would show the previous row's picture.
            if (cover == null) {
                mediaDirCover.setImageDrawable(null)
            } else {
                PickerImageLoader.optionsFor(mediaDirCover).apply {
                    this.uri = InternalCacheMgr.resolveUri(cover)
                    placeholder = ContextCompat.getDrawable(mediaDirCover.context, MediaStoreResourceIds.media_store_image_failure)
                }.setSize(coverSize, coverSize).show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaDirViewHolder {
        val binding: MediaStoreAdapterMediaDirBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.media_store_adapter_media_dir, parent, false)
        val holder = MediaDirViewHolder(binding)
        // One listener instance is shared by both clickable views of this holder.
        val clickListener: View.OnClickListener = View.OnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // The position is read at click time. If that entry is not a MediaDir, the listener
            // receives null for the item instead of being skipped.
            onItemClickListener?.onItemClick(
                holder.layoutPosition,
                getItem(holder.layoutPosition) as? MediaDir,
                holder
            )
            NBSActionInstrumentation.onClickEventExit()
        }
        holder.viewBinding.mediaDirCover.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.viewBinding.mediaDirCount.setOnClickListener(clickListener)
        holder.viewBinding.mediaDirContainer.setOnClickListener(clickListener)
        // Corner radius of 4 dp in pixels, set once per holder.
        ImageCornerUtils.applyRoundedCorners(holder.viewBinding.mediaDirCover, 4 * parent.resources.displayMetrics.density)
        return holder
    }

}
