/*
 * Holds a goods card's image, description and price views. The constructor tags the view so the
 * adapter keeps it to one column. Each click goes to tracking, then to the callback with the
 * layout position minus one.
 */
package com.ralsavex.module.incognito.page.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.incognito.res.R
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.autotrack.sdk.AutoTrackClick

/**
 * 商品卡片的 ViewHolder
 */
internal class IncognitoHomeMelteVioViewHolder(
    itemView: View,
    onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    // 商品图片
    val goodsImage: SimpleDraweeView? = itemView.findViewById(R.id.goods_pic)
    // 商品描述
    val goodsDesc: TextView? = itemView.findViewById(R.id.goods_description)
    // 商品价格
    val goodsPrice: TextView? = itemView.findViewById(R.id.goods_price)

    init {
        itemView.tag = ""
        itemView.setOnClickListener{
            AutoTrackClick.autoTrackOnClick(it)
            onItemClick(layoutPosition - 1)
        }
    }
}
