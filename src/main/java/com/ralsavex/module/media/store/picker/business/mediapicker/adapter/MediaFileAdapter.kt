/*
 * Binds media files into square grid cells: videos get a play icon and duration, and images get a
 * selection checkbox. Selection state is read from the view model at bind time. In template mode
 * the checkbox is marked when the file is in the template list; otherwise it shows the file's
 * 1-based place in the selected list. Thumbnail clicks and checkbox-area clicks go to the
 * constructor callbacks. The owner must set itemWidth before binding, since it sizes every cell
 * and image request.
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
import com.ralsavex.module.media.store.base.VideoFile
import com.ralsavex.module.media.store.base.widget.recyclerview.ObservableListAdapter
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterMediaFileBinding
import app.image.util.DurationFormatter
import app.media.model.LayoutIds
import app.media.model.MediaStoreResourceIds
import media.picker.loader.PickerImageLoader

@NBSInstrumented
internal class MediaFileAdapter(
    private val mediaPickerViewModel: MediaPickerViewModel,
    private val onClickItem: (MediaFile) -> Unit,
    private val onClickItemCheckBox: (item: MediaFile, check: Boolean) -> Unit,
) : ObservableListAdapter<MediaFile, MediaFileViewHolder>() {

    /**
     * Pixel side length for both the image view and the decoded image. It is read on every bind,
     * so cells bound while it is still 0 get zero width and height.
     */
    var itemWidth = 0
    /**
     * Read once at construction; nothing here reassigns it, so a later change in the view model
     * does not switch this adapter's checkbox style.
     */
    private var templateStyle = mediaPickerViewModel.supportTemplate()

    override fun onBindViewHolder(holder: MediaFileViewHolder, position: Int) {
        // A null item returns before any update, so the holder keeps whatever it showed from its
        // previous item.
        val item = getItem(position) ?: return

        val viewBinding = holder.viewBinding
        viewBinding.itemData = item

        viewBinding.mediaFileMimeType.visibility = View.GONE

        // Both branches set every toggled view, because recycled holders would otherwise keep the
        // previous item's play icon, duration, checkbox or mask.
        if (item.isVideo()) {
            // Throws ClassCastException if isVideo() is true for an item that is not a VideoFile;
            // the cast is what lets duration be read below.
            item as VideoFile
            viewBinding.mediaFilePlay.visibility = View.VISIBLE
            viewBinding.mediaDuration.visibility = View.VISIBLE
            // Videos have no checkbox, so they can only be acted on through onClickItem.
            viewBinding.mediaFileCheckboxContainer.visibility = View.GONE

            // Videos are masked while any file is selected
            val selectedMediaFiles = mediaPickerViewModel.selectedMediaFiles.value
            // Null and empty lists both leave the video unmasked. The mask reflects selection at
            // bind time only, so visible cells change only when rebound.
            if (!selectedMediaFiles.isNullOrEmpty()) {
                viewBinding.mediaFileDisableMask.visibility = View.VISIBLE
            } else {
                viewBinding.mediaFileDisableMask.visibility = View.GONE
            }

            viewBinding.mediaDuration.text = DurationFormatter.formatDuration(item.duration)
        } else {
            viewBinding.mediaFilePlay.visibility = View.GONE
            viewBinding.mediaDuration.visibility = View.GONE
            viewBinding.mediaFileCheckboxContainer.visibility = View.VISIBLE
            viewBinding.mediaFileDisableMask.visibility = View.GONE

            val selectIndex: Int
            if (templateStyle) {
                viewBinding.mediaFileCheckbox.background = ContextCompat.getDrawable(
                    viewBinding.mediaFileCheckbox.context,
                    MediaStoreResourceIds.media_store_icon_album_template_checkbox
                )

                // Compares the item with each entry's mediaFile using equals. For example, a file
                // that is the third template entry gives 2 and a selected box; a null list or an
                // absent file gives -1.
                selectIndex = mediaPickerViewModel.templateMediaList.value?.map { it.mediaFile }
                    ?.indexOf(item) ?: -1
                viewBinding.mediaFileCheckbox.isSelected = selectIndex >= 0
            } else {
                viewBinding.mediaFileCheckbox.background = ContextCompat.getDrawable(
                    viewBinding.mediaFileCheckbox.context,
                    MediaStoreResourceIds.media_store_ic_circle_checkbox
                )

                // If the item is second in the selected list, the index is 1 and the box shows
                // "2". If it is absent, -1 gives an unselected box with blank text.
                selectIndex = mediaPickerViewModel.selectedMediaFiles.value?.indexOf(item) ?: -1
                viewBinding.mediaFileCheckbox.isSelected = selectIndex >= 0
                viewBinding.mediaFileCheckbox.text = if (selectIndex >= 0) {
                    (selectIndex + 1).toString()
                } else {
                    ""
                }
            }
        }

        // Width and height both come from itemWidth, which keeps each cell square.
        val params = viewBinding.mediaFile.layoutParams
        params.width = itemWidth
        params.height = itemWidth
        viewBinding.mediaFile.layoutParams = params

        // Loads the resolved uri decoded to itemWidth square, showing the failure drawable as the
        // placeholder.
        PickerImageLoader.optionsFor(viewBinding.mediaFile).apply {
            uri = InternalCacheMgr.instance.resolveUri(item)
            placeholder = ContextCompat.getDrawable(
                viewBinding.mediaFile.context,
                MediaStoreResourceIds.media_store_image_failure
            )
        }.setSize(itemWidth, itemWidth).show()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaFileViewHolder {
        val binding = DataBindingUtil.inflate<MediaStoreAdapterMediaFileBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.media_store_adapter_media_file,
            parent,
            false
        )
        val holder = MediaFileViewHolder(binding)
        holder.viewBinding.mediaFile.scaleType = ImageView.ScaleType.CENTER_CROP
        // layoutPosition is read at click time, so the click reaches the item now shown; if
        // getItem returns null, the click is dropped.
        holder.viewBinding.mediaFile.setOnClickListener {
            onClickItem.invoke(getItem(holder.layoutPosition) ?: return@setOnClickListener)
        }
        // Passes the opposite of the checkbox's current state as the requested state. The adapter
        // never flips the box itself, so it changes only after a rebind.
        holder.viewBinding.mediaFileCheckboxContainer.setOnClickListener {
            onClickItemCheckBox.invoke(
                getItem(holder.layoutPosition) ?: return@setOnClickListener,
                !holder.viewBinding.mediaFileCheckbox.isSelected
            )
        }
        return holder
    }

}
