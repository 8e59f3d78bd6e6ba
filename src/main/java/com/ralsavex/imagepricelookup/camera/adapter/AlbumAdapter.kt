/*
 * Feeds a RecyclerView either a flat grid of media items or a list of album groups, chosen by
 * displayMode. setData stores both lists, and the mode decides which one supplies the item count,
 * the view type and the bound rows. Every row in a mode has the same type, so switching modes
 * rebuilds the list with a full refresh. Clicks go to the listener captured when each row was
 * bound.
 */
package com.ralsavex.imagepricelookup.camera.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralsavex.imagepricelookup.model.AlbumDisplayMode
import com.ralsavex.module.coreutils.impl.UtilExport
import app.album.AlbumGroup
import app.album.MediaItem as MediaItem2
import app.resource.ids.LayoutIds
import app.resource.ids.ViewIds

/**
 * 相册适配器 - 支持不同显示模式
 */
class AlbumAdapter(
    private var displayMode: AlbumDisplayMode = AlbumDisplayMode.GROUPED
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The view type depends only on the display mode, never on the position, so one layout is
         * used for every row in a mode.
         */
        private const val TYPE_MEDIA_ITEM = 1
        private const val TYPE_ALBUM_GROUP = 2
    }

    private var mediaItems: List<MediaItem2> = emptyList()
    private var albumGroups: List<AlbumGroup> = emptyList()
    
    private var onItemClickListener: ((MediaItem2) -> Unit)? = null
    private var onGroupClickListener: ((AlbumGroup) -> Unit)? = null

    fun setOnItemClickListener(listener: (MediaItem2) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnGroupClickListener(listener: (AlbumGroup) -> Unit) {
        onGroupClickListener = listener
    }

    fun setDisplayMode(mode: AlbumDisplayMode) {
        // An unchanged mode causes no refresh. A changed mode reloads every row, because the item
        // count and the row layout both change.
        if (displayMode != mode) {
            displayMode = mode
            notifyDataSetChanged()
        }
    }

    fun setData(items: List<MediaItem2>, groups: List<AlbumGroup>) {
        this.mediaItems = items
        this.albumGroups = groups
        // Both lists are replaced and the whole list is redrawn; no item-level diff is made.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (displayMode) {
            // GRID rows use the media grid layout and GROUPED rows use the album group layout.
            AlbumDisplayMode.GRID -> TYPE_MEDIA_ITEM
            AlbumDisplayMode.GROUPED -> TYPE_ALBUM_GROUP
        }
    }

    override fun getItemCount(): Int {
        return when (displayMode) {
            // The count comes from the list that matches the mode. With 10 items and 3 groups,
            // GRID shows 10 rows and GROUPED shows 3.
            AlbumDisplayMode.GRID -> mediaItems.size
            AlbumDisplayMode.GROUPED -> albumGroups.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MEDIA_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.pricelookup_image_lookup_item_media_grid, parent, false)
                MediaItemViewHolder(view)
            }
            TYPE_ALBUM_GROUP -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.pricelookup_item_album_group, parent, false)
                AlbumGroupViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.pricelookup_image_lookup_item_media_grid, parent, false)
                MediaItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaItemViewHolder -> {
                // Indexing is valid because in GRID mode the item count equals mediaItems.size.
                val mediaItem = mediaItems[position]
                holder.bind(mediaItem, onItemClickListener)
            }
            is AlbumGroupViewHolder -> {
                val albumGroup = albumGroups[position]
                holder.bind(albumGroup, onGroupClickListener)
            }
        }
    }

    /**
     * 媒体项目ViewHolder
     */
    class MediaItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(ViewIds.iv_media_image)

        fun bind(mediaItem: MediaItem2, onClick: ((MediaItem2) -> Unit)?) {
            // 使用Glide加载图片
            Glide.with(itemView.context)
                .load(mediaItem.uri)
                .into(imageView)

            // The click handler captures the listener passed at bind time. A listener set later
            // only applies to rows bound after that.
            itemView.setOnClickListener {
                onClick?.invoke(mediaItem)
            }
        }
    }

    /**
     * 相册分组ViewHolder
     */
    class AlbumGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val coverImageView: ImageView = itemView.findViewById(ViewIds.iv_album_cover)
        private val nameTextView: TextView = itemView.findViewById(ViewIds.tv_album_name)
        private val countTextView: TextView = itemView.findViewById(ViewIds.tv_album_count)

        fun bind(albumGroup: AlbumGroup, onClick: ((AlbumGroup) -> Unit)?) {
            // 加载封面图片
            Glide.with(itemView.context)
                .load(albumGroup.coverUri)
                .transform(CenterCrop(), RoundedCorners(UtilExport.MATH.dp2px(4f)))
                .into(coverImageView)

            // 设置相册名称和数量
            nameTextView.text = albumGroup.name
            // The group count is shown as a plain number with no label.
            countTextView.text = albumGroup.count.toString()

            itemView.setOnClickListener {
                onClick?.invoke(albumGroup)
            }
        }
    }
}
