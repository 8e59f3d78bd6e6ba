/*
 * Shows a horizontal strip of 60dp square thumbnails for image groups and highlights the selected
 * one. Selection lives in each TopImageData's selected flag: refreshItem swaps in one entry, marks
 * only its groupIndex as selected and redraws everything. Binding a selected item adds a position
 * counter to the title, shows the background and places a white dot at the item's poiX/poiY bias.
 * Once the thumbnail image has finished loading, the dot pulses by growing and then shrinking
 * back. Taps are passed to the registered OnClickListener with the bound position and item.
 */
package com.ralsavex.base.imagepreviewer.luxury

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.image.previewer.R
import app.gallery.tab.DimensionUtils
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.ralsavex.base.imagepreviewer.common.TopImageData
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

class LuxuryLocalTopImageAdapter(
    private var vo: ArrayList<TopImageData>,
    private val useTabIndexDisplay:Boolean = false,
) : RecyclerView.Adapter<LuxuryLocalTopImageAdapter.LuxuryLocalTopImageViewHolder>() {

    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int {
        return vo.size
    }

    /**
     * data.groupIndex must be a valid index into vo, or the assignment throws; every other entry
     * is marked unselected.
     */
    fun refreshItem(data:TopImageData){
        vo[data.groupIndex] = data
        vo.forEachIndexed { index, topImageData ->
            topImageData.selected = index == data.groupIndex
        }
        notifyDataSetChanged()
    }

    fun updateData(data:ArrayList<TopImageData>){
        vo = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: LuxuryLocalTopImageViewHolder,
        position: Int
    ) {

        // An out-of-range position leaves the holder as it is instead of throwing.
        val item = vo.getOrNull(position) ?: return
        if (item.selected == true) {
            // "current/total" either over the groups or over the images inside the group
            val indexTitle = if (useTabIndexDisplay) {
                "${item.groupIndex + 1}/${item.totalGroupCount}"
            } else {
                 "${item.itemIndexInGroup + 1}/${item.groupItemCount}"
            }
            // For example, groupIndex 1 with totalGroupCount 4 appends "2/4" to the title.
            holder.tvImgIndex.text = "${item.title}${indexTitle}"
            (holder.ivWhiteDot.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = item.poiX
                verticalBias = item.poiY
            }.let {
                holder.ivWhiteDot.layoutParams = it
            }
            // The dot stays hidden but keeps its layout space until the pulse animation starts and
            // makes it visible.
            holder.ivWhiteDot.visibility = View.INVISIBLE
            holder.bgItem.visibility = View.VISIBLE
            holder.tvImgIndex.setTypeface(null, Typeface.BOLD)

        } else {
            holder.tvImgIndex.text = item.title

            // GONE matters here because holders are recycled and may still show a previously
            // selected item's dot and background.
            holder.ivWhiteDot.visibility = View.GONE
            holder.bgItem.visibility = View.GONE
            holder.tvImgIndex.setTypeface(null, Typeface.NORMAL)
        }
        // Loading at size 300 is passed through getImageUrl, and the listener starts the dot pulse
        // only after the final image is set.
        UIImageUtils.loadImageWithControllerListener(
            holder.sdvTopImg,
            UIImageUtils.getImageUrl(item.img, 300),
            object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    // The pulse runs only if the item is still selected and neither coordinate
                    // prints as "0.0".
                    if (item.selected == true && item.poiX.toString() != "0.0" && item.poiY.toString() != "0.0") {
                        dotDoAnim(holder.ivWhiteDot)
                    }
                }
            })

        holder.itemView.setOnClickListener {
            // The position captured at bind time is reported, not the holder's current adapter
            // position.
            onClickListener?.onClick(holder.itemView, position, item)
        }
    }

    public interface OnClickListener {
        fun onClick(view: View, pos: Int, data: TopImageData)
    }

    private class DotAnimatorListener(private val view: ImageView) : AnimatorListenerAdapter() {
        /**
         * The flag stops an end callback that follows a cancel from starting the shrink-back.
         */
        private var cancelled = false
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            if (cancelled) {
                return
            }
            view.clearAnimation()
            // Clearing the listener ensures the shrink back to scale 1 does not trigger another
            // shrink when it ends.
            view.animate().scaleX(1f).scaleY(1f).setDuration(700L).setListener(null).start()
        }

    }

    private fun dotDoAnim(view: ImageView) {
        // Any running pulse is cancelled first, so its listener marks itself cancelled and does
        // not shrink the dot mid-grow.
        view.clearAnimation()
        view.animate().cancel()

        view.animate().scaleX(1.6f).scaleY(1.6f).setDuration(700L)
            .setListener(DotAnimatorListener(view))
            .start()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LuxuryLocalTopImageViewHolder {
        // The view is inflated against parent without attaching it, so it gets RecyclerView layout
        // params that can be cast below.
        val view = LayoutInflater.from(UtilExport.APP.getApplicationContext()).inflate(
            R.layout.image_previewer_original_rv_top_image_item, parent, false
        )
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // This fixed size and end margin replace whatever the layout file declares.
        layoutParams.height = DimensionUtils.dpToPx(60f)
        layoutParams.width = DimensionUtils.dpToPx(60f)
        layoutParams.marginEnd = DimensionUtils.dpToPx(16f)
        view.layoutParams = layoutParams
        return LuxuryLocalTopImageViewHolder(view)
    }

    class LuxuryLocalTopImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder and reused on every bind.
         */
        val sdvTopImg = itemView.findViewById<ZZSimpleDraweeView>(R.id.sdv_top_image)
        val ivWhiteDot = itemView.findViewById<ImageView>(R.id.iv_white_dot)
        val tvImgIndex = itemView.findViewById<TextView>(R.id.tv_img_index)
        val bgItem = itemView.findViewById<View>(R.id.bg_item)
    }
}
