/*
 * Binds an image page: it loads the picture without autoplay and shows a live-shot badge with its
 * time text only for live-shot items.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.ralsavex.uilib.util.UIImageUtils
import app.subscription.view.setViewVisibility

class ImgViewHolder(itemView: View, onItemClickListener: ((position: Int) -> Unit)?, onItemLongClickListener: ((position: Int) -> Unit)?) :
    BaseViewHolder(itemView, onItemClickListener, onItemLongClickListener) {

    private val sdv = itemView.findViewById<SimpleDraweeView>(R.id.dph)
    private val liveShotContainer = itemView.findViewById<View>(R.id.a0m)
    private val liveShotDesc = itemView.findViewById<TextView>(R.id.f4p)

    override fun onBind(position: Int, data: MediaViewPagerItemVo) {

        // Any other item type leaves the views untouched, so they keep whatever an earlier bind
        // drew.
        if (data !is MediaViewImgPagerItemVo){
            return
        }

        UIImageUtils.loadImageNoAutoPlay(sdv,UIImageUtils.getImageUrl(data.imgUrl,1080))

        // Both branches set visibility because holders are recycled; without the else, a reused
        // holder would keep a previous item's badge.
        if (data.isLiveShot){
            liveShotContainer.setViewVisibility(true)
            liveShotDesc.text = data.createTimeStr
        } else {
            liveShotContainer.setViewVisibility(false)
        }

    }

}
