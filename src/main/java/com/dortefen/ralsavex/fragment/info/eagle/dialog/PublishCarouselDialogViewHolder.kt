/*
 * Wraps the image view that serves as each carousel item's entire view.
 */
package com.dortefen.ralsavex.fragment.info.eagle.dialog

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

class PublishCarouselDialogViewHolder(
    val sdv: SimpleDraweeView
) : RecyclerView.ViewHolder(sdv)
