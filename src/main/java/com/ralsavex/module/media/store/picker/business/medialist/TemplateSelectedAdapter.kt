/*
 * Shows a row of template slots, each filled with a picked media file or an image path, or else
 * showing the template's default picture, and tracks one selected slot by position in
 * selectedIndex. Picking a file fills the selected slot and moves the selection forward to the
 * next empty slot, wrapping around. Removing a file, either through unSelectedImage or a row's
 * delete icon, empties that slot and makes it the selected one. Each change redraws the affected
 * rows with notifyItemChanged, and the three callbacks report the position and item to the caller.
 * A selectedIndex of -1 means no empty slot was left to select.
 */
package com.ralsavex.module.media.store.picker.business.medialist

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.base.widget.recyclerview.ObservableListAdapter
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterTemplateImageSelectedBinding
import app.media.model.LayoutIds
import app.media.model.MediaStoreResourceIds
import app.media.store.module.core.common.NetConfig
import com.ralsavex.module.media.store.shared.util.ImageCornerUtils
import media.picker.fragment.color.ColorResolver
import media.picker.loader.PickerImageLoader

class TemplateSelectedAdapter(
    var selectedIndex: Int = 0,
    private val onClickItem: (Int, TemplateMediaData) -> Unit,
    private val onClickItemDelete: (Int, TemplateMediaData) -> Unit,
    private val onSelectItem: (Int, TemplateMediaData) -> Unit,
) : ObservableListAdapter<TemplateMediaData, TemplateImageSelectedViewHolder>() {
    // 选中当前图
    fun selectedImage(mediaFile: MediaFile){
        // At -1 every slot is already filled, so the picked file is ignored and no row changes.
        if(selectedIndex == -1) return
        getItem(selectedIndex)?.let {
            // The slot's template text is copied onto the file, and realPic is cleared so the slot
            // holds only the new file.
            mediaFile.templateName = it.template.text
            it.mediaFile = mediaFile
            it.template.realPic = null
        }
        // Redraws the filled slot before the selection moves off it.
        notifyItemChanged(selectedIndex)
        selectedNextItem()
    }

    // 选中下一张未选中图
    fun selectedNextItem() {
        val length = itemCount
        for (i in 0 until length) {
            // The search starts at the current slot and wraps: with 4 items and selectedIndex 2 it
            // checks 2, 3, 0, 1.
            val index = (selectedIndex + i) % length
            val item = getItem(index)
            if (item != null && !item.hasPicture()) {
                selectedIndex = index
                notifyItemChanged(index)
                onSelectItem.invoke(selectedIndex, getItem(selectedIndex)!!)
                return
            }
        }
        // Reached when every slot has a picture or the list is empty.
        selectedIndex = -1
    }

    // 取消选中
    fun unSelectedImage(mediaFile: MediaFile) {
        val path = mediaFile.uri.toString()
        val index =data?.indexOfFirst {
            // A slot with a mediaFile matches by equals; only slots without one are compared by
            // realPic against the file's URI string.
            it.mediaFile?.equals(mediaFile) ?: (it.template.realPic == path)
        }
        // The result is null when there is no data, and -1 when no slot holds this file; in both
        // cases nothing changes.
        if (index == null || index == -1) return

        // Redraws the old selected row so it loses its mark before the emptied slot becomes
        // selected.
        notifyItemChanged(selectedIndex)
        getItem(index)?.let {
            it.mediaFile = null
            it.template.realPic = null
        }
        selectedIndex = index
        notifyItemChanged(selectedIndex)
        onSelectItem.invoke(selectedIndex, getItem(selectedIndex)!!)
    }

    override fun onBindViewHolder(holder: TemplateImageSelectedViewHolder, position: Int) {
        val item = getItem(position) as TemplateMediaData? ?: return
        val dp = (holder.itemView.resources.displayMetrics.density)
        val viewBinding = holder.viewBinding

        // hasPicture decides which of the two image views is shown; the delete icon appears only
        // on filled slots.
        val hasPicture = item.hasPicture()
        viewBinding.imgContent.visibility = if (hasPicture) View.VISIBLE else View.GONE
        viewBinding.imgIconDelete.visibility = if (hasPicture) View.VISIBLE else View.GONE
        viewBinding.imgTemplate.visibility = if (hasPicture) View.GONE else View.VISIBLE

        if (hasPicture) {
            val mediaFile = item.mediaFile
            // A picked file takes priority, and realPic is loaded only when no file is set; both
            // use the failure drawable as placeholder.
            if (mediaFile != null) {
                PickerImageLoader.optionsFor(viewBinding.imgContent)
                    .also {
                        it.uri = InternalCacheMgr.resolveUri(mediaFile)
                        it.placeholder = ContextCompat.getDrawable(
                            viewBinding.imgContent.context,
                            MediaStoreResourceIds.media_store_image_failure
                        )
                    }.show()
            } else {
                item.template.realPic?.let {
                    PickerImageLoader.optionsFor(viewBinding.imgContent)
                        .also { options ->
                            options.uri = Uri.parse(it)
                            options.placeholder = ContextCompat.getDrawable(
                                viewBinding.imgContent.context,
                                MediaStoreResourceIds.media_store_image_failure
                            )
                        }.show()
                }
            }
        } else {
            // Empty slots show the template's default picture, and nothing is loaded when it is
            // null.
            item.template.defaultPhotoPic?.let {
                PickerImageLoader.optionsFor(viewBinding.imgTemplate)
                    .also { options ->
                        options.uri = Uri.parse(it)
                    }.show()
            }
        }

        val isTemplateNameEmpty = item.template.text.isNullOrEmpty()
        // Compared by position, so when selectedIndex is -1 no row gets the selected mark or name
        // color.
        val isSelected = position == selectedIndex
        viewBinding.textTemplateName.visibility = if (isTemplateNameEmpty) View.GONE else View.VISIBLE
        if (!isTemplateNameEmpty) {
            viewBinding.textTemplateName.text = item.template.text
            viewBinding.textTemplateName.setTextColor(
                ColorResolver.resolveColor(
                    viewBinding.textTemplateName.context,
                    if (isSelected) NetConfig.media_store_main_color else NetConfig.media_store_white_alpha_60
                )
            )
        }

        viewBinding.selectedMark.visibility = if (isSelected) View.VISIBLE else View.GONE

        // The tip shows only when it exists and has non-empty text.
        val hasTip = item.template.tip != null && !item.template.tip?.text.isNullOrEmpty()
        viewBinding.templateTip.visibility = if (hasTip) View.VISIBLE else View.GONE
        viewBinding.templateTip.text = item.template.tip?.text
        // A missing or empty color falls back to white; any other value goes to Color.parseColor,
        // which accepts forms such as #RRGGBB and throws on text it cannot parse.
        item.template.tip?.textColor.let {
            if (it.isNullOrEmpty()) {
                viewBinding.templateTip.setTextColor(
                    ColorResolver.resolveColor(
                        viewBinding.templateTip.context,
                        NetConfig.white
                    )
                )
            } else {
                viewBinding.templateTip.setTextColor(Color.parseColor(it))
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TemplateImageSelectedViewHolder {
        return TemplateImageSelectedViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutIds.media_store_adapter_template_image_selected,
                parent,
                false
            ) as MediaStoreAdapterTemplateImageSelectedBinding
        ).apply {
            // Corner radius is 4dp in pixels; at density 3.0 that is 12px.
            ImageCornerUtils.applyRoundedCorners(
                viewBinding.itemContent,
                4 * (parent.resources.displayMetrics.density)
            )
            viewBinding.imgTemplate.scaleType = ImageView.ScaleType.FIT_XY
            viewBinding.imgContent.scaleType = ImageView.ScaleType.CENTER_CROP
            viewBinding.itemContent.setOnClickListener {
                // layoutPosition is read at click time, so the item is the one currently bound to
                // this holder.
                getItem(layoutPosition)?.also {
                    // Only an empty slot takes the selection, and all rows are redrawn so the old
                    // mark clears; onClickItem fires for filled slots too.
                    if(!it.hasPicture()){
                        selectedIndex = this.layoutPosition
                        notifyDataSetChanged()
                    }
                    onClickItem.invoke(this.layoutPosition, it)
                }
            }

            viewBinding.imgIconDelete.setOnClickListener {
                getItem(layoutPosition)?.also {
                    // The old selected row is redrawn first, then the deleted slot becomes
                    // selected and is emptied. Unlike unSelectedImage, this path reports through
                    // onClickItemDelete and not onSelectItem.
                    notifyItemChanged(selectedIndex)
                    selectedIndex = this.layoutPosition

                    it.mediaFile = null
                    it.template.realPic = null
                    notifyItemChanged(layoutPosition)
                    onClickItemDelete.invoke(this.layoutPosition, it)
                }
            }
        }
    }
}
