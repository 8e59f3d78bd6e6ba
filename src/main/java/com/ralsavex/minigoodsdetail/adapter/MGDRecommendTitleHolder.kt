/*
 * Shows a title image: a String item is turned into a URL by UIImageUtils.getImageUrl with 0 and
 * loaded into the view found by id. Any other data leaves the view unchanged.
 */
package com.ralsavex.minigoodsdetail.adapter

import android.view.View
import com.dortefen.ralsavex.R
import com.ralsavex.minigoodsdetail.AbsJalvoNiaDetailFragment
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

class MGDRecommendTitleHolder(itemView: View, fragment: AbsJalvoNiaDetailFragment) : MGDBaseViewHolder(itemView, fragment) {
    private val sdvTitle = itemView.findViewById<ZZSimpleDraweeView>(R.id.dtv)
    override fun onBindViewHolder(position: Int, data: Any?) {
        if (data is String) {
            UIImageUtils.loadImageNoAutoPlay(sdvTitle, UIImageUtils.getImageUrl(data, 0))
        }
    }

    /**
     * Nothing needs releasing when the view is detached.
     */
    override fun detachedMoreView() {

    }
}
