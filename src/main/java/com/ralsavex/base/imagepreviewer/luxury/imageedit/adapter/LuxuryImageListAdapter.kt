/*
 * Shows a row of thumbnails from local image file paths, and tracks which one is selected and
 * which ones are marked as edited. Each item is bound with its path plus two flags: selected draws
 * a stroke, edited shows the "edited" tag. Tapping an item first moves the selection highlight and
 * then reports the tapped position to the listener. Selection and edit marks are stored by index,
 * so `setImages` leaves both as they were.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.base.R
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import java.io.File

/**
 * 图片缩略图列表适配器
 */
@SuppressLint("RestrictedApi")
class LuxuryImageListAdapter : RecyclerView.Adapter<LuxuryImageListAdapter.ImageViewHolder>() {
    
    /**
     * Each entry is used as a local file path; `bind` turns it into a file URI.
     */
    private val images = mutableListOf<String>()
    /**
     * Because this is a set, marking the same index twice has no effect.
     */
    private val editedImages = mutableSetOf<Int>()  // 记录已修改的图片索引
    /**
     * Starts at 0, so the first item is highlighted until something else is selected.
     */
    private var selectedPosition = 0
    private var onImageSelectedListener: ((Int) -> Unit)? = null
    
    /**
     * 设置图片列表
     */
    fun setImages(newImages: List<String>) {
        images.clear()
        images.addAll(newImages)
        notifyDataSetChanged()
    }
    
    /**
     * 设置图片选择监听器
     */
    fun setOnImageSelectedListener(listener: (Int) -> Unit) {
        onImageSelectedListener = listener
    }
    
    /**
     * 设置当前选中的图片
     */
    fun setSelectedPosition(position: Int) {
        // Rebinds both the old and the new item so the stroke moves. The position is not
        // range-checked here.
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }
    
    /**
     * 标记图片为已修改（添加"已修改"标识）
     */
    fun markAsEdited(position: Int) {
        // Out-of-range indices and indices that are already marked are ignored, so neither causes
        // an extra rebind.
        if (position in images.indices && !editedImages.contains(position)) {
            editedImages.add(position)
            notifyItemChanged(position)
        }
    }
    
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val isSelected = position == selectedPosition
        val isEdited = editedImages.contains(position)
        holder.bind(images[position], isSelected, isEdited)
        
        // The listener keeps the position from this bind. The highlight is updated before the
        // external listener is called.
        holder.itemView.setOnClickListener {
            setSelectedPosition(position)
            onImageSelectedListener?.invoke(position)
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.luxury_item_image_thumbnail,
            parent,
            false
        )
        return ImageViewHolder(view)
    }
    
    override fun getItemCount(): Int = images.size
    
    /**
     * 图片缩略图ViewHolder
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ZZSimpleDraweeView = itemView.findViewById(R.id.luxury_item_image)
        private val viewStroke: View = itemView.findViewById(R.id.luxury_view_stroke)
        private val tvEdited: View = itemView.findViewById(R.id.luxury_tv_edited)
        
        fun bind(filePath: String, isSelected: Boolean, isEdited: Boolean) {
            // Setting null first drops whatever image the reused holder showed before the new file
            // URI is set.
            imageView.setImageURI(null as android.net.Uri?)
            imageView.setImageURI(Uri.fromFile(File(filePath)))
            viewStroke.visibility = if (isSelected) View.VISIBLE else View.GONE
            tvEdited.visibility = if (isEdited) View.VISIBLE else View.GONE
        }
    }
}
