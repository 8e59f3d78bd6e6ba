/*
 * Lists preview images as thumbnails and highlights the one whose image index matches the current
 * selection. submitList replaces the whole list and the selection, while select redraws only the
 * rows of the old and new selection. Each holder loads a resized thumbnail and shows the highlight
 * only once that URL has finished loading. To support this, the adapter keeps a set of loaded URLs
 * that holders read and fill through a callback. A per-holder generation counter drops load
 * callbacks that arrive after the holder was rebound, and taps hand the bound image to the
 * adapter's click callback.
 */
package com.ralsavex.module.imagepreviewoverlay

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.imagepreviewoverlay.databinding.ImagepreviewoverlayItemThumbBinding
import com.ralsavex.uilib.util.UIImageUtils
import app.core.imagepreview.overlay.PreviewImage

@NBSInstrumented
internal class PreviewThumbAdapter(
    private val onThumbClick: (PreviewImage) -> Unit
) : RecyclerView.Adapter<PreviewThumbAdapter.ThumbViewHolder>() {

    /**
     * Rows in display order; a row's position need not equal its image's index field, so selection
     * lookups match on index.
     */
    private val data = mutableListOf<PreviewImage>()
    /**
     * Selection is kept as an image index, not a list position.
     */
    private var selectedImageIndex = 0
    /**
     * URLs whose thumbnails finished loading; all holders share it and it is kept across
     * submitList, so a reloaded list can highlight at once.
     */
    private val loadedThumbUrls = mutableSetOf<String>()

    fun submitList(newData: List<PreviewImage>, selectedIndex: Int) {
        // When an installed patch handles the call (isSupported), it replaces the body and the
        // method returns at once; the same guard opens the other methods.
        if (PatchProxy.proxy(arrayOf<Any?>(newData, selectedIndex), this, changeQuickRedirect, false, 63887, arrayOf<Class<*>>(MutableList::class.java, Int::class.java), Void.TYPE).isSupported) return
        data.clear()
        data.addAll(newData)
        selectedImageIndex = selectedIndex
        // A full refresh, since both the rows and the selection may change.
        notifyDataSetChanged()
    }

    fun select(imageIndex: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(imageIndex), this, changeQuickRedirect, false, 63888, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) return
        if (selectedImageIndex == imageIndex) return
        // Positions are found by image index: with indices 4, 7, 9 at positions 0 to 2, select(9)
        // after 4 rebinds positions 0 and 2. An index missing from the list gives -1, and that row
        // is skipped.
        val oldPosition = data.indexOfFirst { it.index == selectedImageIndex }
        val newPosition = data.indexOfFirst { it.index == imageIndex }
        selectedImageIndex = imageIndex
        if (oldPosition >= 0) notifyItemChanged(oldPosition)
        if (newPosition >= 0) notifyItemChanged(newPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbViewHolder {
        val r = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 63889, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ThumbViewHolder::class.java)
        if (r.isSupported) return r.result as ThumbViewHolder
        // isThumbSelected reads the adapter's selection when it is called, so a load that finishes
        // after select still sees the newest choice.
        return ThumbViewHolder(
            ImagepreviewoverlayItemThumbBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            loadedThumbUrls,
            onThumbLoaded = { url -> loadedThumbUrls.add(url) },
            isThumbSelected = { image -> image?.index == selectedImageIndex },
            onThumbClick = onThumbClick
        )
    }

    override fun getItemCount(): Int {
        val r = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 63891, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (r.isSupported) return r.result as Int
        return data.size
    }

    override fun onBindViewHolder(holder: ThumbViewHolder, position: Int) {
        // Tags the row for instrumentation before the patch guard, so this runs even when a patch
        // takes over.
        NBSActionInstrumentation.setRowTagForList(holder, position)
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 63890, arrayOf<Class<*>>(ThumbViewHolder::class.java, Int::class.java), Void.TYPE).isSupported) return
        // getOrNull gives a null image for an out-of-range position; the holder then shows no
        // highlight and ignores taps.
        holder.bind(data.getOrNull(position), selectedImageIndex)
    }

    @NBSInstrumented
    internal class ThumbViewHolder(
        private val binding: ImagepreviewoverlayItemThumbBinding,
        private val loadedThumbUrls: Set<String>,
        internal val onThumbLoaded: (String) -> Unit,
        internal val isThumbSelected: (PreviewImage?) -> Boolean,
        private val onThumbClick: (PreviewImage) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        // Bumped on every bind so that callbacks of an earlier image load are ignored.
        internal var bindGeneration = 0

        fun bind(image: PreviewImage?, selectedIndex: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(image, selectedIndex), this, changeQuickRedirect, false, 63894, arrayOf<Class<*>>(PreviewImage::class.java, Int::class.java), Void.TYPE).isSupported) return
            // Captured per bind; load callbacks compare it with bindGeneration to tell whether the
            // holder has since been rebound.
            val generation = ++bindGeneration
            // A null result becomes an empty string here.
            val url = UIImageUtils.getResizedImageUrl(image?.url, 300).orEmpty()
            // Highlights now only if this URL loaded earlier; otherwise the highlight waits for
            // onFinalImageSet.
            updateSelected(image != null && image.index == selectedIndex && loadedThumbUrls.contains(url))
            UIImageUtils.loadImageWithControllerListener(
                binding.sdvThumb,
                url,
                object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
                        if (PatchProxy.proxy(arrayOf<Any?>(id, imageInfo, anim), this, changeQuickRedirect, false, 63898, arrayOf<Class<*>>(String::class.java, ImageInfo::class.java, Animatable::class.java), Void.TYPE).isSupported) return
                        super.onFinalImageSet(id, imageInfo, anim)
                        // Blank URLs are never recorded as loaded.
                        if (generation != bindGeneration || url.isBlank()) return
                        onThumbLoaded(url)
                        updateSelected(isThumbSelected(image))
                    }

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        if (PatchProxy.proxy(arrayOf<Any?>(id, throwable), this, changeQuickRedirect, false, 63899, arrayOf<Class<*>>(String::class.java, Throwable::class.java), Void.TYPE).isSupported) return
                        super.onFailure(id, throwable)
                        // A failed load always hides the highlight, unless the holder was rebound
                        // meanwhile.
                        if (generation == bindGeneration) updateSelected(false)
                    }
                }
            )
            // Replaces any listener from an earlier bind, so taps report the current image.
            binding.root.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)
                image?.let(onThumbClick)
                NBSActionInstrumentation.onClickEventExit()
            }
        }

        private fun updateSelected(selected: Boolean) {
            if (PatchProxy.proxy(arrayOf<Any?>(selected), this, changeQuickRedirect, false, 63895, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) return
            // The overlay and the badge both follow the same flag.
            binding.viewSelected.visibility = if (selected) View.VISIBLE else View.GONE
            binding.ivSelectedBadge.visibility = if (selected) View.VISIBLE else View.GONE
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
