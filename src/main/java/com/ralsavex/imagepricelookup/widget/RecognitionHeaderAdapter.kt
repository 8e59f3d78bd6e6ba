package com.ralsavex.imagepricelookup.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralsavex.imagepricelookup.databinding.PricelookupItemPhotoBinding

/**
 * The photo row of [RecognitionHeaderView]: one thumbnail per recognized image, the selected one
 * framed. A tap selects the photo and tells the item click listener its position.
 */
class RecognitionHeaderAdapter(private val data: ArrayList<PhotoData>) :
    RecyclerView.Adapter<RecognitionHeaderAdapter.PhotoViewHolder>() {

    private var selectedPosition = 0
    private var onItemClickListener: ((Int) -> Unit)? = null

    class PhotoViewHolder(val binding: PricelookupItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    /** Replaces the photos; a selection past the new end falls back to the first photo. */
    fun updateData(list: List<PhotoData>) {
        data.clear()
        data.addAll(list)
        if (selectedPosition >= data.size) {
            selectedPosition = 0
        }
        notifyDataSetChanged()
    }

    fun addData(photo: PhotoData) {
        data.add(photo)
        notifyItemInserted(data.size - 1)
    }

    /** Positions outside the list are ignored. */
    fun updateItem(position: Int, photo: PhotoData) {
        if (position < 0 || position >= data.size) return
        data[position] = photo
        notifyItemChanged(position)
    }

    fun getSelectedPosition(): Int = selectedPosition

    /** Positions outside the list are ignored. */
    fun setSelectedPosition(position: Int) {
        if (position < 0 || position >= data.size || position == selectedPosition) return
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(PricelookupItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = data[position]
        val image = holder.binding.photoImage
        if (photo.isBitmap && photo.imageBitmap != null) {
            Glide.with(image).clear(image)
            image.setImageBitmap(photo.imageBitmap)
        } else {
            Glide.with(image).load(photo.imageUrl).into(image)
        }
        holder.binding.selectionBorder.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectedPosition(current)
            onItemClickListener?.invoke(current)
        }
    }
}
