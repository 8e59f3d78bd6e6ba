/*
 * Shows a horizontal carousel of images inside a dialog, one image view per item. Callers fill the
 * list with refreshData and may register a click callback. When a bound image is clicked, the
 * adapter routes to the item's jumpUrl and then invokes the callback with the position and item.
 */
package com.dortefen.ralsavex.fragment.info.eagle.dialog

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.ralsavex.publish.pangu.vo.PopWindowCarouselItem
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

import app.router.RouteHelper

class PublishCarouselDialogAdapter(
    val dialog: EagleInfoDetailPublishCarouselDialog
) : RecyclerView.Adapter<PublishCarouselDialogViewHolder>() {

    private var onItemClickCallback: ((position:Int, item: PopWindowCarouselItem) -> Unit)? = null
    /**
     * Backing list read by getItemCount, onBindViewHolder and getData.
     */
    val data = arrayListOf<PopWindowCarouselItem>()

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PublishCarouselDialogViewHolder, position: Int) {
        val item = data[position]
        UIImageUtils.loadImageNoAutoPlay(holder.sdv, UIImageUtils.getImageUrl(item.imgUrl, 0))
        // The listener captures the item and position from this bind, so a recycled view gets a
        // fresh listener on each bind.
        holder.sdv.setOnClickListener {
            // 跳转 jumpUrl
            RouteHelper.parseRouteBusFromString(item.jumpUrl).navigate(holder.sdv.context)

            // Runs after navigation has been started; a null callback means only the route is
            // followed.
            onItemClickCallback?.invoke(position, item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PublishCarouselDialogViewHolder {
        val context = parent.context
        return PublishCarouselDialogViewHolder(
            ZZSimpleDraweeView(context).apply {
                // Fixed item size shared with the item decoration, so the spacing there matches
                // these dimensions.
                layoutParams = ViewGroup.LayoutParams(
                    PublishCarouselDialogItemDecoration.sa295, PublishCarouselDialogItemDecoration.sa330
                )
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            })
    }

    /**
     * Replaces the whole list, and a null or empty list leaves it empty. It does not notify the
     * RecyclerView, so callers must trigger a notify call for the change to show.
     */
    fun refreshData(list: List<PopWindowCarouselItem>?){
        data.clear()
        if(!list.isNullOrEmpty()){
            data.addAll(list)
        }
    }

    fun setOnItemClickListener(callback: ((position:Int, item: PopWindowCarouselItem) -> Unit)?){
        this.onItemClickCallback = callback
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getData(position: Int): PopWindowCarouselItem? = data.getOrNull(position)
}
