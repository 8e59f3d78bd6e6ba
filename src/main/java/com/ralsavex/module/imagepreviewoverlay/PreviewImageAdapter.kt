package com.ralsavex.module.imagepreviewoverlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.imagepreview.overlay.PreviewPage
import com.ralsavex.module.imagepreviewoverlay.databinding.ImagepreviewoverlayItemImageBinding

/**
 * The main image pager: one zoomable image a page. onFirstTargetImageComplete runs once, when the
 * image of the page given to submitList has loaded (or failed); onZoomStateChanged gets the page
 * position and whether it is zoomed now.
 */
internal class PreviewImageAdapter(
    private val onFirstTargetImageComplete: () -> Unit,
    private val onZoomStateChanged: (Int, Boolean) -> Unit,
) : RecyclerView.Adapter<PreviewImageAdapter.ImageViewHolder>() {

    private val data = mutableListOf<PreviewPage>()
    private val holders = mutableSetOf<ImageViewHolder>()
    private var targetPosition = RecyclerView.NO_POSITION
    private var targetReported = false

    fun submitList(pages: List<PreviewPage>, targetPosition: Int) {
        data.clear()
        data.addAll(pages)
        this.targetPosition = targetPosition
        targetReported = false
        notifyDataSetChanged()
    }

    /** Puts every shown page but position back to scale 1, without telling the listener. */
    fun resetZoomExcept(position: Int) {
        holders.filter { it.bindingAdapterPosition != position }.forEach { it.binding.zoomImage.reset(false) }
    }

    fun isZoomed(position: Int): Boolean =
        holders.firstOrNull { it.bindingAdapterPosition == position }?.binding?.zoomImage?.zoomed == true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val holder = ImageViewHolder(ImagepreviewoverlayItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holders.add(holder)
        return holder
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val zoomImage = holder.binding.zoomImage
        zoomImage.reset(false)
        zoomImage.setOnZoomStateChanged { zoomed ->
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) onZoomStateChanged(adapterPosition, zoomed)
        }
        holder.binding.progressWheel.visibility = View.VISIBLE
        val url = data.getOrNull(position)?.image?.url
        zoomImage.setImageUrl(url) {
            // A recycled holder may finish an earlier load; only the page it still shows counts.
            if (holder.bindingAdapterPosition != position) return@setImageUrl
            holder.binding.progressWheel.visibility = View.GONE
            if (position == targetPosition && !targetReported) {
                targetReported = true
                onFirstTargetImageComplete()
            }
        }
    }

    override fun getItemCount(): Int = data.size

    internal class ImageViewHolder(val binding: ImagepreviewoverlayItemImageBinding) : RecyclerView.ViewHolder(binding.root)
}
